/*
 * Returns the view model class name, after Dagger's provides-check, which throws a
 * NullPointerException on null.
 */
package com.fenvolix.user.presentation.auth.otp;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OtpViewModelNameProvider implements Provider {
  public static String getViewModelName() {
    return (Preconditions.checkNotNullFromProvides(OtpViewModelName.getViewModelName()));
  }
}
