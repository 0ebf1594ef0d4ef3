package com.fenvolix.user.presentation.verifyEmail;

public abstract class VerifyEmailViewModelKey {
  // Key under which the view model is bound.
  public static String provide() {
    // Renaming or moving the view model class leaves this string stale.
    return "com.fenvolix.user.presentation.verifyEmail.VerifyEmailViewModel";
  }
}
