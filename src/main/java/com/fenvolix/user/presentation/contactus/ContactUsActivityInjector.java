/*
 * Contract through which Hilt_ContactUsActivity's component injects a ContactUsActivity instance.
 */
package com.fenvolix.user.presentation.contactus;

public interface ContactUsActivityInjector {
    void injectActivity(ContactUsActivity activity);
}
