/*
 * Contract through which Hilt_DeactivateLoanPayDetailsActivity's component injects a
 * DeactivateLoanPayDetailsActivity instance.
 */
package com.fenvolix.user.presentation.deactivate;

public interface DeactivateLoanPayDetailsActivityInjector {
    void injectActivity(DeactivateLoanPayDetailsActivity activity);
}
