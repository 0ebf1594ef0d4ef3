/*
 * Exposes the PersonalDetailsViewModel class-name key through a static method that passes it to
 * Dagger's Preconditions.checkNotNullFromProvides, which throws on null.
 */
package com.fenvolix.user.presentation.personalDetails;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PersonalDetailsViewModelProvider implements Provider {

  /**
   * Returns the class-name key, checked to be non-null.
   */
  public static String getPersonalDetailsViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PersonalDetailsViewModelKey.getPersonalDetailsViewModelClassName());
  }
}
