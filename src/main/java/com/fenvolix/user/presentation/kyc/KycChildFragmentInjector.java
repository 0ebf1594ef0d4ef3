/*
 * Type that HiltKycFragmentTwo casts its component to in order to fill a SelfieCaptureFragment.
 */
package com.fenvolix.user.presentation.kyc;

public interface KycChildFragmentInjector {
  void inject(SelfieCaptureFragment selfieCaptureFragment);
}
