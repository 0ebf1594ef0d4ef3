/*
 * Component contract that fills a BasicDetailsActivity's fields; called from
 * Hilt_BasicDetailsActivity.inject.
 */
package com.fenvolix.user.presentation.basicDetails;

public interface BasicDetailsActivityInjector {
  void inject(BasicDetailsActivity basicDetailsActivity);
}
