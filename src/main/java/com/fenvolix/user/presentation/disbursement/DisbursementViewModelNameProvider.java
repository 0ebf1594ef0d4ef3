package com.fenvolix.user.presentation.disbursement;

import javax.inject.Provider;

/**
 * Abstract holder; the name is read through the static method and passed through
 * dagger.internal.Preconditions.checkNotNullFromProvides first.
 */
public abstract class DisbursementViewModelNameProvider implements Provider {

    public static String getViewModelName() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(DisbursementViewModelName.getViewModelName());
    }
}
