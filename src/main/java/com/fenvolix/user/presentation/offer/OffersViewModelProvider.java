package com.fenvolix.user.presentation.offer;

import javax.inject.Provider;

public abstract class OffersViewModelProvider implements Provider {
  public static String getViewModelKey() {
    // The result is cast to String; the input is OffersViewModelKey's class name.
    return (String) dagger.internal.Preconditions.checkNotNullFromProvides(OffersViewModelKey.getViewModelClassName());
  }
}
