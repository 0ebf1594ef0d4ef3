/*
 * Contract the activity's generated component uses to fill AuthActivity's injected fields.
 */
package com.fenvolix.user.presentation.auth;

public interface AuthInjector {
  void inject(AuthActivity authActivity);
}
