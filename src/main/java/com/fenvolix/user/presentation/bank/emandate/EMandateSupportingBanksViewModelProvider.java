package com.fenvolix.user.presentation.bank.emandate;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the EMandateSupportingBanksViewModel class name, checked to be non-null.
 */
public abstract class EMandateSupportingBanksViewModelProvider implements Provider<String> {
  /**
   * Static, so callers read the name without instantiating this abstract class.
   */
  public static String viewModelName() {
    return Preconditions.checkNotNullFromProvides(EMandateSupportingBanksViewModelKey.viewModelClassName());
  }
}
