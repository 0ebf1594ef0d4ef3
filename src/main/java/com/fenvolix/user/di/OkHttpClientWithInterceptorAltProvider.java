/*
 * Static factory for an OkHttpClient. Its argument types match the other two-argument client
 * factories, so which interceptor and pinner it gets is decided by its caller; a null result
 * throws.
 */
package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OkHttpClientWithInterceptorAltProvider implements Provider {
  /**
   * Same argument types as OkHttpClientProvider, but delegates to provideExternalGatewayNoRetryClient.
   */
  public static okhttp3.OkHttpClient get(okhttp3.Interceptor _0Param, okhttp3.CertificatePinner _1Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideExternalGatewayNoRetryClient(_0Param, _1Param));
  }
}
