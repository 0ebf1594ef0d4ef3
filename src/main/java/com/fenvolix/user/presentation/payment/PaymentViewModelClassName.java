/*
 * Supplies the fully qualified PaymentViewModel class name as a fixed string.
 */
package com.fenvolix.user.presentation.payment;

public abstract class PaymentViewModelClassName {
    public static String getViewModelClassName() {
        return "com.fenvolix.user.presentation.payment.PaymentViewModel";
    }
}
