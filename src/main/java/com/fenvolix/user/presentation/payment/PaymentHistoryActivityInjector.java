/*
 * Injection entry point that Hilt_PaymentHistoryActivity casts its generated component to.
 */
package com.fenvolix.user.presentation.payment;

public interface PaymentHistoryActivityInjector {
    void inject(PaymentHistoryActivity activity);
}
