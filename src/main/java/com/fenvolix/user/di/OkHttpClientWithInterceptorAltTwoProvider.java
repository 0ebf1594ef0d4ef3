package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OkHttpClientWithInterceptorAltTwoProvider implements Provider {
  /**
   * Same inputs as OkHttpClientProvider; the client is built by provideTruecallerExternalClient.
   */
  public static okhttp3.OkHttpClient get(okhttp3.Interceptor _0Param, okhttp3.CertificatePinner _1Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTruecallerExternalClient(_0Param, _1Param));
  }
}
