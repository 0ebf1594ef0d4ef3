package com.fenvolix.user.presentation.splash;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public abstract class SplashActivity_MembersInjector {
  /**
   * Sets the field SplashActivity declares itself, since it does not extend BaseActivityViewBinding.
   */
  public static void injectRemoteConfig(SplashActivity instance, FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
