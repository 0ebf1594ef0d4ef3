/*
 * Contract through which Hilt_DeactivateLoanOptionsActivity's component injects a
 * DeactivateLoanOptionsActivity instance.
 */
package com.fenvolix.user.presentation.deactivate;

public interface DeactivateLoanOptionsActivityInjector {
    void injectActivity(DeactivateLoanOptionsActivity activity);
}
