/*
 * Returns the view model name through Dagger's non-null check; the literal passed in is never
 * null.
 */
package com.fenvolix.user.presentation.kyc.rekyc;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ReKycViewModelNameProvider implements Provider {
  public static String proxyGetViewModelName() {
    return Preconditions.checkNotNullFromProvides(ReKycViewModelName.getViewModelName());
  }
}
