/*
 * Injection entry point that Hilt_UPIPaymentWaitingActivity casts its generated component to.
 */
package com.fenvolix.user.presentation.payment;

public interface UpiPaymentWaitingInjector {
    void inject(UPIPaymentWaitingActivity activity);
}
