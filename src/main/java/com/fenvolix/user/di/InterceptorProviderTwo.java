package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class InterceptorProviderTwo implements Provider {
  /**
   * No-argument factory for another okhttp3.g, from provideTxnCertPinner.
   */
  public static okhttp3.g provide() {
    return Preconditions.d(Providers.INSTANCE.provideTxnCertPinner());
  }
}
