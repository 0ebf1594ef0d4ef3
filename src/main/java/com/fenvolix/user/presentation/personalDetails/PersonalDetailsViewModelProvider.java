package com.fenvolix.user.presentation.personalDetails;

import dagger.internal.b;

import javax.inject.Provider;

public abstract class PersonalDetailsViewModelProvider implements Provider {

  /**
   * Returns the class-name key, passed through b.d and cast to String.
   */
  public static String getPersonalDetailsViewModelKey() {
    return (String) b.d(PersonalDetailsViewModelKey.getPersonalDetailsViewModelClassName());
  }
}
