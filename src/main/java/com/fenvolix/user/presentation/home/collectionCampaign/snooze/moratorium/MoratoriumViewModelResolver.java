/*
 * Returns the class name from MoratoriumViewModelName through checkNotNullFromProvides, which
 * throws instead of returning null; the value is a literal, so it passes.
 */
package com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class MoratoriumViewModelResolver implements Provider {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(MoratoriumViewModelName.viewModelClassName());
    }
}
