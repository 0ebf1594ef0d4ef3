/*
 * Holds the fully qualified view model class name that IncomeDetailsViewModelKey returns as its
 * key.
 */
package com.fenvolix.user.presentation.incomeDetails;

public abstract class IncomeDetailsViewModelName {
  public static String getViewModelName() {
    return "com.fenvolix.user.presentation.incomeDetails.IncomeDetailsViewModel";
  }
}
