/*
 * Declares the single method through which a component injects dependencies into a
 * PaymentModeUpiCollectFragment.
 */
package com.fenvolix.user.presentation.payment.fragment;

import com.fenvolix.user.presentation.payment.fragment.PaymentModeUpiCollectFragment;

public interface PaymentModeUpiFragmentInjector {
    void inject(PaymentModeUpiCollectFragment fragment);
}
