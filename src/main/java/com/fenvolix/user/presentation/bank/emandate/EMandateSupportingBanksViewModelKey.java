package com.fenvolix.user.presentation.bank.emandate;

/**
 * Supplies the fully qualified class name of EMandateSupportingBanksViewModel.
 */
public abstract class EMandateSupportingBanksViewModelKey {
  /**
   * A plain literal; renaming or moving the class won't update it.
   */
  public static String viewModelClassName() {
    return "com.fenvolix.user.presentation.bank.emandate.EMandateSupportingBanksViewModel";
  }
}
