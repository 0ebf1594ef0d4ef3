package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class RemoteApiProviderOne implements Provider {
  /**
   * One of six factories yielding UserApiService; this one uses provideRemoteApi.
   */
  public static UserApiService get(retrofit2.Retrofit _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteApi(_0Param));
  }
}
