package com.fenvolix.user.presentation.payment.fragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class PaymentCommonViewModelProvider implements Provider {

  /**
   * Returns the class-name key, passed through b.d and cast to String.
   */
  public static String getPaymentCommonViewModelKey() {
    return (String) Preconditions.checkNotNullFromProvides(PaymentCommonViewModelKey.getPaymentCommonViewModelClassName());
  }
}
