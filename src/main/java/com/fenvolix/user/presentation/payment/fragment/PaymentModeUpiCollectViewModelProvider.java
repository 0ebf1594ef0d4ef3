package com.fenvolix.user.presentation.payment.fragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class PaymentModeUpiCollectViewModelProvider implements Provider {

  /**
   * Returns the class-name key, passed through b.d and cast to String.
   */
  public static String getPaymentModeUpiCollectViewModelKey() {
    return (String) Preconditions.checkNotNullFromProvides(PaymentModeUpiCollectViewModelKey.getPaymentModeUpiCollectViewModelClassName());
  }
}
