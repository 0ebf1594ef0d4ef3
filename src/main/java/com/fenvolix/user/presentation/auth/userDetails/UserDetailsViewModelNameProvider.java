/*
 * Supplies the view model class name, and Dagger's provides-check throws a NullPointerException if
 * that name is ever null.
 */
package com.fenvolix.user.presentation.auth.userDetails;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class UserDetailsViewModelNameProvider implements Provider {
  public static String getViewModelName() {
    return (Preconditions.checkNotNullFromProvides(UserDetailsViewModelName.getViewModelName()));
  }
}
