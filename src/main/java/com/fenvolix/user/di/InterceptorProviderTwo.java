/*
 * Like its sibling pinner factories, it wraps the module call in Preconditions, so a null pinner
 * throws before any client factory can receive it.
 */
package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class InterceptorProviderTwo implements Provider {
  /**
   * No-argument factory for another okhttp3.CertificatePinner, from provideTxnCertificatePinner.
   */
  public static okhttp3.CertificatePinner provide() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTxnCertificatePinner());
  }
}
