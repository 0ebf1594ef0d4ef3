/*
 * Holds the fully qualified CKYC download view model class name that CkycDownloadViewModelKey
 * returns as its key.
 */
package com.fenvolix.user.presentation.kyc.ckyc;

public abstract class CkycDownloadViewModelName {
  public static String getViewModelName() {
    return "com.fenvolix.user.presentation.kyc.ckyc.CkycDownloadViewModel";
  }
}
