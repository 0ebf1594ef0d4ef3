package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class RemoteApiProviderThree implements Provider {
  /**
   * Builds a UserApiService through remoteApiSecondary from the caller's retrofit2.f0.
   */
  public static UserApiService get(retrofit2.f0 _0Param) {
    return Preconditions.d(Providers.INSTANCE.remoteApiSecondary(_0Param));
  }
}
