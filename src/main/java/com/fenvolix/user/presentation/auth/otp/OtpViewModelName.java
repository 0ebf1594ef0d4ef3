package com.fenvolix.user.presentation.auth.otp;

public abstract class OtpViewModelName {
  /**
   * Returns the fully qualified name of the view model class.
   */
  public static String getViewModelName() {
    // This is a literal, so renaming the view model class will not update it.
    return "com.fenvolix.user.presentation.auth.otp.OtpViewModel";
  }
}
