package com.fenvolix.user.presentation.myLoans.viewDetails;

public abstract class LoanDetailsViewModelKey {
  // Key under which the view model is bound.
  public static String getViewModelClassName() {
    // Renaming or moving the view model class leaves this string stale.
    return "com.fenvolix.user.presentation.myLoans.viewDetails.LoanDetailsViewModel";
  }
}
