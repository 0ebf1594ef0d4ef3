/*
 * Contract the activity's generated component uses to fill MobileActivity's injected fields.
 */
package com.fenvolix.user.presentation.auth.mobile;

public interface MobileInjector {
  void inject(MobileActivity mobileActivity);
}
