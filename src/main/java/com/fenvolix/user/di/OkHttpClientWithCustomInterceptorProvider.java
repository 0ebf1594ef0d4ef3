/*
 * Builds an OkHttpClient from the GzipRequestInterceptor and a CertificatePinner, forwarded in
 * that order to provideTxnOkHttpClient; a null client throws through Preconditions.
 */
package com.fenvolix.user.di;

import com.fenvolix.user.di.customInterceptor.GzipRequestInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OkHttpClientWithCustomInterceptorProvider implements Provider {
  public static okhttp3.OkHttpClient get(GzipRequestInterceptor _0Param, okhttp3.CertificatePinner _1Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTxnOkHttpClient(_0Param, _1Param));
  }
}
