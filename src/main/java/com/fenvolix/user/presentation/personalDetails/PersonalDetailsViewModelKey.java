/*
 * Supplies the fully qualified class name of PersonalDetailsViewModel as a plain string, for use
 * as a view-model key.
 */
package com.fenvolix.user.presentation.personalDetails;

public abstract class PersonalDetailsViewModelKey {

  // Fully qualified name of PersonalDetailsViewModel
  public static String getPersonalDetailsViewModelClassName() {
    return "com.fenvolix.user.presentation.personalDetails.PersonalDetailsViewModel";
  }
}
