/*
 * No-argument factory for the GzipRequestInterceptor that
 * OkHttpClientWithCustomInterceptorProvider takes first; Preconditions turns a null result into an
 * exception.
 */
package com.fenvolix.user.di;

import com.fenvolix.user.di.customInterceptor.GzipRequestInterceptor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class CustomInterceptorProvider implements Provider {
  public static GzipRequestInterceptor provide() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCustomInterceptor());
  }
}
