/*
 * Component contract that fills an EMandateSupportingBanksActivity's fields; called from its base
 * class.
 */
package com.fenvolix.user.presentation.bank.emandate;

public interface EMandateSupportingBanksActivityInjector {
  void inject(EMandateSupportingBanksActivity eMandateSupportingBanksActivity);
}
