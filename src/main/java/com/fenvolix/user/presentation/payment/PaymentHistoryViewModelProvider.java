package com.fenvolix.user.presentation.payment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PaymentHistoryViewModelProvider implements Provider {
    /**
     * Returns the name from PaymentHistoryViewModelClassName, checked to be non-null.
     */
    public static String resolveViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(PaymentHistoryViewModelClassName.getViewModelClassName());
    }
}
