package com.fenvolix.user.presentation.bank.addBank;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the SearchIfscViewModel class name, checked to be non-null.
 */
public abstract class SearchIfscViewModelProvider implements Provider<String> {
  /**
   * Static, so callers read the name without instantiating this abstract class.
   */
  public static String viewModelName() {
    return Preconditions.checkNotNullFromProvides(SearchIfscViewModelKey.viewModelClassName());
  }
}
