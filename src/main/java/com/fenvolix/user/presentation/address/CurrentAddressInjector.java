/*
 * Contract the activity's generated component uses to fill CurrentAddressActivity's injected
 * fields.
 */
package com.fenvolix.user.presentation.address;

public interface CurrentAddressInjector {
  void inject(CurrentAddressActivity currentAddressActivity);
}
