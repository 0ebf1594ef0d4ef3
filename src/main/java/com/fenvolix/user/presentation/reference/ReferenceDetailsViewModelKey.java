/*
 * Supplies the fully qualified class name of ReferenceDetailsViewModel as a plain string, for use
 * as a view-model key.
 */
package com.fenvolix.user.presentation.reference;

public abstract class ReferenceDetailsViewModelKey {

  // Fully qualified name of ReferenceDetailsViewModel
  public static String getReferenceDetailsViewModelClassName() {
    return "com.fenvolix.user.presentation.reference.ReferenceDetailsViewModel";
  }
}
