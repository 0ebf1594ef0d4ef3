/*
 * Supplies the fully qualified DisbursementViewModel class name as a constant string.
 */
package com.fenvolix.user.presentation.disbursement;

public abstract class DisbursementViewModelName {
    public static String getViewModelName() {
        return "com.fenvolix.user.presentation.disbursement.DisbursementViewModel";
    }
}
