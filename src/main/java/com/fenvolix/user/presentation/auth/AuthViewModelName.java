package com.fenvolix.user.presentation.auth;

public abstract class AuthViewModelName {
  /**
   * Returns the fully qualified name of the view model class.
   */
  public static String getViewModelName() {
    // A hardcoded string that must be edited by hand if the class moves.
    return "com.fenvolix.user.presentation.auth.AuthViewModel";
  }
}
