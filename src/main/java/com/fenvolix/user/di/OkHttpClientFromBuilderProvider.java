package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OkHttpClientFromBuilderProvider implements Provider {
  /**
   * The only client factory here taking one argument; it delegates to provideTruecallerOkHttpClient.
   */
  public static okhttp3.OkHttpClient get(okhttp3.Interceptor _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTruecallerOkHttpClient(_0Param));
  }
}
