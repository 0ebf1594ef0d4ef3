/*
 * Contract the activity's generated component uses to fill OtpActivity's injected fields.
 */
package com.fenvolix.user.presentation.auth.otp;

public interface OtpInjector {
  void inject(OtpActivity otpActivity);
}
