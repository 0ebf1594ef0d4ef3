package com.fenvolix.user.presentation.address;

public abstract class CurrentAddressViewModelName {
  /**
   * Returns the fully qualified name of the view model class.
   */
  public static String getViewModelName() {
    // This is a literal, so renaming the view model class will not update it.
    return "com.fenvolix.user.presentation.address.CurrentAddressViewModel";
  }
}
