/*
 * An abstract fragment-level Hilt component type that joins nine fragment injector interfaces
 * (account, course, home, KYC, KYC child, my loans, payment gateway, payment mode and UPI payment
 * mode) with Hilt's FragmentComponent, the default view-model factory entry point for fragments
 * and the generated-component marker. It declares nothing itself, so a concrete subclass must
 * implement every method those interfaces declare.
 */
package com.fenvolix.user;

import com.fenvolix.user.presentation.home.HomeFragmentInjector;
import com.fenvolix.user.presentation.kyc.KycChildFragmentInjector;
import com.fenvolix.user.presentation.kyc.KycFragmentInjector;
import com.fenvolix.user.presentation.payment.fragment.PaymentModeFragmentInjector;
import com.fenvolix.user.presentation.payment.fragment.PaymentModeUpiFragmentInjector;

/**
 * Hilt casts the component object to the injector a fragment needs, so a fragment whose injector
 * is dropped from this list fails that cast at runtime.
 */
public abstract class FenvolixFragmentComponent implements com.fenvolix.user.presentation.account.AccountFragmentInjector,
        com.fenvolix.user.presentation.course.CourseFragmentInjector,
        HomeFragmentInjector,
        KycFragmentInjector,
        KycChildFragmentInjector,
        com.fenvolix.user.presentation.myLoans.MyLoansFragmentInjector,
        com.fenvolix.user.presentation.payment.fragment.PaymentGatewayFragmentInjector,
        PaymentModeFragmentInjector,
        PaymentModeUpiFragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
