package com.fenvolix.user.presentation.bank.addBank;

/**
 * Supplies the fully qualified class name of SearchIfscViewModel.
 */
public abstract class SearchIfscViewModelKey {
  /**
   * A plain literal; renaming or moving the class won't update it.
   */
  public static String viewModelClassName() {
    return "com.fenvolix.user.presentation.bank.addBank.SearchIfscViewModel";
  }
}
