/*
 * Component contract that fills a SearchIfscActivity's fields; called from
 * Hilt_SearchIfscActivity.inject.
 */
package com.fenvolix.user.presentation.bank.addBank;

public interface SearchIfscActivityInjector {
  void inject(SearchIfscActivity searchIfscActivity);
}
