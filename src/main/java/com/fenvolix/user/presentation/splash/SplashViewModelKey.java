package com.fenvolix.user.presentation.splash;

public abstract class SplashViewModelKey {
  // Key under which the view model is bound.
  public static String provide() {
    // Renaming or moving the view model class leaves this string stale.
    return "com.fenvolix.user.presentation.splash.SplashViewModel";
  }
}
