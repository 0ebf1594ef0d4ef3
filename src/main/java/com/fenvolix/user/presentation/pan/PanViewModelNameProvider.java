package com.fenvolix.user.presentation.pan;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PanViewModelNameProvider implements Provider {
   public static String getViewModelName() {
      // Returns PanViewModelKey's name after passing it through b.d. The cast expects a String
      // back.
      return (String) Preconditions.checkNotNullFromProvides(PanViewModelKey.viewModelName());
   }
}
