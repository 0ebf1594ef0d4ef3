/*
 * Declares the single method through which a component injects a PersonalDetailsActivity.
 */
package com.fenvolix.user.presentation.personalDetails;

public interface PersonalDetailsActivityInjector {
    void inject(PersonalDetailsActivity activity);
}
