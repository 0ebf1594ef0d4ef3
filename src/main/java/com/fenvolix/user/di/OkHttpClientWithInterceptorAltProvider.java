package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OkHttpClientWithInterceptorAltProvider implements Provider {
  /**
   * Same argument types as OkHttpClientProvider, but delegates to okHttpNoRetry.
   */
  public static okhttp3.z get(okhttp3.w _0Param, okhttp3.g _1Param) {
    return Preconditions.d(Providers.INSTANCE.okHttpNoRetry(_0Param, _1Param));
  }
}
