package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;
import com.fenvolix.user.domain.repository.BigDataRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DomainRepositoryThreeProvider implements Provider {
  /**
   * Also returns a BigDataRepository, but built by provideWalletRepository rather than provideAccountRepository.
   */
  public static BigDataRepository get(UserApiService _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWalletRepository(_0Param));
  }
}
