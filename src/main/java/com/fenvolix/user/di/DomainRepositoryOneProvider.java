package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;
import com.fenvolix.user.domain.repository.BigDataRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DomainRepositoryOneProvider implements Provider {
  /**
   * Wraps a UserApiService as a BigDataRepository via provideAccountRepository; three providers share
   * this return type.
   */
  public static BigDataRepository get(UserApiService _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAccountRepository(_0Param));
  }
}
