package com.fenvolix.user.presentation.reference;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ReferenceDetailsViewModelProvider implements Provider {

  /**
   * Returns the class-name key, passed through b.d and cast to String.
   */
  public static String getReferenceDetailsViewModelKey() {
    return (String) Preconditions.checkNotNullFromProvides(ReferenceDetailsViewModelKey.getReferenceDetailsViewModelClassName());
  }
}
