/*
 * Injector interface through which the component injects a MyLoansFragment.
 */
package com.fenvolix.user.presentation.myLoans;

public interface MyLoansFragmentInjector {
  void injectFragment(MyLoansFragment fragment);
}
