/*
 * Reacts to selections on the residence spinners of the activity's main binding. The spinner that
 * fired is matched by view id against the residence-type and residing-since spinners. The matching
 * spinner then has its error cleared, and its selected item's text goes to the matching static
 * setter on CurrentAddressActivity.
 */
package com.fenvolix.user.presentation.address

import android.view.View
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.components.MaterialSpinner

class FirstSpinnerItemListener(private val activity: CurrentAddressActivity) :
    MaterialSpinner.OnItemSelectedListener {
    /**
     * Nothing happens when the selection is cleared, so values already passed to the setters stay
     * as they were.
     */
    override fun onNothingSelected(spinner: MaterialSpinner) {

    }

    override fun onItemSelected(
        spinner: MaterialSpinner?,
        view: View?,
        position: Int,
        rowId: Long
    ) {
        // The spinner is dereferenced with !!, so a null spinner throws here.
        DebugLog.logger.debug("MaterialSpinner", "onItemSelected parent=${spinner!!.id}, position=$position")
        // A spinner whose id matches neither, or a missing binding, leaves everything unchanged.
        if(spinner.id == activity.getBinding()?.spnResidenceType?.id){
            activity.getBinding()?.spnResidenceType?.let {spinnerRT->
                spinnerRT.setErrorEnabled(false)
                DebugLog.logger.debug("MaterialSpinnerRT", "onItemSelected parent=${spinnerRT.id}, position=$position")
                DebugLog.logger.debug("MaterialSpinnerRT", "${spinnerRT.selectedItem}")
                // String templating turns a null selected item into the text null.
                CurrentAddressActivity.setResidenceType(activity, "${spinnerRT.selectedItem}")
                spinnerRT.setError(null)
            }
        }else if(spinner.id == activity.getBinding()?.spnResidenceSince?.id){
            activity.getBinding()?.spnResidenceSince?.let {spinnerRS->
                spinnerRS.setErrorEnabled(false)
                DebugLog.logger.debug("MaterialSpinnerRS", "onItemSelected parent=${spinnerRS.id}, position=$position")
                DebugLog.logger.debug("MaterialSpinnerRS", "${spinnerRS.selectedItem}")
                CurrentAddressActivity.setResidingSince(activity, "${spinnerRS.selectedItem}")
                spinnerRS.setError(null)
            }
        }
    }
}
