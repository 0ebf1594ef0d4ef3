package com.fenvolix.user.presentation.payment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PaymentHistoryViewModelProvider implements Provider {
    /**
     * Returns the name from PaymentHistoryViewModelClassName after passing it through b.d.
     */
    public static String resolveViewModelClassName() {
        return (String) Preconditions.checkNotNullFromProvides(PaymentHistoryViewModelClassName.getViewModelClassName());
    }
}
