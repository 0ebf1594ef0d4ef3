/*
 * Injection entry point that Hilt_SuccessfulActivity casts its generated component to.
 */
package com.fenvolix.user.presentation.payment;

public interface SuccessfulActivityInjector {
    void inject(SuccessfulActivity activity);
}
