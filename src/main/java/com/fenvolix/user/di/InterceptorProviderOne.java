package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class InterceptorProviderOne implements Provider {
  /**
   * Takes no inputs and returns an okhttp3.g, the type the client factories take second.
   */
  public static okhttp3.g provide() {
    return Preconditions.d(Providers.INSTANCE.providePyDataCertPinner());
  }
}
