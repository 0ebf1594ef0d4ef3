/*
 * An activity-level Hilt component type: it implements Hilt's ActivityComponent, the default
 * view-model factory entry point for activities and the fragment-component builder entry point,
 * plus the generated-component marker. Its other supertypes are per-screen injector interfaces for
 * activities covering auth and biometrics, address, bank and e-mandate, KYC, loans, documents,
 * payments, offers, deactivation and onboarding details. In Hilt's chain it is built through the
 * activity-component builder entry point that FenvolixActivityComponentBase implements, and it
 * supplies the fragment builder that leads to FenvolixFragmentComponent. Four injectors are
 * imported and the rest are written fully qualified; both forms name the same types.
 */
package com.fenvolix.user;

import com.fenvolix.user.presentation.kyc.offlineAadhar.OfflineAadharActivityInjector;
import com.fenvolix.user.presentation.payment.PaymentHistoryActivityInjector;
import com.fenvolix.user.presentation.payment.SuccessfulActivityInjector;
import com.fenvolix.user.presentation.payment.UpiPaymentWaitingInjector;

/**
 * The class declares no members, so every method comes from the listed interfaces and a concrete
 * subclass must implement them all. An injector left out of this list is no longer a supertype, so
 * casting the component to it throws ClassCastException at runtime.
 */
public abstract class FenvolixViewModelComponent implements com.fenvolix.user.presentation.account.RewardsActivityInjector,
        com.fenvolix.user.presentation.address.CurrentAddressInjector,
        com.fenvolix.user.presentation.auth.AuthInjector,
        com.fenvolix.user.presentation.auth.biometric.BiometricInjector,
        com.fenvolix.user.presentation.auth.mobile.MobileInjector,
        com.fenvolix.user.presentation.auth.otp.OtpInjector,
        com.fenvolix.user.presentation.auth.userDetails.UserDetailsInjector,
        com.fenvolix.user.presentation.bank.SelectBankActivityInjector,
        com.fenvolix.user.presentation.bank.addBank.SearchIfscActivityInjector,
        com.fenvolix.user.presentation.bank.emandate.EMandateSupportingBanksActivityInjector,
        com.fenvolix.user.presentation.bank.emandate.RegisterEMandateActivityInjector,
        com.fenvolix.user.presentation.basicDetails.BasicDetailsActivityInjector,
        com.fenvolix.user.presentation.common.WebViewCommonComponent,
        com.fenvolix.user.presentation.contactus.ContactUsActivityInjector,
        com.fenvolix.user.presentation.course.CourseListActivityInjector,
        com.fenvolix.user.presentation.dashboard.DashboardActivityInjector,
        com.fenvolix.user.presentation.deactivate.DeactivateLoanOptionsActivityInjector,
        com.fenvolix.user.presentation.deactivate.DeactivateLoanPayDetailsActivityInjector,
        com.fenvolix.user.presentation.disbursement.DisbursementActivityInjector,
        com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium.MoratoriumInjector,
        com.fenvolix.user.presentation.incomeDetails.IncomeDetailsActivityInjector,
        com.fenvolix.user.presentation.kyc.DigilockerWebViewActivityInjector,
        com.fenvolix.user.presentation.kyc.KycDocumentsNewActivityInjector,
        com.fenvolix.user.presentation.kyc.ckyc.CkycDownloadActivityInjector,
        OfflineAadharActivityInjector,
        com.fenvolix.user.presentation.kyc.rekyc.ReKycActivityInjector,
        com.fenvolix.user.presentation.language.LanguageSelectionActivityInjector,
        com.fenvolix.user.presentation.myDocuments.DownloadDocumentsActivityInjector,
        com.fenvolix.user.presentation.myDocuments.MyDocumentsActivityInjector,
        com.fenvolix.user.presentation.myLoans.MyLoansActivityInjector,
        com.fenvolix.user.presentation.myLoans.viewDetails.ViewDetailsActivityInjector,
        com.fenvolix.user.presentation.offer.OffersActivityInjector,
        com.fenvolix.user.presentation.pan.PanActivityInjector,
        com.fenvolix.user.presentation.payment.FailureActivityInjector,
        com.fenvolix.user.presentation.payment.PaymentActivityInjector,
        PaymentHistoryActivityInjector,
        SuccessfulActivityInjector,
        UpiPaymentWaitingInjector,
        com.fenvolix.user.presentation.personalDetails.PersonalDetailsActivityInjector,
        com.fenvolix.user.presentation.reference.ReferenceDetailsActivityInjector,
        com.fenvolix.user.presentation.splash.SplashActivityInjector,
        com.fenvolix.user.presentation.verifyEmail.VerifyEmailActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
