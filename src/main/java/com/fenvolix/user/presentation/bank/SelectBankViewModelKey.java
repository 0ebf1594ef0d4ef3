package com.fenvolix.user.presentation.bank;

/**
 * Supplies the fully qualified class name of SelectBankViewModel.
 */
public abstract class SelectBankViewModelKey {
  /**
   * A plain literal; renaming or moving the class won't update it.
   */
  public static String viewModelClassName() {
    return "com.fenvolix.user.presentation.bank.SelectBankViewModel";
  }
}
