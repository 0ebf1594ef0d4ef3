/*
 * Reacts to selections on the residence spinners of the activity's bottom-sheet binding, mirroring
 * the main-layout listener. The spinner that fired is matched by view id against the sheet's
 * residence-type and residing-since spinners. The matching spinner has its error cleared, and its
 * selected item's text is passed to the same static setters on CurrentAddressActivity that the
 * main-layout listener uses.
 */
package com.fenvolix.user.presentation.address

import android.view.View
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.components.MaterialSpinner

class SecondSpinnerItemListener(private val activity: CurrentAddressActivity) :
    MaterialSpinner.OnItemSelectedListener {
    override fun onNothingSelected(spinner: MaterialSpinner) {

    }

    override fun onItemSelected(
        spinner: MaterialSpinner?,
        view: View?,
        position: Int,
        rowId: Long
    ) {
        // A null spinner throws on the !! dereference.
        DebugLog.logger.debug("MaterialSpinner", "onItemSelected parent=${spinner!!.id}, position=$position")
        // With no bottom-sheet binding both ids are null, so nothing matches and nothing changes.
        if(spinner.id == activity.getBottomSheetBinding()?.spnResidenceType?.id){
            activity.getBottomSheetBinding()?.spnResidenceType?.let {spinnerRT->
                spinnerRT.setErrorEnabled(false)
                DebugLog.logger.debug("MaterialSpinnerRT", "onItemSelected parent=${spinnerRT.id}, position=$position")
                DebugLog.logger.debug("MaterialSpinnerRT", "${spinnerRT.selectedItem}")
                CurrentAddressActivity.setResidenceType(activity, "${spinnerRT.selectedItem}")
                spinnerRT.setError(null)
            }
        }else if(spinner.id == activity.getBottomSheetBinding()?.spnResidenceSince?.id){
            activity.getBottomSheetBinding()?.spnResidenceSince?.let {spinnerRS->
                spinnerRS.setErrorEnabled(false)
                DebugLog.logger.debug("MaterialSpinnerRS", "onItemSelected parent=${spinnerRS.id}, position=$position")
                DebugLog.logger.debug("MaterialSpinnerRS", "${spinnerRS.selectedItem}")
                CurrentAddressActivity.setResidingSince(activity, "${spinnerRS.selectedItem}")
                spinnerRS.setError(null)
            }
        }
    }
}
