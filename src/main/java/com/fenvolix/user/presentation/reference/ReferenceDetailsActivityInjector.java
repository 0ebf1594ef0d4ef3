/*
 * Declares the single method through which a component injects a ReferenceDetailsActivity.
 */
package com.fenvolix.user.presentation.reference;

public interface ReferenceDetailsActivityInjector {
    void inject(ReferenceDetailsActivity activity);
}
