package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProviderOne implements Provider {
  /**
   * Combines a GsonConverterFactory and an okhttp3.OkHttpClient via provideDataRetrofit; the argument order is
   * fixed.
   */
  public static retrofit2.Retrofit get(GsonConverterFactory _0Param, okhttp3.OkHttpClient _1Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataRetrofit(_0Param, _1Param));
  }
}
