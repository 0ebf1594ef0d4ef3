package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OkHttpClientProvider implements Provider {
  /**
   * Static factory that forwards both arguments unchanged, in order, to provideCommonOkHttpClient.
   */
  public static okhttp3.OkHttpClient get(okhttp3.Interceptor _0Param, okhttp3.CertificatePinner _1Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCommonOkHttpClient(_0Param, _1Param));
  }
}
