/*
 * Supplies the view model's fully qualified class name as a constant string.
 */
package com.fenvolix.user.presentation.kyc.offlineAadhar;

public abstract class OfflineAadharViewModelName {
    public static String getViewModelName() {
        return "com.fenvolix.user.presentation.kyc.offlineAadhar.OfflineAadharViewModel";
    }
}
