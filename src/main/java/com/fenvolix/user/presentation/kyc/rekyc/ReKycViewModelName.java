/*
 * Supplies the view model's fully qualified class name as a constant.
 */
package com.fenvolix.user.presentation.kyc.rekyc;

public abstract class ReKycViewModelName {
    public static String getViewModelName() {
        return "com.fenvolix.user.presentation.kyc.rekyc.ReKycViewModel";
    }
}
