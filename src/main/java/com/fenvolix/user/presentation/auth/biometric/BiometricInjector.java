/*
 * Contract the activity's generated component uses to fill BiometricActivity's injected fields.
 */
package com.fenvolix.user.presentation.auth.biometric;

public interface BiometricInjector {
  void inject(BiometricActivity biometricActivity);
}
