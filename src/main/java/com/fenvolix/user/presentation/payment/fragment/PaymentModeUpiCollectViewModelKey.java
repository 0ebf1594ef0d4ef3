/*
 * Supplies the fully qualified class name of PaymentModeUpiCollectViewModel as a plain string, for
 * use as a view-model key.
 */
package com.fenvolix.user.presentation.payment.fragment;

public abstract class PaymentModeUpiCollectViewModelKey {

  // Fully qualified name of PaymentModeUpiCollectViewModel
  public static String getPaymentModeUpiCollectViewModelClassName() {
    return "com.fenvolix.user.presentation.payment.fragment.PaymentModeUpiCollectViewModel";
  }
}
