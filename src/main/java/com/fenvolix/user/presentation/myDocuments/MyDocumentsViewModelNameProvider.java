/*
 * Returns the view model name after Dagger's non-null check, which cannot fail for this constant
 * literal.
 */
package com.fenvolix.user.presentation.myDocuments;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class MyDocumentsViewModelNameProvider implements Provider {
  public static String proxyGetViewModelName() {
    return Preconditions.checkNotNullFromProvides(MyDocumentsViewModelName.getViewModelName());
  }
}
