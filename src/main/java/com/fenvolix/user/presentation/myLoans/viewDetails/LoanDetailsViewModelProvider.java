package com.fenvolix.user.presentation.myLoans.viewDetails;

import javax.inject.Provider;

public abstract class LoanDetailsViewModelProvider implements Provider {
  public static String getViewModelKey() {
    // The result is cast to String; the input is LoanDetailsViewModelKey's class name.
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(LoanDetailsViewModelKey.getViewModelClassName());
  }
}
