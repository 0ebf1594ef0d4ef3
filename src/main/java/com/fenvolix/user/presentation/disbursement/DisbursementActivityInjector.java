package com.fenvolix.user.presentation.disbursement;

/**
 * Implemented by whatever generatedComponent() returns; inject() casts to it before injecting.
 */
public interface DisbursementActivityInjector {
    void injectDisbursementActivity(DisbursementActivity disbursementActivity);
}
