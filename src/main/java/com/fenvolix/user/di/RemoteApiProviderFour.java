package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class RemoteApiProviderFour implements Provider {
  /**
   * Fourth UserApiService factory; it passes the given argument to provideRemoteApiTertiary.
   */
  public static UserApiService get(retrofit2.Retrofit _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteApiTertiary(_0Param));
  }
}
