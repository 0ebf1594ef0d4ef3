package com.fenvolix.user.presentation.home;

import javax.inject.Provider;

/**
 * Abstract holder; the name is read through the static method and passed through
 * dagger.internal.b.d first.
 */
public abstract class HomeViewModelNameProvider implements Provider {

    public static String getViewModelName() {
        return (String) dagger.internal.b.d(HomeViewModelName.getViewModelName());
    }
}
