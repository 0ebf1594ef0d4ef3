package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class InterceptorProviderOne implements Provider {
  /**
   * Takes no inputs and returns an okhttp3.CertificatePinner, the type the client factories take second.
   */
  public static okhttp3.CertificatePinner provide() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePyDataCertificatePinner());
  }
}
