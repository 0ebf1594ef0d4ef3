/*
 * Provides the KYC view model key by returning KycViewModelName's string, checked as non-null by
 * Dagger.
 */
package com.fenvolix.user.presentation.kyc;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class KycViewModelKey implements Provider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(KycViewModelName.getViewModelName());
  }
}
