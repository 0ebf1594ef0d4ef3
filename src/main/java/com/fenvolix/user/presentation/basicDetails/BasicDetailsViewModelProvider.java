package com.fenvolix.user.presentation.basicDetails;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the BasicDetailsViewModel class name, checked to be non-null.
 */
public abstract class BasicDetailsViewModelProvider implements Provider<String> {
  /**
   * Static, so callers read the name without instantiating this abstract class.
   */
  public static String viewModelName() {
    return Preconditions.checkNotNullFromProvides(BasicDetailsViewModelKey.viewModelClassName());
  }
}
