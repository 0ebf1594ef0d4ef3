package com.fenvolix.user.presentation.pan;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PanViewModelNameProvider implements Provider {
   public static String getViewModelName() {
      // Returns PanViewModelKey's name, checked to be non-null.
      return Preconditions.checkNotNullFromProvides(PanViewModelKey.viewModelName());
   }
}
