package com.fenvolix.user.presentation.payment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PaymentViewModelProvider implements Provider {
    /**
     * Returns the name from PaymentViewModelClassName after passing it through b.d.
     */
    public static String resolveViewModelClassName() {
        return (String) Preconditions.checkNotNullFromProvides(PaymentViewModelClassName.getViewModelClassName());
    }
}
