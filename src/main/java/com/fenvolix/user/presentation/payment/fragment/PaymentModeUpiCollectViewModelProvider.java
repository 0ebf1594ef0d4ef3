/*
 * Exposes the PaymentModeUpiCollectViewModel class-name key through a static method that passes it
 * to Dagger's Preconditions.checkNotNullFromProvides, which throws on a null value.
 */
package com.fenvolix.user.presentation.payment.fragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class PaymentModeUpiCollectViewModelProvider implements Provider {

  /**
   * Returns the class-name key, checked to be non-null.
   */
  public static String getPaymentModeUpiCollectViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PaymentModeUpiCollectViewModelKey.getPaymentModeUpiCollectViewModelClassName());
  }
}
