/*
 * Type that Hilt_CkycDownloadActivity casts its component to in order to fill a
 * CkycDownloadActivity.
 */
package com.fenvolix.user.presentation.kyc.ckyc;

public interface CkycDownloadActivityInjector {
  void inject(CkycDownloadActivity ckycDownloadActivity);
}
