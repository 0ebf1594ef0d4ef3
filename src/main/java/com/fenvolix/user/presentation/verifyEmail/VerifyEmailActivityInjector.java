package com.fenvolix.user.presentation.verifyEmail;

/**
 * The component from generatedComponent() is cast to this, so it must implement it.
 */
public interface VerifyEmailActivityInjector {
  void injectVerifyEmailActivity(VerifyEmailActivity activity);
}
