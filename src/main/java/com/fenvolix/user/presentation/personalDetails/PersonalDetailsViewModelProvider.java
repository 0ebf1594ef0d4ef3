package com.fenvolix.user.presentation.personalDetails;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PersonalDetailsViewModelProvider implements Provider {

  /**
   * Returns the class-name key, passed through b.d and cast to String.
   */
  public static String getPersonalDetailsViewModelKey() {
    return (String) Preconditions.checkNotNullFromProvides(PersonalDetailsViewModelKey.getPersonalDetailsViewModelClassName());
  }
}
