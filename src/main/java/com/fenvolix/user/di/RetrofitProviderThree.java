package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProviderThree implements Provider {
  /**
   * Takes the GsonConverterFactory first, then the okhttp3.OkHttpClient, and passes both to
   * provideDataRetrofitSecondary.
   */
  public static retrofit2.Retrofit get(GsonConverterFactory _0Param, okhttp3.OkHttpClient _1Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataRetrofitSecondary(_0Param, _1Param));
  }
}
