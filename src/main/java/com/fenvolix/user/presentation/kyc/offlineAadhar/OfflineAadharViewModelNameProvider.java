/*
 * Returns the view model name after Dagger's non-null check, which cannot fail for this constant
 * literal.
 */
package com.fenvolix.user.presentation.kyc.offlineAadhar;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OfflineAadharViewModelNameProvider implements Provider {
  public static String proxyGetViewModelName() {
    return Preconditions.checkNotNullFromProvides(OfflineAadharViewModelName.getViewModelName());
  }
}
