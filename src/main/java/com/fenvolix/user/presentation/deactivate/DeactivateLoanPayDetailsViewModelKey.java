/*
 * Supplies the fully qualified DeactivateLoanPayDetailsViewModel class name, used as a string key.
 */
package com.fenvolix.user.presentation.deactivate;

public abstract class DeactivateLoanPayDetailsViewModelKey {
    public static String getViewModelName() {
        return "com.fenvolix.user.presentation.deactivate.DeactivateLoanPayDetailsViewModel";
    }
}
