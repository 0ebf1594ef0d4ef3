/*
 * Declares the injection entry point that fills a FailureActivity's dependencies.
 */
package com.fenvolix.user.presentation.payment;

public interface FailureActivityInjector {
    void inject(FailureActivity activity);
}
