/*
 * Declares the injection entry point that fills a PaymentActivity's dependencies.
 */
package com.fenvolix.user.presentation.payment;

public interface PaymentActivityInjector {
    void inject(PaymentActivity activity);
}
