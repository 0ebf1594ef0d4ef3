/*
 * Supplies the fully qualified PanViewModel class name as a string key.
 */
package com.fenvolix.user.presentation.pan;

public abstract class PanViewModelKey {
   public static String viewModelName() {
      return "com.fenvolix.user.presentation.pan.PanViewModel";
   }
}
