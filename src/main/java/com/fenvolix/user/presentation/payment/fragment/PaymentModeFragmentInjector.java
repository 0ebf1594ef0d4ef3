/*
 * Declares the single method through which a component injects dependencies into a
 * PaymentUpiAppsFragment.
 */
package com.fenvolix.user.presentation.payment.fragment;

import com.fenvolix.user.presentation.payment.fragment.PaymentUpiAppsFragment;

public interface PaymentModeFragmentInjector {
    void inject(PaymentUpiAppsFragment fragment);
}
