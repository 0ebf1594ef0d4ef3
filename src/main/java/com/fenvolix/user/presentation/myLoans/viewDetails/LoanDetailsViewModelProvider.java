package com.fenvolix.user.presentation.myLoans.viewDetails;

import javax.inject.Provider;

public abstract class LoanDetailsViewModelProvider implements Provider {
  public static String getViewModelKey() {
    // The input is LoanDetailsViewModelKey's class name, checked to be non-null.
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(LoanDetailsViewModelKey.getViewModelClassName());
  }
}
