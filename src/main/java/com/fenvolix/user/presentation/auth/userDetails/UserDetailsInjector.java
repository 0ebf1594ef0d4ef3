/*
 * Contract the activity's generated component uses to fill UserDetailsActivity's injected fields.
 */
package com.fenvolix.user.presentation.auth.userDetails;

public interface UserDetailsInjector {
  void inject(UserDetailsActivity userDetailsActivity);
}
