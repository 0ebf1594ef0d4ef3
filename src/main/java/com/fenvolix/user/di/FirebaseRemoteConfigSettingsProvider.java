/*
 * No-argument factory for the FirebaseRemoteConfigSettings that FirebaseRemoteConfigProvider takes
 * as input; a null from provideRemoteConfigSettings throws through Preconditions.
 */
package com.fenvolix.user.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class FirebaseRemoteConfigSettingsProvider implements Provider {
  public static FirebaseRemoteConfigSettings provide() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteConfigSettings());
  }
}
