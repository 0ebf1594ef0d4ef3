/*
 * Static factory that builds the repository from a GetUniqueKeyUseCase through
 * AppModule.INSTANCE.provideProfileRepository; Preconditions throws rather than return a null
 * result.
 */
package com.fenvolix.user.di;

import com.fenvolix.user.data.repository.PlayIntegrityRepository;
import com.fenvolix.user.domain.use_cases.auth.GetUniqueKeyUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class AuthRepositoryProvider implements Provider {
  public static PlayIntegrityRepository get(GetUniqueKeyUseCase _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProfileRepository(_0Param));
  }
}
