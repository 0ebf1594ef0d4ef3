package com.fenvolix.user.di;

import com.fenvolix.user.data.remote.UserApiService;
import com.fenvolix.user.domain.repository.UserApiRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DomainRepositoryFiveProvider implements Provider {
  /**
   * Returns a UserApiRepository from provideCardRepository; the single UserApiService argument is passed
   * through unchanged.
   */
  public static UserApiRepository get(UserApiService _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCardRepository(_0Param));
  }
}
