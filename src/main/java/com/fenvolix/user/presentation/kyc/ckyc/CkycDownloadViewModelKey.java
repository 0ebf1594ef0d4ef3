/*
 * Provides the CKYC download view model key by returning CkycDownloadViewModelName's string after
 * Dagger's non-null check.
 */
package com.fenvolix.user.presentation.kyc.ckyc;

import javax.inject.Provider;

public abstract class CkycDownloadViewModelKey implements Provider {
  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CkycDownloadViewModelName.getViewModelName());
  }
}
