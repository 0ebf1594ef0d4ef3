package com.fenvolix.user.presentation.payment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PaymentViewModelProvider implements Provider {
    /**
     * Returns the name from PaymentViewModelClassName, checked to be non-null.
     */
    public static String resolveViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(PaymentViewModelClassName.getViewModelClassName());
    }
}
