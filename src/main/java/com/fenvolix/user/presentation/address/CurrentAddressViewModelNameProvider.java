/*
 * Supplies the view model class name, and Dagger's provides-check throws a NullPointerException if
 * that name is ever null.
 */
package com.fenvolix.user.presentation.address;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class CurrentAddressViewModelNameProvider implements Provider {
  public static String getViewModelName() {
    return (Preconditions.checkNotNullFromProvides(CurrentAddressViewModelName.getViewModelName()));
  }
}
