/*
 * Injector interface through which the component injects an OffersActivity.
 */
package com.fenvolix.user.presentation.offer;

public interface OffersActivityInjector {
  void injectActivity(OffersActivity activity);
}
