/*
 * Exposes the ReferenceDetailsViewModel class-name key through a static method that passes it to
 * Dagger's Preconditions.checkNotNullFromProvides, which throws on null.
 */
package com.fenvolix.user.presentation.reference;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ReferenceDetailsViewModelProvider implements Provider {

  /**
   * Returns the class-name key, checked to be non-null.
   */
  public static String getReferenceDetailsViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ReferenceDetailsViewModelKey.getReferenceDetailsViewModelClassName());
  }
}
