/*
 * Injector interface through which the component injects a ViewDetailsActivity.
 */
package com.fenvolix.user.presentation.myLoans.viewDetails;

public interface ViewDetailsActivityInjector {
  void injectActivity(ViewDetailsActivity activity);
}
