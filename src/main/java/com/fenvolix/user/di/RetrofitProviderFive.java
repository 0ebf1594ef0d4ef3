package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProviderFive implements Provider {
  /**
   * Builds the retrofit2.Retrofit via provideTxnRetrofit; both inputs are forwarded unchanged.
   */
  public static retrofit2.Retrofit get(GsonConverterFactory _0Param, okhttp3.OkHttpClient _1Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTxnRetrofit(_0Param, _1Param));
  }
}
