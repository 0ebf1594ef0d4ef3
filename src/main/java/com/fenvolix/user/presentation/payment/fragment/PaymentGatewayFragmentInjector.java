/*
 * Declares the single method through which a component injects dependencies into a
 * PaymentGatewayFragment.
 */
package com.fenvolix.user.presentation.payment.fragment;

import com.fenvolix.user.presentation.payment.fragment.PaymentGatewayFragment;

public interface PaymentGatewayFragmentInjector {
    void injectFragment(PaymentGatewayFragment fragment);
}
