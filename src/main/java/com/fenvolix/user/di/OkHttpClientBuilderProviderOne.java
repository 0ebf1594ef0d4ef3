package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OkHttpClientBuilderProviderOne implements Provider {
  /**
   * Takes no inputs and yields an okhttp3.Interceptor, usable as a client factory's first argument.
   */
  public static okhttp3.Interceptor provide() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHeaderInterceptor());
  }
}
