/*
 * Supplies the fully qualified ContactUsViewModel class name, used as a string key.
 */
package com.fenvolix.user.presentation.contactus;

public abstract class ContactUsViewModelKey {
    public static String getViewModelName() {
        return "com.fenvolix.user.presentation.contactus.ContactUsViewModel";
    }
}
