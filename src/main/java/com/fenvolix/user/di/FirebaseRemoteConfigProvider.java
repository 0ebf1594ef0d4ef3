package com.fenvolix.user.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class FirebaseRemoteConfigProvider implements Provider {
  /**
   * Needs the settings object from FirebaseRemoteConfigSettingsProvider; the instance itself comes
   * from provideRemoteConfig.
   */
  public static FirebaseRemoteConfig get(FirebaseRemoteConfigSettings _0Param) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteConfig(_0Param));
  }
}
