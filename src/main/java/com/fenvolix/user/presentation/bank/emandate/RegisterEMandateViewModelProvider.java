package com.fenvolix.user.presentation.bank.emandate;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the RegisterEMandateViewModel class name, checked to be non-null.
 */
public abstract class RegisterEMandateViewModelProvider implements Provider<String> {
  /**
   * Static, so callers read the name without instantiating this abstract class.
   */
  public static String viewModelName() {
    return Preconditions.checkNotNullFromProvides(RegisterEMandateViewModelKey.viewModelClassName());
  }
}
