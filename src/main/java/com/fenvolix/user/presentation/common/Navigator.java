/*
 * Declares one navigation callback that takes an activity, a URL and an int backTo.
 */
package com.fenvolix.user.presentation.common;

public interface Navigator {
    void navigate(
            Object activity,
            String url,
            int backTo
    );
}
