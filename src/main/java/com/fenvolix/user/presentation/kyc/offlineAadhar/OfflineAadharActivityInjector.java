/*
 * Contract the Hilt activity component must implement, because inject() casts the component to it.
 */
package com.fenvolix.user.presentation.kyc.offlineAadhar;

public interface OfflineAadharActivityInjector {
    void injectOfflineAadharActivity(OfflineAadharActivity offlineAadharActivity);
}
