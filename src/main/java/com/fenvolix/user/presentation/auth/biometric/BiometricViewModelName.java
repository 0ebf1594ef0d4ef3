package com.fenvolix.user.presentation.auth.biometric;

public abstract class BiometricViewModelName {
  /**
   * Returns the fully qualified name of the view model class.
   */
  public static String getViewModelName() {
    // This is a literal, so renaming or moving the view model class will not update it.
    return "com.fenvolix.user.presentation.auth.biometric.BiometricViewModel";
  }
}
