/*
 * Holds the fully qualified KYC view model class name that KycViewModelKey returns as its key.
 */
package com.fenvolix.user.presentation.kyc;

public abstract class KycViewModelName {
  public static String getViewModelName() {
    return "com.fenvolix.user.presentation.kyc.KycViewModel";
  }
}
