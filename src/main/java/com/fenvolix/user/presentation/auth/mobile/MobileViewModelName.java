package com.fenvolix.user.presentation.auth.mobile;

public abstract class MobileViewModelName {
  /**
   * Returns the fully qualified name of the view model class.
   */
  public static String getViewModelName() {
    // A hardcoded string that must be edited by hand if the class moves.
    return "com.fenvolix.user.presentation.auth.mobile.MobileViewModel";
  }
}
