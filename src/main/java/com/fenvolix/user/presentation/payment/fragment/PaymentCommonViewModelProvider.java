/*
 * Exposes the PaymentCommonViewModel class-name key through a static method that passes it to
 * Dagger's Preconditions.checkNotNullFromProvides, which throws if the value is null.
 */
package com.fenvolix.user.presentation.payment.fragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class PaymentCommonViewModelProvider implements Provider {

  /**
   * Returns the class-name key, checked to be non-null.
   */
  public static String getPaymentCommonViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PaymentCommonViewModelKey.getPaymentCommonViewModelClassName());
  }
}
