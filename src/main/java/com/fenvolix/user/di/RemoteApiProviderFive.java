package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class RemoteApiProviderFive implements Provider {
  /**
   * Builds a UserApiService via provideRemoteApiQuaternary, with the same signature as the other
   * RemoteApiProvider classes.
   */
  public static UserApiService get(retrofit2.Retrofit _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteApiQuaternary(_0Param));
  }
}
