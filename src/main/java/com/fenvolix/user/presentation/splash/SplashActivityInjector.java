package com.fenvolix.user.presentation.splash;

/**
 * The component from generatedComponent() is cast to this, so it must implement it.
 */
public interface SplashActivityInjector {
  void injectSplashActivity(SplashActivity activity);
}
