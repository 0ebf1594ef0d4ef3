package com.fenvolix.user.presentation.basicDetails;

/**
 * Supplies the fully qualified class name of BasicDetailsViewModel.
 */
public abstract class BasicDetailsViewModelKey {
  /**
   * A plain literal; renaming or moving the class won't update it.
   */
  public static String viewModelClassName() {
    return "com.fenvolix.user.presentation.basicDetails.BasicDetailsViewModel";
  }
}
