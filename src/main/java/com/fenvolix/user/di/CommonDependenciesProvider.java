package com.fenvolix.user.di;

import com.fenvolix.user.common.ErrorHandler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class CommonDependenciesProvider implements Provider {
  /**
   * Takes no inputs; the ErrorHandler comes from provideCommonHelper and feeds AuthUseCaseProvider.
   */
  public static ErrorHandler provide() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCommonHelper());
  }
}
