package com.fenvolix.user.presentation.bank;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the SelectBankViewModel class name, checked to be non-null.
 */
public abstract class SelectBankViewModelProvider implements Provider<String> {
  /**
   * Static, so callers read the name without instantiating this abstract class.
   */
  public static String viewModelName() {
    return Preconditions.checkNotNullFromProvides(SelectBankViewModelKey.viewModelClassName());
  }
}
