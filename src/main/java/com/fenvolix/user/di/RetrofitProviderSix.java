package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProviderSix implements Provider {
  /**
   * Builds the retrofit2.Retrofit via provideUserRetrofit from the converter factory and the okhttp3.OkHttpClient.
   */
  public static retrofit2.Retrofit get(GsonConverterFactory _0Param, okhttp3.OkHttpClient _1Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserRetrofit(_0Param, _1Param));
  }
}
