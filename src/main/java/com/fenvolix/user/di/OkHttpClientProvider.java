package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OkHttpClientProvider implements Provider {
  /**
   * Static factory that forwards both arguments unchanged, in order, to okHttpClient.
   */
  public static okhttp3.z get(okhttp3.w _0Param, okhttp3.g _1Param) {
    return Preconditions.d(Providers.INSTANCE.okHttpClient(_0Param, _1Param));
  }
}
