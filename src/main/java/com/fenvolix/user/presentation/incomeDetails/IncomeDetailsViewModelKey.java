/*
 * Provides the income details view model key by returning IncomeDetailsViewModelName's string,
 * passed through Dagger's non-null check for provided values.
 */
package com.fenvolix.user.presentation.incomeDetails;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class IncomeDetailsViewModelKey implements Provider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(IncomeDetailsViewModelName.getViewModelName());
  }
}
