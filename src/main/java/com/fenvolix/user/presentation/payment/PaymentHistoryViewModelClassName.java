/*
 * Supplies the fully qualified PaymentHistoryViewModel class name as a fixed string.
 */
package com.fenvolix.user.presentation.payment;

public abstract class PaymentHistoryViewModelClassName {
    public static String getViewModelClassName() {
        return "com.fenvolix.user.presentation.payment.PaymentHistoryViewModel";
    }
}
