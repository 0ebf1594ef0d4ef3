/*
 * Type that Hilt_DigilockerWebViewActivity casts its component to in order to fill a
 * DigilockerWebViewActivity.
 */
package com.fenvolix.user.presentation.kyc;

public interface DigilockerWebViewActivityInjector {
  void inject(DigilockerWebViewActivity digilockerWebViewActivity);
}
