package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class RemoteApiProviderFive implements Provider {
  /**
   * Builds a UserApiService via remoteApiQuaternary, with the same signature as the other
   * RemoteApiProvider classes.
   */
  public static UserApiService get(retrofit2.f0 _0Param) {
    return Preconditions.d(Providers.INSTANCE.remoteApiQuaternary(_0Param));
  }
}
