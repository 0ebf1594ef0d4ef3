/*
 * Component contract that fills a SelectBankActivity's fields; called from
 * Hilt_SelectBankActivity.inject.
 */
package com.fenvolix.user.presentation.bank;

public interface SelectBankActivityInjector {
  void inject(SelectBankActivity selectBankActivity);
}
