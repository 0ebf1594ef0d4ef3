package com.fenvolix.user.presentation.disbursement;

/**
 * Implemented by whatever r() returns; inject() casts to it before injecting.
 */
public interface DisbursementActivityInjector {
    void injectDisbursementActivity(DisbursementActivity disbursementActivity);
}
