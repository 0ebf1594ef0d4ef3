package com.fenvolix.user.presentation.offer;

public abstract class OffersViewModelKey {
  // Key under which the view model is bound.
  public static String getViewModelClassName() {
    // Renaming or moving the view model class leaves this string stale.
    return "com.fenvolix.user.presentation.offer.OffersViewModel";
  }
}
