/*
 * Supplies the fully qualified class name of PaymentCommonViewModel as a plain string, for use as
 * a view-model key.
 */
package com.fenvolix.user.presentation.payment.fragment;

public abstract class PaymentCommonViewModelKey {

  // Fully qualified name of PaymentCommonViewModel
  public static String getPaymentCommonViewModelClassName() {
    return "com.fenvolix.user.presentation.payment.fragment.PaymentCommonViewModel";
  }
}
