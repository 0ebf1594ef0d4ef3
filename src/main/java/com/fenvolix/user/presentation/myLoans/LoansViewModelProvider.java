package com.fenvolix.user.presentation.myLoans;

import javax.inject.Provider;

public abstract class LoansViewModelProvider implements Provider {
  /**
   * The input is LoansViewModelKey's class name, checked to be non-null.
   */
  public static String getViewModelKey() {
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(LoansViewModelKey.getViewModelClassName());
  }
}
