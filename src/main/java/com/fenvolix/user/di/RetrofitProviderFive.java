package com.fenvolix.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProviderFive implements Provider {
  /**
   * Builds the retrofit2.f0 via retrofitTxn; both inputs are forwarded unchanged.
   */
  public static retrofit2.f0 get(GsonConverterFactory _0Param, okhttp3.z _1Param) {
    return Preconditions.d(Providers.INSTANCE.retrofitTxn(_0Param, _1Param));
  }
}
