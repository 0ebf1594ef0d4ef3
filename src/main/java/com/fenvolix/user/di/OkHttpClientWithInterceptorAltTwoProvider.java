package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OkHttpClientWithInterceptorAltTwoProvider implements Provider {
  /**
   * Same inputs as OkHttpClientProvider; the client is built by okHttpShortTimeout.
   */
  public static okhttp3.z get(okhttp3.w _0Param, okhttp3.g _1Param) {
    return Preconditions.d(Providers.INSTANCE.okHttpShortTimeout(_0Param, _1Param));
  }
}
