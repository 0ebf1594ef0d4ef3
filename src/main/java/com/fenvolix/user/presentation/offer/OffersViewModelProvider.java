package com.fenvolix.user.presentation.offer;

import javax.inject.Provider;

public abstract class OffersViewModelProvider implements Provider {
  public static String getViewModelKey() {
    // The input is OffersViewModelKey's class name, checked to be non-null.
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(OffersViewModelKey.getViewModelClassName());
  }
}
