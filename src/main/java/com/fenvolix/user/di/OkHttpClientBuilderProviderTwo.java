package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OkHttpClientBuilderProviderTwo implements Provider {
  /**
   * Same return type as OkHttpClientBuilderProviderOne, but produced by provideUnauthorizedInterceptor.
   */
  public static okhttp3.Interceptor provide() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUnauthorizedInterceptor());
  }
}
