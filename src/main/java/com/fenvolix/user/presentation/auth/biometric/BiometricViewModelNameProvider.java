/*
 * Returns the view model class name, after Dagger's provides-check, which throws a
 * NullPointerException on null.
 */
package com.fenvolix.user.presentation.auth.biometric;

import javax.inject.Provider;

public abstract class BiometricViewModelNameProvider implements Provider {
  public static String getViewModelName() {
    return ((String) dagger.internal.Preconditions.checkNotNullFromProvides(BiometricViewModelName.getViewModelName()));
  }
}
