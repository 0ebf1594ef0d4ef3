package com.fenvolix.user.presentation.myLoans;

import javax.inject.Provider;

public abstract class LoansViewModelProvider implements Provider {
  /**
   * The result is cast to String; the input is LoansViewModelKey's class name.
   */
  public static String getViewModelKey() {
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(LoansViewModelKey.getViewModelClassName());
  }
}
