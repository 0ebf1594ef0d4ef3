package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProviderSix implements Provider {
  /**
   * Builds the retrofit2.f0 via retrofitUser from the converter factory and the okhttp3.z.
   */
  public static retrofit2.f0 get(GsonConverterFactory _0Param, okhttp3.z _1Param) {
    return Preconditions.d(Providers.INSTANCE.retrofitUser(_0Param, _1Param));
  }
}
