package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class InterceptorProviderThree implements Provider {
  /**
   * Third okhttp3.g source; any of the three fits a client factory's second argument.
   */
  public static okhttp3.g provide() {
    return Preconditions.d(Providers.INSTANCE.providePyUserCertPinner());
  }
}
