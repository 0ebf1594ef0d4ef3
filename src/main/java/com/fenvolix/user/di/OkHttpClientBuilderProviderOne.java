package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OkHttpClientBuilderProviderOne implements Provider {
  /**
   * Takes no inputs and yields an okhttp3.w, usable as a client factory's first argument.
   */
  public static okhttp3.w provide() {
    return Preconditions.d(Providers.INSTANCE.headerInterceptor());
  }
}
