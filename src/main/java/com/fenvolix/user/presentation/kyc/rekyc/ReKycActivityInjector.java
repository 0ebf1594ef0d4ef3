/*
 * Contract the Hilt activity component must implement, or the cast in inject() fails.
 */
package com.fenvolix.user.presentation.kyc.rekyc;

public interface ReKycActivityInjector {
    void injectReKycActivity(ReKycActivity reKycActivity);
}
