package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class InterceptorProviderThree implements Provider {
  /**
   * Third okhttp3.CertificatePinner source; any of the three fits a client factory's second argument.
   */
  public static okhttp3.CertificatePinner provide() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserCertificatePinner());
  }
}
