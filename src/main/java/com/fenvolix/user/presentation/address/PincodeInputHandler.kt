/*
 * Acts as a text callback for the pincode field, with its action fixed by the mode given at
 * construction. Mode 0 clears the layout error and the field's drawables. Mode 1 hides the
 * keyboard and re-enables Continue once the pincode has six characters. Any other mode shows a
 * toast.
 */
package com.fenvolix.user.presentation.address

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputLayout
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils

class PincodeInputHandler(private val type: Int, private val layout: TextInputLayout?, private val text: AppCompatEditText, private val activity: CurrentAddressActivity):
    (String) -> Unit {

    private fun validatePincodeInput(s: String) {
        when(type){
            0 -> {
                layout?.setError("")
                layout?.setErrorEnabled(false)
                text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            1 -> {
                // The passed string is ignored here; the length check reads etPincode from the
                // binding instead.
                if (!TextUtils.isEmpty(activity.getBinding()?.etPincode?.text.toString())
                    && (activity.getBinding()?.etPincode?.text?.length == 6)
                ) {
                    AppUtils.helpers.hideKeyboard(activity)
                    activity.getBinding()?.btContinue?.restoreEnabledState()
                }
            }
            else -> {
                MessageUtils.messenger.showToast(activity, "Enter pincode")
            }
        }
    }

    override fun invoke(input: String) {
        validatePincodeInput(input)
    }
}
