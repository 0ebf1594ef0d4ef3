/*
 * Wires the app's object graph as a chain of nested components: one application component, then
 * activity-retained, activity, fragment and per-view-model components, each made by a small
 * builder that holds the outer component instances. The application component keeps every network
 * stack, repository, worker factory, ErrorHandler, remote config and Play Integrity repository
 * behind cached providers keyed by an integer id, so each is built on first use and then shared.
 * View-model components reach into that shared graph but build every use case and view model anew
 * on each request. Activities mostly receive the cached FirebaseRemoteConfig, fragments receive
 * nothing, and the application receives a worker factory keyed by worker class name. Components
 * must be created outer to inner, because each inner builder needs the outer instances passed to
 * its constructor.
 */
package com.fenvolix.user;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.fenvolix.user.common.ErrorHandler;
import com.fenvolix.user.data.remote.UserApiService;
import com.fenvolix.user.data.repository.PlayIntegrityRepository;
import com.fenvolix.user.data.repository.GetCurrentLocationWorker;
import com.fenvolix.user.data.repository.LocationWorker;
import com.fenvolix.user.data.repository.MessageUploadWorker;
import com.fenvolix.user.data.repository.PendingVerificationPaymentWorker;
import com.fenvolix.user.data.repository.SSLPinFailedAlertWorker;
import com.fenvolix.user.data.repository.SendFCMToSeverWorker;
import com.fenvolix.user.di.RemoteApiProviderTwo;
import com.fenvolix.user.di.InterceptorProviderTwo;
import com.fenvolix.user.di.OkHttpClientWithInterceptorAltProvider;
import com.fenvolix.user.di.DomainRepositoryTwoProvider;
import com.fenvolix.user.di.RetrofitProviderTwo;
import com.fenvolix.user.di.AuthRepositoryProvider;
import com.fenvolix.user.di.RemoteApiProviderOne;
import com.fenvolix.user.di.OkHttpClientFromBuilderProvider;
import com.fenvolix.user.di.OkHttpClientBuilderProviderTwo;
import com.fenvolix.user.di.DomainRepositoryOneProvider;
import com.fenvolix.user.di.RetrofitProviderFour;
import com.fenvolix.user.di.AuthUseCaseProvider;
import com.fenvolix.user.di.CommonDependenciesProvider;
import com.fenvolix.user.di.GsonConverterProvider;
import com.fenvolix.user.di.CustomInterceptorProvider;
import com.fenvolix.user.di.GsonProvider;
import com.fenvolix.user.di.RemoteApiProviderFour;
import com.fenvolix.user.di.InterceptorProviderOne;
import com.fenvolix.user.di.OkHttpClientWithInterceptorAltTwoProvider;
import com.fenvolix.user.di.DomainRepositoryFourProvider;
import com.fenvolix.user.di.RetrofitProviderOne;
import com.fenvolix.user.di.RemoteApiProviderSix;
import com.fenvolix.user.di.InterceptorProviderThree;
import com.fenvolix.user.di.OkHttpClientProvider;
import com.fenvolix.user.di.DomainRepositorySixProvider;
import com.fenvolix.user.di.RetrofitProviderSix;
import com.fenvolix.user.di.RemoteApiProviderThree;
import com.fenvolix.user.di.OkHttpClientWithCustomInterceptorProvider;
import com.fenvolix.user.di.DomainRepositoryThreeProvider;
import com.fenvolix.user.di.RetrofitProviderThree;
import com.fenvolix.user.di.RemoteApiProviderFive;
import com.fenvolix.user.di.DomainRepositoryFiveProvider;
import com.fenvolix.user.di.RetrofitProviderFive;
import com.fenvolix.user.di.FirebaseRemoteConfigProvider;
import com.fenvolix.user.di.FirebaseRemoteConfigSettingsProvider;
import com.fenvolix.user.di.OkHttpClientBuilderProviderOne;
import com.fenvolix.user.di.customInterceptor.GzipRequestInterceptor;
import com.fenvolix.user.domain.repository.SettingsRepository;
import com.fenvolix.user.domain.repository.BigDataRepository;
import com.fenvolix.user.domain.repository.MainApiRepository;
import com.fenvolix.user.domain.repository.UserApiRepository;
import com.fenvolix.user.domain.use_cases.auth.GetUniqueKeyUseCase;
import com.fenvolix.user.presentation.account.AccountFragment;
import com.fenvolix.user.presentation.account.AccountViewModel;
import com.fenvolix.user.presentation.account.RewardsActivity;
import com.fenvolix.user.presentation.address.CurrentAddressActivity;
import com.fenvolix.user.presentation.address.CurrentAddressViewModel;
import com.fenvolix.user.presentation.auth.AuthActivity;
import com.fenvolix.user.presentation.auth.AuthViewModel;
import com.fenvolix.user.presentation.auth.biometric.BiometricActivity;
import com.fenvolix.user.presentation.auth.biometric.BiometricViewModel;
import com.fenvolix.user.presentation.auth.mobile.MobileActivity;
import com.fenvolix.user.presentation.auth.mobile.MobileViewModel;
import com.fenvolix.user.presentation.auth.otp.OtpActivity;
import com.fenvolix.user.presentation.auth.otp.OtpViewModel;
import com.fenvolix.user.presentation.auth.userDetails.UserDetailsActivity;
import com.fenvolix.user.presentation.auth.userDetails.UserDetailsViewModel;
import com.fenvolix.user.presentation.bank.SelectBankActivity;
import com.fenvolix.user.presentation.bank.SelectBankViewModel;
import com.fenvolix.user.presentation.bank.addBank.SearchIfscActivity;
import com.fenvolix.user.presentation.bank.addBank.SearchIfscViewModel;
import com.fenvolix.user.presentation.bank.emandate.EMandateSupportingBanksActivity;
import com.fenvolix.user.presentation.bank.emandate.EMandateSupportingBanksViewModel;
import com.fenvolix.user.presentation.bank.emandate.RegisterEMandateActivity;
import com.fenvolix.user.presentation.bank.emandate.RegisterEMandateViewModel;
import com.fenvolix.user.presentation.basicDetails.BasicDetailsActivity;
import com.fenvolix.user.presentation.basicDetails.BasicDetailsViewModel;
import com.fenvolix.user.presentation.common.WebViewCommonActivity;
import com.fenvolix.user.presentation.common.WebViewCommonViewModel;
import com.fenvolix.user.presentation.contactus.ContactUsActivity;
import com.fenvolix.user.presentation.contactus.ContactUsViewModel;
import com.fenvolix.user.presentation.course.CourseFragment;
import com.fenvolix.user.presentation.course.CourseListActivity;
import com.fenvolix.user.presentation.course.CourseViewModel;
import com.fenvolix.user.presentation.dashboard.DashboardActivity;
import com.fenvolix.user.presentation.deactivate.DeactivateLoanOptionsActivity;
import com.fenvolix.user.presentation.deactivate.DeactivateLoanPayDetailsActivity;
import com.fenvolix.user.presentation.deactivate.DeactivateLoanPayDetailsViewModel;
import com.fenvolix.user.presentation.disbursement.DisbursementActivity;
import com.fenvolix.user.presentation.disbursement.DisbursementViewModel;
import com.fenvolix.user.presentation.home.HomeFragment;
import com.fenvolix.user.presentation.home.HomeViewModel;
import com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium.MoratoriumActivity;
import com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium.MoratoriumViewModel;
import com.fenvolix.user.presentation.incomeDetails.IncomeDetailsActivity;
import com.fenvolix.user.presentation.incomeDetails.IncomeDetailsViewModel;
import com.fenvolix.user.presentation.kyc.DigilockerWebViewActivity;
import com.fenvolix.user.presentation.kyc.KYCDocumentsNewActivity;
import com.fenvolix.user.presentation.kyc.KycViewModel;
import com.fenvolix.user.presentation.kyc.ckyc.CkycDownloadActivity;
import com.fenvolix.user.presentation.kyc.ckyc.CkycDownloadViewModel;
import com.fenvolix.user.presentation.kyc.offlineAadhar.OfflineAadharActivity;
import com.fenvolix.user.presentation.kyc.offlineAadhar.OfflineAadharViewModel;
import com.fenvolix.user.presentation.kyc.rekyc.ReKycActivity;
import com.fenvolix.user.presentation.kyc.rekyc.ReKycViewModel;
import com.fenvolix.user.presentation.language.LanguageSelectionActivity;
import com.fenvolix.user.presentation.language.LanguageViewModel;
import com.fenvolix.user.presentation.myDocuments.DownloadDocumentsActivity;
import com.fenvolix.user.presentation.myDocuments.DownloadDocumentsViewModel;
import com.fenvolix.user.presentation.myDocuments.MyDocumentsActivity;
import com.fenvolix.user.presentation.myDocuments.MyDocumentsViewModel;
import com.fenvolix.user.presentation.myLoans.LoansViewModel;
import com.fenvolix.user.presentation.myLoans.MyLoansActivity;
import com.fenvolix.user.presentation.myLoans.viewDetails.LoanDetailsViewModel;
import com.fenvolix.user.presentation.myLoans.viewDetails.ViewDetailsActivity;
import com.fenvolix.user.presentation.offer.OffersActivity;
import com.fenvolix.user.presentation.offer.OffersViewModel;
import com.fenvolix.user.presentation.pan.PanActivity;
import com.fenvolix.user.presentation.pan.PanViewModel;
import com.fenvolix.user.presentation.payment.FailureActivity;
import com.fenvolix.user.presentation.payment.PaymentActivity;
import com.fenvolix.user.presentation.payment.PaymentHistoryActivity;
import com.fenvolix.user.presentation.payment.PaymentHistoryViewModel;
import com.fenvolix.user.presentation.payment.PaymentViewModel;
import com.fenvolix.user.presentation.payment.SuccessfulActivity;
import com.fenvolix.user.presentation.payment.UPIPaymentWaitingActivity;
import com.fenvolix.user.presentation.payment.fragment.PaymentCommonViewModel;
import com.fenvolix.user.presentation.payment.fragment.PaymentGatewayFragment;
import com.fenvolix.user.presentation.payment.fragment.PaymentModeUpiCollectViewModel;
import com.fenvolix.user.presentation.personalDetails.PersonalDetailsActivity;
import com.fenvolix.user.presentation.personalDetails.PersonalDetailsViewModel;
import com.fenvolix.user.presentation.reference.ReferenceDetailsActivity;
import com.fenvolix.user.presentation.reference.ReferenceDetailsViewModel;
import com.fenvolix.user.presentation.splash.SplashActivity;
import com.fenvolix.user.presentation.splash.SplashViewModel;
import com.fenvolix.user.presentation.verifyEmail.VerifyEmailActivity;
import com.fenvolix.user.presentation.verifyEmail.VerifyEmailViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds only static nested types and the static builder() entry point; being abstract with no
 * instance members of its own, it is never instantiated itself.
 */
public abstract class HiltComponents {
  /**
   * Returns a new Builder on each call; the builder keeps no state, so every builder yields an
   * independent ApplicationCImpl.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * A null module is rejected with a NullPointerException from Preconditions.checkNotNull;
     * otherwise the same builder is returned so calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call constructs a fresh ApplicationCImpl whose constructor runs initialize(), so two
     * calls give two graphs with separate caches: a Gson, OkHttp client or repository cached in
     * one is never handed out by the other.
     */
    public FenvolixActivityComponent build() {
      return new ApplicationCImpl();
    }

    public Builder() {}
  }

  /**
   * Root of the graph. Each singleton binding is a SwitchingProvider with a fixed id, wrapped
   * either in DoubleCheck, which builds the value at most once under a lock, or, for the six
   * worker factories (ids 0, 1, 10, 16, 22 and 28), in SingleCheck, which caches without locking,
   * so two threads racing on the first get() could each build one. Ids 0 to 41 map one-to-one onto
   * the provider fields below, and resolving one id recursively resolves the ids its case reads
   * from those fields.
   */
  public static final class ApplicationCImpl extends FenvolixActivityComponent {
    /**
     * Fields are declared in a different order from their ids; the id each field holds is set by
     * its assignment in initialize(), for example this one holds id 24 and the next one id 23.
     */
    public Provider alertApiProvider;
    public Provider alertRepositoryProvider;
    public Provider sslPinFailedAlertWorkerFactoryProvider;
    public Provider sendFcmToSeverWorkerFactoryProvider;
    public Provider remoteConfigSettingsProvider;
    public Provider remoteConfigProvider;
    public Provider commonDependenciesProvider;
    /**
     * Holds id 33, a GetUniqueKeyUseCase built from the main repository and ErrorHandler; its only
     * reader is id 32, the object that view models cast to PlayIntegrityRepository.
     */
    public Provider authSessionUseCaseProvider;
    /**
     * Holds id 32. AuthViewModel, MobileViewModel and OtpViewModel read this field directly
     * instead of through a use-case method, so all three share the one cached object.
     */
    public Provider authRepositoryProvider;
    /**
     * Ids 38 down to 34 form the auth service stack. Its repository (id 34) is read only by
     * authDeviceDataUseCase, which only AuthViewModel calls, so none of these objects is built
     * until the first AuthViewModel is created.
     */
    public Provider authServiceInterceptorProvider;
    public Provider authServiceClientProvider;
    public Provider authServiceRetrofitProvider;
    public Provider authServiceApiProvider;
    public Provider authServiceRepositoryProvider;
    /**
     * Id 41 is built on alertClientProvider, not on a client of its own, so the onboarding and
     * alert Retrofit values share one OkHttpClient together with its interceptor and pinner.
     */
    public Provider onboardingRetrofitProvider;
    public Provider onboardingApiProvider;
    public Provider onboardingRepositoryProvider;
    public Provider getCurrentLocationWorkerFactoryProvider;
    public Provider gsonProvider;
    public Provider converterFactoryProvider;
    public Provider sharedInterceptorProvider;
    /**
     * Id 9 is cast to okhttp3.CertificatePinner and is read by both the location client (id 7) and
     * the message upload client (id 14).
     */
    public Provider locationClientConfigProvider;
    public Provider locationClientProvider;
    public Provider locationRetrofitProvider;
    public Provider locationApiProvider;
    public Provider locationRepositoryProvider;
    public Provider locationWorkerFactoryProvider;
    /**
     * Id 15 is cast to GzipRequestInterceptor; the message upload client (id 14) is its only
     * reader.
     */
    public Provider customInterceptorProvider;
    public Provider messageUploadClientProvider;
    public Provider messageUploadRetrofitProvider;
    public Provider messageUploadApiProvider;
    public Provider messageUploadRepositoryProvider;
    public Provider messageUploadWorkerFactoryProvider;
    /**
     * Id 21 is cast to CertificatePinner and read only by the main client (id 20).
     */
    public Provider mainClientConfigProvider;
    public Provider mainClientProvider;
    public Provider mainRetrofitProvider;
    public Provider mainApiProvider;
    /**
     * Id 17, the main repository, is the most widely read binding here: two worker factories (ids
     * 16 and 28), id 33 and a large share of the use-case methods in ViewModelCImpl cast it to
     * MainApiRepository.
     */
    public Provider mainRepositoryProvider;
    public Provider pendingVerificationPaymentWorkerFactoryProvider;
    /**
     * Id 27, cast to CertificatePinner, read only by the alert client (id 26).
     */
    public Provider alertClientConfigProvider;
    public Provider alertClientProvider;
    public Provider alertRetrofitProvider;
    /**
     * Self-reference captured by every SwitchingProvider. As a field initializer it is set before
     * the constructor body calls initialize(), so no provider is created holding a null component.
     */
    public final ApplicationCImpl applicationCImpl = this;

    /**
     * Builds a new HiltWorkerFactory over a freshly built worker map on every call. The map holds
     * the cached factory providers, not factories, so a worker factory, and the repository its
     * create() reads, is built only when a worker of that class is first requested.
     */
    public final HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap());
    }

    /**
     * Fills every provider field with a cached SwitchingProvider. A SwitchingProvider reads
     * sibling fields only inside get(), so the order of these assignments does not matter, but all
     * of them must be set before any get(); calling this from the constructor ensures that.
     */
    public final void initialize() {
      // SingleCheck caches the factory after the first get() without a lock; the factory objects
      // built in get() keep no fields of their own beyond the enclosing provider, so a rare second
      // build during a race only yields an equivalent factory.
      getCurrentLocationWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(applicationCImpl, 0));
      // The Gson from id 6 feeds only the converter at id 5. That single cached converter is
      // passed to every Retrofit built in this component (location, message upload, main, alert, auth
      // service and onboarding). A change to either binding therefore changes parsing for all of
      // them.
      gsonProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 6));
      converterFactoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 5));
      // The shared interceptor (id 8) goes to the location, main and alert clients. The auth
      // service client uses its own interceptor (id 38), and the message upload client uses
      // GzipRequestInterceptor (id 15) instead.
      sharedInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 8));
      // Ids 9, 7, 4, 3 and 2 form the location stack: pinner and shared interceptor go into the
      // client, client and converter into Retrofit, Retrofit into the api, and the api into the
      // repository.
      locationClientConfigProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 9));
      locationClientProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 7));
      locationRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 4));
      locationApiProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 3));
      // Worked example: the first LocationWorker created calls locationRepositoryProvider.get().
      // That resolves ids 2, 3, 4, 7, 8, 9, 5 and 6 in turn: the repository, the api, the Retrofit
      // value, the client, the shared interceptor, the client config, the converter and the Gson.
      // Every later worker, and every use case that takes the location repository, gets the cached
      // repository and builds nothing.
      locationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 2));
      // Id 1 can be cached before any location repository exists, because its factory fetches the
      // repository inside create(), not when the factory itself is built.
      locationWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(applicationCImpl, 1));
      // Ids 15 to 11 form the message upload stack. On a cold graph, reading id 11 resolves 12,
      // 13, 5, 6, 14, 15 and 9 in that order, since the arguments of id 13 are evaluated left to
      // right: converter first, then client.
      customInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 15));
      messageUploadClientProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 14));
      messageUploadRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 13));
      messageUploadApiProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 12));
      messageUploadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 11));
      messageUploadWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(applicationCImpl, 10));
      // Ids 21 to 17 form the main stack. On a cold graph, reading id 17 resolves 18, 19, 5, 6,
      // 20, 8 and 21 in that order; once id 5 is cached by any stack, later stacks skip 5 and 6.
      mainClientConfigProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 21));
      mainClientProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 20));
      mainRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 19));
      mainApiProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 18));
      mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 17));
      // Id 16, like id 28, hands the main repository to its worker, so whichever of these workers
      // or a main-repository use case runs first pays for building the main stack, and the rest
      // reuse it.
      pendingVerificationPaymentWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(applicationCImpl, 16));
      // Ids 27 to 23 form the alert stack; a cold read of id 23 resolves 24, 25, 5, 6, 26, 8 and
      // 27 in that order.
      alertClientConfigProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 27));
      alertClientProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 26));
      alertRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 25));
      alertApiProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 24));
      alertRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 23));
      // Id 22's worker is the only reader of the alert repository (id 23).
      sslPinFailedAlertWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(applicationCImpl, 22));
      // Id 28 shares the main repository (id 17) with id 16 rather than having a stack of its own.
      sendFcmToSeverWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(applicationCImpl, 28));
      // Id 29 reads id 30 when first built, so one settings object goes into the single
      // FirebaseRemoteConfig that the activity injections below receive.
      remoteConfigSettingsProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 30));
      remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 29));
      // Id 31 is cast to ErrorHandler wherever it is read; one instance is shared by id 33 and by
      // every use case that takes an ErrorHandler.
      commonDependenciesProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 31));
      // Cold trace for id 32: it reads 33, which reads 17 (pulling in 18, 19, 5, 6, 20, 8 and 21)
      // and then 31. So the first read of this repository builds the whole main stack unless
      // something else already has.
      authSessionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 33));
      authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 32));
      // Id 37 takes only the interceptor from id 38 and no CertificatePinner argument, unlike ids
      // 7, 14, 20 and 26, which each take one.
      authServiceInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 38));
      authServiceClientProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 37));
      authServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 36));
      authServiceApiProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 35));
      authServiceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 34));
      // Cold trace for id 39: 40, 41, then 5 and 6, then 26 with 8 and 27. The alert client (id
      // 26) is therefore built by the first onboarding use case even if no SSLPinFailedAlertWorker
      // ever runs.
      onboardingRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 41));
      onboardingApiProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 40));
      onboardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 39));
    }

    /**
     * Passes a freshly built HiltWorkerFactory to the app through AppWorkerInjector and returns
     * the same app object, so the caller can chain on it.
     */
    public final FenvolixApp injectFenvolixApp2(FenvolixApp app) {
      AppWorkerInjector.injectWorkerFactory(app, hiltWorkerFactory());
      return app;
    }

    // Worker class names mapped to their assisted factories.
    public final Map workerFactoryMap() {
      // Six keys, one per worker; builderWithExpectedSize(6) only presizes. The keys are plain
      // strings, so moving or renaming a worker class without changing its key here stops this map
      // from finding that worker's factory. A repeated key would make build() throw
      // IllegalArgumentException.
      return ImmutableMap.builderWithExpectedSize(6)
          .put("com.fenvolix.user.data.repository.GetCurrentLocationWorker", getCurrentLocationWorkerFactoryProvider)
          .put("com.fenvolix.user.data.repository.LocationWorker", locationWorkerFactoryProvider)
          .put("com.fenvolix.user.data.repository.MessageUploadWorker", messageUploadWorkerFactoryProvider)
          .put("com.fenvolix.user.data.repository.PendingVerificationPaymentWorker", pendingVerificationPaymentWorkerFactoryProvider)
          .put("com.fenvolix.user.data.repository.SSLPinFailedAlertWorker", sslPinFailedAlertWorkerFactoryProvider)
          .put("com.fenvolix.user.data.repository.SendFCMToSeverWorker", sendFcmToSeverWorkerFactoryProvider).build();
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public void injectApp(FenvolixApp app) {
      injectFenvolixApp2(app);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(applicationCImpl);
    }

    /**
     * Builds no bindings yet: initialize() only creates provider wrappers, so construction is
     * cheap and every real object waits for its first get().
     */
    public ApplicationCImpl() {
      initialize();
    }

    // Creates the singleton-scoped binding selected by id.
    public static final class SwitchingProvider implements Provider {
      public final ApplicationCImpl applicationCImpl;
      public final int id;

      public SwitchingProvider(ApplicationCImpl applicationCImpl, int id) {
        this.applicationCImpl = applicationCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
            // The only worker factory that takes no repository; creating a
            // GetCurrentLocationWorker resolves nothing else in the graph.
            return new WorkerAssistedFactory() {
              @Override
              public GetCurrentLocationWorker create(Context context, WorkerParameters parameters) {
                return new GetCurrentLocationWorker(context, parameters);
              }
            };
          case 1:
            return new WorkerAssistedFactory() {
              @Override
              public LocationWorker create(Context context, WorkerParameters parameters) {
                // The repository is fetched on each create() call, but from the cached id 2, so
                // all LocationWorkers share one instance.
                return new LocationWorker(context, parameters,
                    (BigDataRepository) applicationCImpl.locationRepositoryProvider.get());
              }
            };
          case 2:
            // Each of the six repository ids (2, 11, 17, 23, 34 and 39) is built from its own api
            // id, even though all six apis are cast to UserApiService, so no two repositories
            // share an api object.
            return DomainRepositoryFourProvider.get((UserApiService) applicationCImpl.locationApiProvider.get());
          case 3:
            return RemoteApiProviderFour.get((Retrofit) applicationCImpl.locationRetrofitProvider.get());
          case 4:
            // The converter argument is evaluated before the client, which fixes the cold
            // resolution order 5, 6, then 7.
            return RetrofitProviderOne.get(
                (retrofit2.converter.gson.GsonConverterFactory) applicationCImpl.converterFactoryProvider.get(),
                (OkHttpClient) applicationCImpl.locationClientProvider.get());
          case 5:
            return GsonConverterProvider.get((Gson) applicationCImpl.gsonProvider.get());
          case 6:
            return GsonProvider.provide();
          case 7:
            // Location client: the shared interceptor from id 8 plus the pinner from id 9.
            return OkHttpClientWithInterceptorAltTwoProvider.get(
                (okhttp3.Interceptor) applicationCImpl.sharedInterceptorProvider.get(),
                (okhttp3.CertificatePinner) applicationCImpl.locationClientConfigProvider.get());
          case 8:
            // Id 8 comes from OkHttpClientBuilderProviderOne.provide() and is read as an
            // okhttp3.Interceptor by ids 7, 20 and 26.
            return OkHttpClientBuilderProviderOne.provide();
          case 9:
            // Id 9 comes from InterceptorProviderOne.provide() and is read as a CertificatePinner
            // by ids 7 and 14.
            return InterceptorProviderOne.provide();
          case 10:
            // Creating the first MessageUploadWorker resolves the location stack (id 2) and then
            // the message upload stack (id 11), because the arguments are evaluated in that order.
            return new WorkerAssistedFactory() {
              @Override
              public MessageUploadWorker create(Context context, WorkerParameters parameters) {
                // Both arguments have the type BigDataRepository, so swapping them would still
                // compile. The first is the location repository (id 2) and the second the message
                // upload repository (id 11).
                return new MessageUploadWorker(context, parameters,
                    (BigDataRepository) applicationCImpl.locationRepositoryProvider.get(),
                    (BigDataRepository) applicationCImpl.messageUploadRepositoryProvider.get());
              }
            };
          case 11:
            // Read only by the id 10 factory.
            return DomainRepositoryThreeProvider.get((UserApiService) applicationCImpl.messageUploadApiProvider.get());
          case 12:
            return RemoteApiProviderThree.get((Retrofit) applicationCImpl.messageUploadRetrofitProvider.get());
          case 13:
            // Uses the same cached converter as id 4 but its own client from id 14.
            return RetrofitProviderThree.get(
                (retrofit2.converter.gson.GsonConverterFactory) applicationCImpl.converterFactoryProvider.get(),
                (OkHttpClient) applicationCImpl.messageUploadClientProvider.get());
          case 14:
            // Pairs the gzip interceptor from id 15 with the location pinner from id 9; there is
            // no separate message upload pinner.
            return OkHttpClientWithCustomInterceptorProvider.get(
                (GzipRequestInterceptor) applicationCImpl.customInterceptorProvider.get(),
                (okhttp3.CertificatePinner) applicationCImpl.locationClientConfigProvider.get());
          case 15:
            return CustomInterceptorProvider.provide();
          case 16:
            // Fetches the main repository on each create() call, but from the cached id 17, so
            // every PendingVerificationPaymentWorker shares it.
            return new WorkerAssistedFactory() {
              @Override
              public PendingVerificationPaymentWorker create(Context context, WorkerParameters parameters) {
                return new PendingVerificationPaymentWorker(context, parameters,
                    (MainApiRepository) applicationCImpl.mainRepositoryProvider.get());
              }
            };
          case 17:
            return DomainRepositorySixProvider.get((UserApiService) applicationCImpl.mainApiProvider.get());
          case 18:
            return RemoteApiProviderSix.get((Retrofit) applicationCImpl.mainRetrofitProvider.get());
          case 19:
            // Main Retrofit: the shared converter, then the main client from id 20.
            return RetrofitProviderSix.get(
                (retrofit2.converter.gson.GsonConverterFactory) applicationCImpl.converterFactoryProvider.get(),
                (OkHttpClient) applicationCImpl.mainClientProvider.get());
          case 20:
            // The shared interceptor from id 8 with the main pinner from id 21.
            return OkHttpClientProvider.get(
                (okhttp3.Interceptor) applicationCImpl.sharedInterceptorProvider.get(),
                (okhttp3.CertificatePinner) applicationCImpl.mainClientConfigProvider.get());
          case 21:
            return InterceptorProviderThree.provide();
          case 22:
            // SSLPinFailedAlertWorker receives the alert repository (id 23) cast to
            // SettingsRepository; this factory is that repository's only reader.
            return new WorkerAssistedFactory() {
              @Override
              public SSLPinFailedAlertWorker create(Context context, WorkerParameters parameters) {
                return new SSLPinFailedAlertWorker(context, parameters,
                    (SettingsRepository) applicationCImpl.alertRepositoryProvider.get());
              }
            };
          case 23:
            return DomainRepositoryTwoProvider.get((UserApiService) applicationCImpl.alertApiProvider.get());
          case 24:
            return RemoteApiProviderTwo.get((Retrofit) applicationCImpl.alertRetrofitProvider.get());
          case 25:
            // Alert Retrofit over the alert client from id 26; id 41 reuses that same client for
            // onboarding.
            return RetrofitProviderTwo.get(
                (retrofit2.converter.gson.GsonConverterFactory) applicationCImpl.converterFactoryProvider.get(),
                (OkHttpClient) applicationCImpl.alertClientProvider.get());
          case 26:
            // The shared interceptor (id 8) plus the alert pinner (id 27); read by ids 25 and 41,
            // so both Retrofit values send through one client.
            return OkHttpClientWithInterceptorAltProvider.get(
                (okhttp3.Interceptor) applicationCImpl.sharedInterceptorProvider.get(),
                (okhttp3.CertificatePinner) applicationCImpl.alertClientConfigProvider.get());
          case 27:
            return InterceptorProviderTwo.provide();
          case 28:
            // Gets the same cached main repository as id 16, not a stack of its own.
            return new WorkerAssistedFactory() {
              @Override
              public SendFCMToSeverWorker create(Context context, WorkerParameters parameters) {
                return new SendFCMToSeverWorker(context, parameters,
                    (MainApiRepository) applicationCImpl.mainRepositoryProvider.get());
              }
            };
          case 29:
            // FirebaseRemoteConfig built from the settings of id 30; DoubleCheck keeps it, so
            // every activity that is injected with it receives the same instance.
            return FirebaseRemoteConfigProvider.get((FirebaseRemoteConfigSettings) applicationCImpl.remoteConfigSettingsProvider.get());
          case 30:
            return FirebaseRemoteConfigSettingsProvider.provide();
          case 31:
            return CommonDependenciesProvider.provide();
          case 32:
            // Readers cast the result to PlayIntegrityRepository; it is built from the
            // GetUniqueKeyUseCase at id 33.
            return AuthRepositoryProvider.get((GetUniqueKeyUseCase) applicationCImpl.authSessionUseCaseProvider.get());
          case 33:
            // The main repository is evaluated before the ErrorHandler, so a cold read builds the
            // main stack first and id 31 second.
            return AuthUseCaseProvider.get(
                (MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
                (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
          case 34:
            return DomainRepositoryOneProvider.get((UserApiService) applicationCImpl.authServiceApiProvider.get());
          case 35:
            return RemoteApiProviderOne.get((Retrofit) applicationCImpl.authServiceRetrofitProvider.get());
          case 36:
            // Auth service Retrofit: the shared converter with its own client from id 37.
            return RetrofitProviderFour.get(
                (retrofit2.converter.gson.GsonConverterFactory) applicationCImpl.converterFactoryProvider.get(),
                (OkHttpClient) applicationCImpl.authServiceClientProvider.get());
          case 37:
            return OkHttpClientFromBuilderProvider.get((okhttp3.Interceptor) applicationCImpl.authServiceInterceptorProvider.get());
          case 38:
            // Id 38 comes from OkHttpClientBuilderProviderTwo.provide() and is read only as an
            // okhttp3.Interceptor by id 37.
            return OkHttpClientBuilderProviderTwo.provide();
          case 39:
            // Onboarding repository; every use case in ViewModelCImpl that is typed with
            // UserApiRepository receives this one instance.
            return DomainRepositoryFiveProvider.get((UserApiService) applicationCImpl.onboardingApiProvider.get());
          case 40:
            return RemoteApiProviderFive.get((Retrofit) applicationCImpl.onboardingRetrofitProvider.get());
          case 41:
            // The client argument reads alertClientProvider, so changing the alert client's
            // interceptor or pinner also changes every onboarding call.
            return RetrofitProviderFive.get(
                (retrofit2.converter.gson.GsonConverterFactory) applicationCImpl.converterFactoryProvider.get(),
                (OkHttpClient) applicationCImpl.alertClientProvider.get());
          default:
            // Only ids 0 to 41 are assigned in initialize(); any other id fails here on its first
            // get(), not when the provider is created.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits between the application component and the activity components; it owns one cached
   * ActivityRetainedLifecycle and otherwise only hands out activity builders bound to itself and
   * the application component.
   */
  public static final class ActivityRetainedCImpl extends FenvolixActivityComponentBase {
    public Provider activityRetainedLifecycleProvider;
    public final ActivityRetainedCImpl activityRetainedCImpl = this;
    public final ApplicationCImpl applicationCImpl;

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(applicationCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    /**
     * This component has a single binding, id 0.
     */
    public final void initialize() {
      activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Stores the application component before initialize(), so the SwitchingProvider created there
     * captures a non-null reference.
     */
    public ActivityRetainedCImpl(ApplicationCImpl applicationCImpl) {
      this.applicationCImpl = applicationCImpl;
      initialize();
    }

    public static final class SwitchingProvider implements Provider {
      public final ApplicationCImpl applicationCImpl;
      public final ActivityRetainedCImpl activityRetainedCImpl;
      public final int id;

      public SwitchingProvider(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.applicationCImpl = applicationCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        if (id != 0) {
          throw new AssertionError(id);
        }
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * A new instance is built for each view model through ViewModelCBuilder, and it carries that
   * view model's SavedStateHandle. The providers here are not wrapped in DoubleCheck or
   * SingleCheck, so each get() builds a new view model with new use cases. Only the repositories,
   * ErrorHandler and PlayIntegrityRepository come from the application component and are shared.
   */
  public static final class ViewModelCImpl extends FenvolixSingletonComponent {
    /**
     * One provider per view model, ids 0 to 38 as assigned in initialize(); the declared order
     * differs from the id order.
     */
    public Provider offlineAadharViewModelProvider;
    public Provider otpViewModelProvider;
    public Provider panViewModelProvider;
    public Provider paymentCommonViewModelProvider;
    public Provider paymentHistoryViewModelProvider;
    public Provider paymentModeUpiCollectViewModelProvider;
    public Provider paymentViewModelProvider;
    public Provider personalDetailsViewModelProvider;
    public Provider reKycViewModelProvider;
    public Provider referenceDetailsViewModelProvider;
    public Provider registerEMandateViewModelProvider;
    public Provider searchIfscViewModelProvider;
    public Provider selectBankViewModelProvider;
    public Provider splashViewModelProvider;
    public Provider userDetailsViewModelProvider;
    public Provider verifyEmailViewModelProvider;
    public Provider webViewCommonViewModelProvider;
    public Provider accountViewModelProvider;
    public Provider authViewModelProvider;
    public Provider basicDetailsViewModelProvider;
    public Provider biometricViewModelProvider;
    public Provider ckycDownloadViewModelProvider;
    public Provider contactUsViewModelProvider;
    public Provider courseViewModelProvider;
    public Provider currentAddressViewModelProvider;
    public Provider deactivateLoanPayDetailsViewModelProvider;
    public Provider disbursementViewModelProvider;
    public Provider downloadDocumentsViewModelProvider;
    public Provider eMandateSupportingBanksViewModelProvider;
    public Provider homeViewModelProvider;
    public Provider incomeDetailsViewModelProvider;
    public Provider kycViewModelProvider;
    public Provider languageViewModelProvider;
    public Provider loanDetailsViewModelProvider;
    public Provider loansViewModelProvider;
    public Provider mobileViewModelProvider;
    public Provider moratoriumViewModelProvider;
    public Provider myDocumentsViewModelProvider;
    public Provider offersViewModelProvider;
    /**
     * Captured by each view-model SwitchingProvider so the use-case methods run on this component;
     * as a field initializer it is set before initialize().
     */
    public final ViewModelCImpl viewModelCImpl = this;
    public final ApplicationCImpl applicationCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    /**
     * Read only by HomeViewModel (id 12) and PaymentCommonViewModel (id 25); no other view model
     * receives the handle.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Every use-case method in this class constructs a new instance per call. Two view models that
     * need the same use case each get their own object, wrapping the one shared repository. For
     * example, AccountViewModel and HomeViewModel each get a separate GetAccountUseCase over the
     * same MainApiRepository.
     */
    public final com.fenvolix.user.domain.use_cases.account.GetLanguagePreferenceUseCase changeLanguageUseCase() {
      return new com.fenvolix.user.domain.use_cases.account.GetLanguagePreferenceUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Returns VerifyVpaUseCase although the method is named upiCancelUseCase, so find these
     * methods by return type, not by name. Only PaymentModeUpiCollectViewModel (id 27) calls it.
     */
    public final com.fenvolix.user.domain.use_cases.payment.VerifyVpaUseCase upiCancelUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.VerifyVpaUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by CourseViewModel, like courseDetailsUseCase, courseProgressUseCase and
     * courseEnrollUseCase, so each CourseViewModel gets its own four course use cases.
     */
    public final com.fenvolix.user.domain.use_cases.course.GetCourseUseCase courseListUseCase() {
      return new com.fenvolix.user.domain.use_cases.course.GetCourseUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Only SelectBankViewModel uses this; it is the one main-repository use case among that view
     * model's four, the other three being built over the onboarding repository.
     */
    public final com.fenvolix.user.domain.use_cases.bank.DisbursalDashboardUseCase primaryBankUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.DisbursalDashboardUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Both download-document use cases go only to DownloadDocumentsViewModel (id 10).
     */
    public final com.fenvolix.user.domain.use_cases.downloadDocuments.DownloadDocumentsUseCase documentListUseCase() {
      return new com.fenvolix.user.domain.use_cases.downloadDocuments.DownloadDocumentsUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.downloadDocuments.DownloadDocumentsByIdUseCase documentDownloadUseCase() {
      return new com.fenvolix.user.domain.use_cases.downloadDocuments.DownloadDocumentsByIdUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * RegisterEMandateViewModel's three use cases (this one, registerEMandateUseCase and
     * eMandateDetailsUseCase) all sit on the onboarding repository, so that view model never
     * touches the main stack except through the shared ErrorHandler.
     */
    public final com.fenvolix.user.domain.use_cases.bank.eMandate.EMandateUseCase eMandateStatusUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.eMandate.EMandateUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * OffersViewModel receives this one, offerListUseCase, offerDetailsUseCase and
     * stepProgressUseCase, all built over the onboarding repository.
     */
    public final com.fenvolix.user.domain.use_cases.offer.FinancierDetailsUseCase offerSelectUseCase() {
      return new com.fenvolix.user.domain.use_cases.offer.FinancierDetailsUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Returns IfscLookup; only SelectBankViewModel reads it, as its last argument.
     */
    public final com.fenvolix.user.domain.use_cases.bank.addBank.IfscLookup addBankUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.addBank.IfscLookup((UserApiRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by ReKycViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.kyc.reKyc.KycDetailsFetcher reKycStartUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.reKyc.KycDetailsFetcher((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read by four view models (Home, IncomeDetails, Kyc and ReferenceDetails); each gets its own
     * instance over the one onboarding repository, so any state a GetKycDocumentsUseCase keeps is
     * not shared between them.
     */
    public final com.fenvolix.user.domain.use_cases.kyc.GetKycDocumentsUseCase kycStatusUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.GetKycDocumentsUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by HomeViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.home.BigDataLastUpdatedUseCase deviceInfoUseCase() {
      // Takes the location repository (id 2) as its BigDataRepository. authDeviceDataUseCase
      // takes the auth service repository (id 34) under the same interface type, so the two use
      // cases talk to different repository instances.
      return new com.fenvolix.user.domain.use_cases.home.BigDataLastUpdatedUseCase((BigDataRepository) applicationCImpl.locationRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by HomeViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.home.LoanRestructureUseCase homeCampaignUseCase() {
      return new com.fenvolix.user.domain.use_cases.home.LoanRestructureUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by LoanDetailsViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.myLoans.LoanDetailsUseCase loanDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.myLoans.LoanDetailsUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by LoansViewModel, alongside loanHistoryUseCase and deactivateLoanUseCase.
     */
    public final com.fenvolix.user.domain.use_cases.myLoans.LoanListUseCase loanListUseCase() {
      return new com.fenvolix.user.domain.use_cases.myLoans.LoanListUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * bankAccountUseCase and disbursementBankUseCase build AddBankUseCase the same way;
     * SelectBankViewModel gets this one and DisbursementViewModel the other, each as a separate
     * instance.
     */
    public final com.fenvolix.user.domain.use_cases.bank.AddBankUseCase bankAccountUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.AddBankUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Auth, Otp and UserDetails view models each get their own GetUserDataUseCase.
     */
    public final com.fenvolix.user.domain.use_cases.auth.GetUserDataUseCase userStatusUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.GetUserDataUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.course.AddCourseUseCase courseEnrollUseCase() {
      return new com.fenvolix.user.domain.use_cases.course.AddCourseUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.offer.GetOfferUseCase offerListUseCase() {
      return new com.fenvolix.user.domain.use_cases.offer.GetOfferUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by IncomeDetailsViewModel; saveIncomeDetailsUseCase is its companion over the same
     * onboarding repository.
     */
    public final com.fenvolix.user.domain.use_cases.incomeDetails.SubmitIncomeDetailsUseCase incomeDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.incomeDetails.SubmitIncomeDetailsUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read by both SplashViewModel and HomeViewModel; the two never share a LoadOnLoadUseCase
     * instance.
     */
    public final com.fenvolix.user.domain.use_cases.splash.LoadOnLoadUseCase appConfigUseCase() {
      return new com.fenvolix.user.domain.use_cases.splash.LoadOnLoadUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Takes the onboarding repository first and the main repository second, both cached, so a cold
     * call builds the onboarding stack (id 39 onward) and then the main stack (id 17 onward).
     */
    public final com.fenvolix.user.domain.use_cases.address.AddAddressUseCase addressDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.address.AddAddressUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (MainApiRepository) applicationCImpl.mainRepositoryProvider.get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by PanViewModel, as its first argument.
     */
    public final com.fenvolix.user.domain.use_cases.pan.PanVerificationUseCase panUseCase() {
      return new com.fenvolix.user.domain.use_cases.pan.PanVerificationUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.course.AddCourseWithTokenUseCase courseDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.course.AddCourseWithTokenUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by PaymentHistoryViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.payment.PaymentHistoryUseCase paymentHistoryUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.PaymentHistoryUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by ReferenceDetailsViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.reference.SubmitReferenceUseCase referenceDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.reference.SubmitReferenceUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by PaymentViewModel; its other use case, paymentDueUseCase, is also read by
     * HomeViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.payment.PaymentOptionsUseCase paymentDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.PaymentOptionsUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by MoratoriumViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.moratorium.MoratoriumRequestUseCase moratoriumUseCase() {
      return new com.fenvolix.user.domain.use_cases.moratorium.MoratoriumRequestUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.course.CourseQualificationsUseCase courseProgressUseCase() {
      return new com.fenvolix.user.domain.use_cases.course.CourseQualificationsUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.offer.SubmitOfferUseCase offerDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.offer.SubmitOfferUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * SplashViewModel pairs this with appConfigUseCase; both sit on the main repository, so the
     * first SplashViewModel builds the main stack and ErrorHandler (id 31) and nothing else.
     */
    public final com.fenvolix.user.domain.use_cases.splash.RefreshTokenUseCase splashUseCase() {
      return new com.fenvolix.user.domain.use_cases.splash.RefreshTokenUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by AuthViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.auth.BiometricAuthUseCase authTokenUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.BiometricAuthUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by MyDocumentsViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.downloadDocuments.UserTransactionsDocumentsUseCase myDocumentsUseCase() {
      return new com.fenvolix.user.domain.use_cases.downloadDocuments.UserTransactionsDocumentsUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by OtpViewModel, as its first argument.
     */
    public final com.fenvolix.user.domain.use_cases.auth.EmailSignInUseCase verifyOtpUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.EmailSignInUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read by Account, Home, Kyc and ReKyc view models, each getting a separate
     * KycDocumentsFetcher over the same main repository.
     */
    public final com.fenvolix.user.domain.use_cases.kyc.reKyc.KycDocumentsFetcher reKycStatusUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.reKyc.KycDocumentsFetcher((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.home.BannerUseCase homeBannerUseCase() {
      return new com.fenvolix.user.domain.use_cases.home.BannerUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Home and Payment view models each get their own UserPaymentUseCase.
     */
    public final com.fenvolix.user.domain.use_cases.payment.UserPaymentUseCase paymentDueUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.UserPaymentUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.home.CashBackUseCase homeOffersUseCase() {
      return new com.fenvolix.user.domain.use_cases.home.CashBackUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * PaymentModeUpiCollectViewModel receives this one, upiVerifyUseCase, upiCancelUseCase and
     * paymentStatusUseCase; all four sit on the main repository.
     */
    public final com.fenvolix.user.domain.use_cases.payment.FetchVpaUseCase upiCollectUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.FetchVpaUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    @Override
    public Map getHiltViewModelMap() {
      return ImmutableMap.builderWithExpectedSize(39)
          .put("com.fenvolix.user.presentation.account.AccountViewModel", accountViewModelProvider)
          .put("com.fenvolix.user.presentation.auth.AuthViewModel", authViewModelProvider)
          .put("com.fenvolix.user.presentation.basicDetails.BasicDetailsViewModel", basicDetailsViewModelProvider)
          .put("com.fenvolix.user.presentation.auth.biometric.BiometricViewModel", biometricViewModelProvider)
          .put("com.fenvolix.user.presentation.kyc.ckyc.CkycDownloadViewModel", ckycDownloadViewModelProvider)
          .put("com.fenvolix.user.presentation.contactus.ContactUsViewModel", contactUsViewModelProvider)
          .put("com.fenvolix.user.presentation.course.CourseViewModel", courseViewModelProvider)
          .put("com.fenvolix.user.presentation.address.CurrentAddressViewModel", currentAddressViewModelProvider)
          .put("com.fenvolix.user.presentation.deactivate.DeactivateLoanPayDetailsViewModel", deactivateLoanPayDetailsViewModelProvider)
          .put("com.fenvolix.user.presentation.disbursement.DisbursementViewModel", disbursementViewModelProvider)
          .put("com.fenvolix.user.presentation.myDocuments.DownloadDocumentsViewModel", downloadDocumentsViewModelProvider)
          .put("com.fenvolix.user.presentation.bank.emandate.EMandateSupportingBanksViewModel", eMandateSupportingBanksViewModelProvider)
          .put("com.fenvolix.user.presentation.home.HomeViewModel", homeViewModelProvider)
          .put("com.fenvolix.user.presentation.incomeDetails.IncomeDetailsViewModel", incomeDetailsViewModelProvider)
          .put("com.fenvolix.user.presentation.kyc.KycViewModel", kycViewModelProvider)
          .put("com.fenvolix.user.presentation.language.LanguageViewModel", languageViewModelProvider)
          .put("com.fenvolix.user.presentation.myLoans.viewDetails.LoanDetailsViewModel", loanDetailsViewModelProvider)
          .put("com.fenvolix.user.presentation.myLoans.LoansViewModel", loansViewModelProvider)
          .put("com.fenvolix.user.presentation.auth.mobile.MobileViewModel", mobileViewModelProvider)
          .put("com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium.MoratoriumViewModel",
          moratoriumViewModelProvider).put("com.fenvolix.user.presentation.myDocuments.MyDocumentsViewModel", myDocumentsViewModelProvider)
          .put("com.fenvolix.user.presentation.offer.OffersViewModel", offersViewModelProvider)
          .put("com.fenvolix.user.presentation.kyc.offlineAadhar.OfflineAadharViewModel", offlineAadharViewModelProvider)
          .put("com.fenvolix.user.presentation.auth.otp.OtpViewModel", otpViewModelProvider)
          .put("com.fenvolix.user.presentation.pan.PanViewModel", panViewModelProvider)
          .put("com.fenvolix.user.presentation.payment.fragment.PaymentCommonViewModel", paymentCommonViewModelProvider)
          .put("com.fenvolix.user.presentation.payment.PaymentHistoryViewModel", paymentHistoryViewModelProvider)
          .put("com.fenvolix.user.presentation.payment.fragment.PaymentModeUpiCollectViewModel", paymentModeUpiCollectViewModelProvider)
          .put("com.fenvolix.user.presentation.payment.PaymentViewModel", paymentViewModelProvider)
          .put("com.fenvolix.user.presentation.personalDetails.PersonalDetailsViewModel", personalDetailsViewModelProvider)
          .put("com.fenvolix.user.presentation.kyc.rekyc.ReKycViewModel", reKycViewModelProvider)
          .put("com.fenvolix.user.presentation.reference.ReferenceDetailsViewModel", referenceDetailsViewModelProvider)
          .put("com.fenvolix.user.presentation.bank.emandate.RegisterEMandateViewModel", registerEMandateViewModelProvider)
          .put("com.fenvolix.user.presentation.bank.addBank.SearchIfscViewModel", searchIfscViewModelProvider)
          .put("com.fenvolix.user.presentation.bank.SelectBankViewModel", selectBankViewModelProvider)
          .put("com.fenvolix.user.presentation.splash.SplashViewModel", splashViewModelProvider)
          .put("com.fenvolix.user.presentation.auth.userDetails.UserDetailsViewModel", userDetailsViewModelProvider)
          .put("com.fenvolix.user.presentation.verifyEmail.VerifyEmailViewModel", verifyEmailViewModelProvider)
          .put("com.fenvolix.user.presentation.common.WebViewCommonViewModel", webViewCommonViewModelProvider).build();
    }

    /**
     * Read only by PersonalDetailsViewModel, as its third argument.
     */
    public final com.fenvolix.user.domain.use_cases.personalDetails.SubmitPersonalDetailsUseCase personalDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.personalDetails.SubmitPersonalDetailsUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Assigns the 39 view-model providers with no caching wrapper. The handle that view models see
     * is the field the constructor sets before this runs.
     */
    public final void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      accountViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      authViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      basicDetailsViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      biometricViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      ckycDownloadViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      contactUsViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      courseViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      currentAddressViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      deactivateLoanPayDetailsViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      disbursementViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      downloadDocumentsViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      eMandateSupportingBanksViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      homeViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      incomeDetailsViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      kycViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      languageViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      loanDetailsViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      loansViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      mobileViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      moratoriumViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      myDocumentsViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      offersViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      offlineAadharViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      otpViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      panViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      paymentCommonViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      paymentHistoryViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      paymentModeUpiCollectViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      paymentViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      personalDetailsViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      reKycViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      referenceDetailsViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      registerEMandateViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      searchIfscViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      selectBankViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      splashViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      userDetailsViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      verifyEmailViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      webViewCommonViewModelProvider = new SwitchingProvider(applicationCImpl, activityRetainedCImpl, viewModelCImpl, 38);
    }

    /**
     * Read by LoansViewModel and WebViewCommonViewModel; WebViewCommonViewModel takes nothing
     * else.
     */
    public final com.fenvolix.user.domain.use_cases.deactivate.CheckDeactivateEligibilityUseCase deactivateLoanUseCase() {
      return new com.fenvolix.user.domain.use_cases.deactivate.CheckDeactivateEligibilityUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * PaymentCommon and PaymentModeUpiCollect view models each get one.
     */
    public final com.fenvolix.user.domain.use_cases.payment.InitiatePaymentUseCase paymentStatusUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.InitiatePaymentUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * CurrentAddress, Disbursement, IncomeDetails, Offers and ReferenceDetails view models each
     * build their own CheckEligibilityUseCase over the onboarding repository.
     */
    public final com.fenvolix.user.domain.use_cases.address.CheckEligibilityUseCase stepProgressUseCase() {
      return new com.fenvolix.user.domain.use_cases.address.CheckEligibilityUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read by HomeViewModel and ReKycViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.home.AuthorizedRequestUseCase homeFlagUseCase() {
      // The constructor takes only the main repository. homeFlagUseCase, ckycSearchUseCase,
      // verifyEmailUseCase and emailStatusUseCase are the use cases here without
      // ErrorHandler.
      return new com.fenvolix.user.domain.use_cases.home.AuthorizedRequestUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get());
    }

    /**
     * Read only by AuthViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.auth.LoginUseCase authConfigUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.LoginUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by CurrentAddressViewModel, as its sixth argument.
     */
    public final com.fenvolix.user.domain.use_cases.address.CheckEligibilityUseCase2 pincodeUseCase() {
      return new com.fenvolix.user.domain.use_cases.address.CheckEligibilityUseCase2((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by AuthViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.auth.SignUpUseCase authSessionCheckUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.SignUpUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by KycViewModel, as its last argument.
     */
    public final com.fenvolix.user.domain.use_cases.offer.PurpleEligibilityUseCase offerEligibilityUseCase() {
      return new com.fenvolix.user.domain.use_cases.offer.PurpleEligibilityUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by AuthViewModel, as its last argument.
     */
    public final com.fenvolix.user.domain.use_cases.auth.TokenRefreshUseCase authRefreshUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.TokenRefreshUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Like kycUploadUseCase, takes both repositories, onboarding first and main second; only
     * KycViewModel reads it.
     */
    public final com.fenvolix.user.domain.use_cases.kyc.SubmitKycUseCase kycDocumentUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.SubmitKycUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (MainApiRepository) applicationCImpl.mainRepositoryProvider.get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by PanViewModel, as its last argument.
     */
    public final com.fenvolix.user.domain.use_cases.kyc.ckyc.PanSubmitter ckycSearchUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.ckyc.PanSubmitter((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get());
    }

    /**
     * Read only by LoansViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.myLoans.MyLoansDependencies loanHistoryUseCase() {
      return new com.fenvolix.user.domain.use_cases.myLoans.MyLoansDependencies((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by ReKycViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycSubmitter reKycDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycSubmitter((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by AuthViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.auth.SubmitBiometricUseCase authDeviceUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.SubmitBiometricUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by ContactUsViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.contactus.ContactUsUseCase contactUsUseCase() {
      return new com.fenvolix.user.domain.use_cases.contactus.ContactUsUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Uses the location repository (id 2), as deviceInfoUseCase does, so a cold HomeViewModel also
     * builds the location stack.
     */
    public final com.fenvolix.user.domain.use_cases.home.RegisterBigDataUseCase deviceDataSyncUseCase() {
      return new com.fenvolix.user.domain.use_cases.home.RegisterBigDataUseCase((BigDataRepository) applicationCImpl.locationRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by BasicDetailsViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.basicDetails.CreateTransactionUseCase basicDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.basicDetails.CreateTransactionUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.eMandate.RegisterEMandate registerEMandateUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.eMandate.RegisterEMandate((UserApiRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * DeactivateLoanPayDetailsViewModel pairs this with forecloseUseCase; both sit on the main
     * repository.
     */
    public final com.fenvolix.user.domain.use_cases.deactivate.DeactivateLoanPayDetailsUseCase deactivatePayDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.deactivate.DeactivateLoanPayDetailsUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read by UserDetails and VerifyEmail view models.
     */
    public final com.fenvolix.user.domain.use_cases.verifyEmail.RequestVerifyEmailUseCase verifyEmailUseCase() {
      return new com.fenvolix.user.domain.use_cases.verifyEmail.RequestVerifyEmailUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get());
    }

    /**
     * Read only by CkycDownloadViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.kyc.ckyc.CkycDocumentFetcher ckycDownloadUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.ckyc.CkycDocumentFetcher((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by OtpViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.auth.SocialAuthUseCase otpLoginUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.SocialAuthUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.incomeDetails.DynamicConsentsUseCase saveIncomeDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.incomeDetails.DynamicConsentsUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by OtpViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.auth.SocialSignUpUseCase otpConsentUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.SocialSignUpUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by EMandateSupportingBanksViewModel; it uses the main repository while the other
     * three e-mandate use cases use the onboarding one.
     */
    public final com.fenvolix.user.domain.use_cases.bank.eMandate.EligibleBanks supportingBanksUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.eMandate.EligibleBanks((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.payment.SaveVpaUseCase upiVerifyUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.SaveVpaUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by HomeViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.verifyEmail.VerifyEmailUseCase emailStatusUseCase() {
      return new com.fenvolix.user.domain.use_cases.verifyEmail.VerifyEmailUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get());
    }

    /**
     * Read only by PersonalDetailsViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.personalDetails.LoadPersonalDetailsUseCase savePersonalDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.personalDetails.LoadPersonalDetailsUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Both IFSC use cases (this one and ifscDetailsUseCase) go only to SearchIfscViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.bank.addBank.BankDetailUseCase searchIfscUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.addBank.BankDetailUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Auth, Mobile and Otp view models each build their own SendOtpUseCase.
     */
    public final com.fenvolix.user.domain.use_cases.auth.SendOtpUseCase sendOtpUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.SendOtpUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.addBank.BranchNameUseCase ifscDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.addBank.BranchNameUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by CurrentAddressViewModel; onboarding repository first, then main.
     */
    public final com.fenvolix.user.domain.use_cases.address.FetchTransactionsUseCase addressProofUseCase() {
      return new com.fenvolix.user.domain.use_cases.address.FetchTransactionsUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (MainApiRepository) applicationCImpl.mainRepositoryProvider.get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.auth.TruecallerLoginUseCase authDeviceDataUseCase() {
      // Uses the auth service repository, not the location repository that deviceInfoUseCase and
      // deviceDataSyncUseCase receive, even though both are typed BigDataRepository.
      return new com.fenvolix.user.domain.use_cases.auth.TruecallerLoginUseCase((BigDataRepository) applicationCImpl.authServiceRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by ReKycViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycSubmitUseCase reKycSubmitUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycSubmitUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.foreclose.ForecloseUseCase forecloseUseCase() {
      return new com.fenvolix.user.domain.use_cases.foreclose.ForecloseUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.eMandate.UpdateEMandateStatus eMandateDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.eMandate.UpdateEMandateStatus((UserApiRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by PaymentCommonViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.payment.GenerateHashUseCase paymentGatewayUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.GenerateHashUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * CurrentAddress and ReKyc view models each get one.
     */
    public final com.fenvolix.user.domain.use_cases.address.FetchTransactionUseCase saveAddressUseCase() {
      return new com.fenvolix.user.domain.use_cases.address.FetchTransactionUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read by Account, Home and Pan view models.
     */
    public final com.fenvolix.user.domain.use_cases.account.GetAccountUseCase getAccountUseCase() {
      return new com.fenvolix.user.domain.use_cases.account.GetAccountUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * The most reused use case here: BasicDetails, CurrentAddress, Language, Pan, PersonalDetails,
     * ReKyc and UserDetails view models each build their own SubmitFormUseCase.
     */
    public final com.fenvolix.user.domain.use_cases.auth.SubmitFormUseCase userPreferenceUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.SubmitFormUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Takes both repositories; read by CurrentAddress and ReKyc view models.
     */
    public final com.fenvolix.user.domain.use_cases.address.FetchAddressUseCase currentAddressUseCase() {
      return new com.fenvolix.user.domain.use_cases.address.FetchAddressUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (MainApiRepository) applicationCImpl.mainRepositoryProvider.get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by OfflineAadharViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.kyc.offlineAadhar.OfflineAadhaarSubmitter offlineAadharUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.offlineAadhar.OfflineAadhaarSubmitter((UserApiRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.UserBankAccountsUseCase bankListUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.UserBankAccountsUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.kyc.UploadKycUseCase kycUploadUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.UploadKycUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (MainApiRepository) applicationCImpl.mainRepositoryProvider.get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Account and Biometric view models each get one.
     */
    public final com.fenvolix.user.domain.use_cases.auth.GetBiometricUseCase biometricUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.GetBiometricUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.AddBankUseCase disbursementBankUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.AddBankUseCase((UserApiRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by HomeViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.home.CollectionCampaignUseCase homeDashboardUseCase() {
      return new com.fenvolix.user.domain.use_cases.home.CollectionCampaignUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by KycViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycVerifyUseCase reKycCompleteUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycVerifyUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by AccountViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.account.GetCashbackHistoryUseCase accountMenuUseCase() {
      return new com.fenvolix.user.domain.use_cases.account.GetCashbackHistoryUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Read only by PaymentCommonViewModel.
     */
    public final com.fenvolix.user.domain.use_cases.payment.VerifyPaymentUseCase paymentOrderUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.VerifyPaymentUseCase((MainApiRepository) applicationCImpl.mainRepositoryProvider.get(),
          (ErrorHandler) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Stores the outer components and the handle before initialize(), which is what lets
     * view-model providers read savedStateHandle later.
     */
    public ViewModelCImpl(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.applicationCImpl = applicationCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
      initialize(savedStateHandle, viewModelLifecycle);
    }

    // Creates the view model selected by id.
    public static final class SwitchingProvider implements Provider {
      public final ApplicationCImpl applicationCImpl;
      public final ActivityRetainedCImpl activityRetainedCImpl;
      public final ViewModelCImpl viewModelCImpl;
      public final int id;

      public SwitchingProvider(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.applicationCImpl = applicationCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
            return new AccountViewModel(viewModelCImpl.getAccountUseCase(), viewModelCImpl.biometricUseCase(),
                viewModelCImpl.accountMenuUseCase(), viewModelCImpl.reKycStatusUseCase());
          case 1:
            // PlayIntegrityRepository comes from the application component. So AuthViewModel,
            // MobileViewModel (id 18) and OtpViewModel (id 23) share one instance and any state it
            // holds, while the other nine arguments are new for each view model.
            return new AuthViewModel(viewModelCImpl.sendOtpUseCase(), viewModelCImpl.authSessionCheckUseCase(),
                viewModelCImpl.authConfigUseCase(), viewModelCImpl.userStatusUseCase(), viewModelCImpl.authTokenUseCase(),
                viewModelCImpl.authDeviceUseCase(), (PlayIntegrityRepository) applicationCImpl.authRepositoryProvider.get(),
                viewModelCImpl.authDeviceDataUseCase(), viewModelCImpl.authRefreshUseCase());
          case 2:
            return new BasicDetailsViewModel(viewModelCImpl.basicDetailsUseCase(), viewModelCImpl.userPreferenceUseCase());
          case 3:
            return new BiometricViewModel(viewModelCImpl.biometricUseCase());
          case 4:
            return new CkycDownloadViewModel(viewModelCImpl.ckycDownloadUseCase());
          case 5:
            return new ContactUsViewModel(viewModelCImpl.contactUsUseCase());
          case 6:
            return new CourseViewModel(viewModelCImpl.courseListUseCase(), viewModelCImpl.courseDetailsUseCase(),
                viewModelCImpl.courseProgressUseCase(), viewModelCImpl.courseEnrollUseCase());
          case 7:
            // Seven arguments; three of them (currentAddressUseCase, addressDetailsUseCase and
            // addressProofUseCase) read both repositories, so a cold CurrentAddressViewModel
            // builds the onboarding and the main stacks.
            return new CurrentAddressViewModel(viewModelCImpl.currentAddressUseCase(), viewModelCImpl.addressDetailsUseCase(),
                viewModelCImpl.stepProgressUseCase(), viewModelCImpl.saveAddressUseCase(), viewModelCImpl.userPreferenceUseCase(),
                viewModelCImpl.pincodeUseCase(), viewModelCImpl.addressProofUseCase());
          case 8:
            return new DeactivateLoanPayDetailsViewModel(viewModelCImpl.deactivatePayDetailsUseCase(), viewModelCImpl.forecloseUseCase());
          case 9:
            // The stepProgressUseCase here is a separate instance from the one a
            // CurrentAddressViewModel or OffersViewModel gets.
            return new DisbursementViewModel(viewModelCImpl.disbursementBankUseCase(), viewModelCImpl.stepProgressUseCase());
          case 10:
            return new DownloadDocumentsViewModel(viewModelCImpl.documentListUseCase(), viewModelCImpl.documentDownloadUseCase());
          case 11:
            return new EMandateSupportingBanksViewModel(viewModelCImpl.supportingBanksUseCase());
          case 12:
            // Worked example: one HomeViewModel takes the handle plus 13 new use cases over three
            // repositories, location for deviceDataSyncUseCase and deviceInfoUseCase, onboarding
            // for kycStatusUseCase, and main for the other ten. Arguments run left to right, so on
            // a cold graph getAccountUseCase builds the main stack (id 17 onward) and ErrorHandler
            // (id 31) first, then deviceDataSyncUseCase builds the location stack (id 2 onward).
            return new HomeViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getAccountUseCase(),
                viewModelCImpl.deviceDataSyncUseCase(), viewModelCImpl.paymentDueUseCase(), viewModelCImpl.homeDashboardUseCase(),
                viewModelCImpl.homeCampaignUseCase(), viewModelCImpl.deviceInfoUseCase(), viewModelCImpl.homeOffersUseCase(),
                viewModelCImpl.homeBannerUseCase(), viewModelCImpl.kycStatusUseCase(), viewModelCImpl.emailStatusUseCase(),
                viewModelCImpl.appConfigUseCase(), viewModelCImpl.homeFlagUseCase(), viewModelCImpl.reKycStatusUseCase());
          case 13:
            return new IncomeDetailsViewModel(viewModelCImpl.incomeDetailsUseCase(), viewModelCImpl.stepProgressUseCase(),
                viewModelCImpl.kycStatusUseCase(), viewModelCImpl.saveIncomeDetailsUseCase());
          case 14:
            // Mixes repositories: kycStatusUseCase and offerEligibilityUseCase use onboarding,
            // kycUploadUseCase and kycDocumentUseCase use both, and reKycStatusUseCase and
            // reKycCompleteUseCase use main.
            return new KycViewModel(viewModelCImpl.kycStatusUseCase(), viewModelCImpl.kycUploadUseCase(),
                viewModelCImpl.kycDocumentUseCase(), viewModelCImpl.reKycStatusUseCase(), viewModelCImpl.reKycCompleteUseCase(),
                viewModelCImpl.offerEligibilityUseCase());
          case 15:
            return new LanguageViewModel(viewModelCImpl.userPreferenceUseCase(), viewModelCImpl.changeLanguageUseCase());
          case 16:
            return new LoanDetailsViewModel(viewModelCImpl.loanDetailsUseCase());
          case 17:
            return new LoansViewModel(viewModelCImpl.loanListUseCase(), viewModelCImpl.loanHistoryUseCase(),
                viewModelCImpl.deactivateLoanUseCase());
          case 18:
            // Gets the same cached PlayIntegrityRepository as AuthViewModel and OtpViewModel but its own
            // SendOtpUseCase.
            return new MobileViewModel(viewModelCImpl.sendOtpUseCase(), (PlayIntegrityRepository) applicationCImpl.authRepositoryProvider.get());
          case 19:
            return new MoratoriumViewModel(viewModelCImpl.moratoriumUseCase());
          case 20:
            return new MyDocumentsViewModel(viewModelCImpl.myDocumentsUseCase());
          case 21:
            return new OffersViewModel(viewModelCImpl.offerListUseCase(), viewModelCImpl.offerSelectUseCase(),
                viewModelCImpl.stepProgressUseCase(), viewModelCImpl.offerDetailsUseCase());
          case 22:
            return new OfflineAadharViewModel(viewModelCImpl.offlineAadharUseCase());
          case 23:
            // By the time id 32 is read, the five main-repository use cases ahead of it have
            // already cached the main stack and ErrorHandler, so a cold read of id 32 here builds
            // only ids 33 and 32.
            return new OtpViewModel(viewModelCImpl.verifyOtpUseCase(), viewModelCImpl.userStatusUseCase(),
                viewModelCImpl.sendOtpUseCase(), viewModelCImpl.otpLoginUseCase(), viewModelCImpl.otpConsentUseCase(),
                (PlayIntegrityRepository) applicationCImpl.authRepositoryProvider.get());
          case 24:
            // ckycSearchUseCase is the only argument here built without an ErrorHandler.
            return new PanViewModel(viewModelCImpl.panUseCase(), viewModelCImpl.getAccountUseCase(),
                viewModelCImpl.userPreferenceUseCase(), viewModelCImpl.ckycSearchUseCase());
          case 25:
            // The second of the two readers of savedStateHandle.
            return new PaymentCommonViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.paymentStatusUseCase(),
                viewModelCImpl.paymentOrderUseCase(), viewModelCImpl.paymentGatewayUseCase());
          case 26:
            return new PaymentHistoryViewModel(viewModelCImpl.paymentHistoryUseCase());
          case 27:
            return new PaymentModeUpiCollectViewModel(viewModelCImpl.upiCollectUseCase(), viewModelCImpl.upiVerifyUseCase(),
                viewModelCImpl.upiCancelUseCase(), viewModelCImpl.paymentStatusUseCase());
          case 28:
            return new PaymentViewModel(viewModelCImpl.paymentDetailsUseCase(), viewModelCImpl.paymentDueUseCase());
          case 29:
            return new PersonalDetailsViewModel(viewModelCImpl.userPreferenceUseCase(), viewModelCImpl.savePersonalDetailsUseCase(),
                viewModelCImpl.personalDetailsUseCase());
          case 30:
            // currentAddressUseCase and saveAddressUseCase bring in the onboarding repository; the
            // other six arguments use only the main repository.
            return new ReKycViewModel(viewModelCImpl.reKycStartUseCase(), viewModelCImpl.reKycDetailsUseCase(),
                viewModelCImpl.reKycStatusUseCase(), viewModelCImpl.reKycSubmitUseCase(), viewModelCImpl.currentAddressUseCase(),
                viewModelCImpl.saveAddressUseCase(), viewModelCImpl.userPreferenceUseCase(), viewModelCImpl.homeFlagUseCase());
          case 31:
            return new ReferenceDetailsViewModel(viewModelCImpl.referenceDetailsUseCase(), viewModelCImpl.stepProgressUseCase(),
                viewModelCImpl.kycStatusUseCase());
          case 32:
            return new RegisterEMandateViewModel(viewModelCImpl.registerEMandateUseCase(), viewModelCImpl.eMandateDetailsUseCase(),
                viewModelCImpl.eMandateStatusUseCase());
          case 33:
            return new SearchIfscViewModel(viewModelCImpl.searchIfscUseCase(), viewModelCImpl.ifscDetailsUseCase());
          case 34:
            return new SelectBankViewModel(viewModelCImpl.bankListUseCase(), viewModelCImpl.bankAccountUseCase(),
                viewModelCImpl.primaryBankUseCase(), viewModelCImpl.addBankUseCase());
          case 35:
            return new SplashViewModel(viewModelCImpl.appConfigUseCase(), viewModelCImpl.splashUseCase());
          case 36:
            return new UserDetailsViewModel(viewModelCImpl.userPreferenceUseCase(), viewModelCImpl.userStatusUseCase(),
                viewModelCImpl.verifyEmailUseCase());
          case 37:
            return new VerifyEmailViewModel(viewModelCImpl.verifyEmailUseCase());
          case 38:
            // Takes only deactivateLoanUseCase, an instance separate from the one LoansViewModel
            // gets.
            return new WebViewCommonViewModel(viewModelCImpl.deactivateLoanUseCase());
          default:
            // Only ids 0 to 38 are assigned; any other id fails here on its first get().
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per activity, built by ActivityCBuilder. Its inject methods come in pairs: an overridden
   * entry point forwards to a matching method ending in 2, which does the work and returns the
   * activity. Every reader of FirebaseRemoteConfig here goes to the application's id 29, so all
   * injected activities get the same instance.
   */
  public static final class ActivityCImpl extends FenvolixViewModelComponent {
    public final ActivityCImpl activityCImpl = this;
    public final ApplicationCImpl applicationCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public void inject(IncomeDetailsActivity activity) {
      injectIncomeDetailsActivity2(activity);
    }

    public final SelectBankActivity injectSelectBankActivity2(SelectBankActivity activity) {
      // Writes the shared FirebaseRemoteConfig into the activity through
      // ViewBindingHelper.setRemoteConfig; the same call appears in every method ending in 2
      // except the SplashActivity one.
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(DigilockerWebViewActivity activity) {
      injectDigilockerWebViewActivity2(activity);
    }

    public final SplashActivity injectSplashActivity2(SplashActivity activity) {
      // Unlike the other activities, SplashActivity receives the remote config through
      // SplashActivity_MembersInjector.injectRemoteConfig rather than
      // ViewBindingHelper.setRemoteConfig.
      com.fenvolix.user.presentation.splash.SplashActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(UPIPaymentWaitingActivity activity) {
      injectUPIPaymentWaitingActivity2(activity);
    }

    public final SuccessfulActivity injectSuccessfulActivity2(SuccessfulActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(PaymentHistoryActivity activity) {
      injectPaymentHistoryActivity2(activity);
    }

    public final UPIPaymentWaitingActivity injectUPIPaymentWaitingActivity2(UPIPaymentWaitingActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(RegisterEMandateActivity activity) {
      injectRegisterEMandateActivity2(activity);
    }

    public final UserDetailsActivity injectUserDetailsActivity2(UserDetailsActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectRewardsActivity(RewardsActivity activity) {
      injectRewardsActivity2(activity);
    }

    public final VerifyEmailActivity injectVerifyEmailActivity2(VerifyEmailActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectVerifyEmailActivity(VerifyEmailActivity activity) {
      injectVerifyEmailActivity2(activity);
    }

    public final ViewDetailsActivity injectViewDetailsActivity2(ViewDetailsActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(PaymentActivity activity) {
      injectPaymentActivity2(activity);
    }

    public final WebViewCommonActivity injectWebViewCommonActivity2(WebViewCommonActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(FailureActivity activity) {
      injectFailureActivity2(activity);
    }

    @Override
    public void inject(EMandateSupportingBanksActivity activity) {
      injectEMandateSupportingBanksActivity2(activity);
    }

    @Override
    public void injectActivity(PanActivity activity) {
      injectPanActivity2(activity);
    }

    @Override
    public void injectActivity(WebViewCommonActivity activity) {
      injectWebViewCommonActivity2(activity);
    }

    @Override
    public void injectActivity(ViewDetailsActivity activity) {
      injectViewDetailsActivity2(activity);
    }

    @Override
    public void injectActivity(DeactivateLoanPayDetailsActivity activity) {
      injectDeactivateLoanPayDetailsActivity2(activity);
    }

    @Override
    public void inject(SelectBankActivity activity) {
      injectSelectBankActivity2(activity);
    }

    @Override
    public void injectActivity(ContactUsActivity activity) {
      injectContactUsActivity2(activity);
    }

    @Override
    public void injectActivity(MyLoansActivity activity) {
      injectMyLoansActivity2(activity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(applicationCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Collects 39 key strings from per-view-model helper methods; Guava's ImmutableSet.of takes
     * the first six as separate arguments and the rest as an array. Duplicate strings collapse, so
     * the set holds 39 entries only if every helper returns a different name. The set is rebuilt
     * on every call.
     */
    public Set getViewModelKeys() {
      return ImmutableSet.of(com.fenvolix.user.presentation.account.AccountViewModelClassNameProvider.provide(), com.fenvolix.user.presentation.auth.AuthViewModelNameProvider.getViewModelName(),
          com.fenvolix.user.presentation.basicDetails.BasicDetailsViewModelKey.viewModelClassName(), com.fenvolix.user.presentation.auth.biometric.BiometricViewModelNameProvider.getViewModelName(),
          com.fenvolix.user.presentation.kyc.ckyc.CkycDownloadViewModelKey.getViewModelKey(), com.fenvolix.user.presentation.contactus.ContactUsViewModelKeyProvider.getX_DO_NOT_CALL_Provider(),
          new String[]{com.fenvolix.user.presentation.course.CourseViewModelKeyProvider.getX_DO_NOT_CALL_Provider(), com.fenvolix.user.presentation.address.CurrentAddressViewModelNameProvider.getViewModelName(),
          com.fenvolix.user.presentation.deactivate.DeactivateLoanPayDetailsViewModelKeyProvider.getX_DO_NOT_CALL_Provider(), com.fenvolix.user.presentation.disbursement.DisbursementViewModelNameProvider.getViewModelName(),
          com.fenvolix.user.presentation.myDocuments.DownloadDocumentsViewModelNameProvider.proxyGetViewModelName(), com.fenvolix.user.presentation.bank.emandate.EMandateSupportingBanksViewModelKey.viewModelClassName(),
          com.fenvolix.user.presentation.home.HomeViewModelNameProvider.getViewModelName(), com.fenvolix.user.presentation.incomeDetails.IncomeDetailsViewModelKey.getViewModelKey(),
          com.fenvolix.user.presentation.kyc.KycViewModelKey.getViewModelKey(), com.fenvolix.user.presentation.language.LanguageViewModelNameProvider.proxyGetViewModelName(),
          com.fenvolix.user.presentation.myLoans.viewDetails.LoanDetailsViewModelKey.getViewModelClassName(), com.fenvolix.user.presentation.myLoans.LoansViewModelKey.getViewModelClassName(),
          com.fenvolix.user.presentation.auth.mobile.MobileViewModelNameProvider.getViewModelName(),
          com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium.MoratoriumViewModelName.viewModelClassName(),
          com.fenvolix.user.presentation.myDocuments.MyDocumentsViewModelNameProvider.proxyGetViewModelName(), com.fenvolix.user.presentation.offer.OffersViewModelKey.getViewModelClassName(),
          com.fenvolix.user.presentation.kyc.offlineAadhar.OfflineAadharViewModelNameProvider.proxyGetViewModelName(), com.fenvolix.user.presentation.auth.otp.OtpViewModelNameProvider.getViewModelName(),
          com.fenvolix.user.presentation.pan.PanViewModelNameProvider.getViewModelName(), com.fenvolix.user.presentation.payment.fragment.PaymentCommonViewModelKey.getPaymentCommonViewModelClassName(),
          com.fenvolix.user.presentation.payment.PaymentHistoryViewModelClassName.getViewModelClassName(), com.fenvolix.user.presentation.payment.fragment.PaymentModeUpiCollectViewModelKey.getPaymentModeUpiCollectViewModelClassName(),
          com.fenvolix.user.presentation.payment.PaymentViewModelClassName.getViewModelClassName(), com.fenvolix.user.presentation.personalDetails.PersonalDetailsViewModelKey.getPersonalDetailsViewModelClassName(),
          com.fenvolix.user.presentation.kyc.rekyc.ReKycViewModelNameProvider.proxyGetViewModelName(), com.fenvolix.user.presentation.reference.ReferenceDetailsViewModelKey.getReferenceDetailsViewModelClassName(),
          com.fenvolix.user.presentation.bank.emandate.RegisterEMandateViewModelKey.viewModelClassName(), com.fenvolix.user.presentation.bank.addBank.SearchIfscViewModelKey.viewModelClassName(),
          com.fenvolix.user.presentation.bank.SelectBankViewModelKey.viewModelClassName(), com.fenvolix.user.presentation.splash.SplashViewModelKey.provide(),
          com.fenvolix.user.presentation.auth.userDetails.UserDetailsViewModelNameProvider.getViewModelName(), com.fenvolix.user.presentation.verifyEmail.VerifyEmailViewModelKey.provide(),
          com.fenvolix.user.presentation.common.ViewModelClassNameProvider.resolveViewModelClassName()});
    }

    public final AuthActivity injectAuthActivity2(AuthActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    public final BasicDetailsActivity injectBasicDetailsActivity2(BasicDetailsActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    public final BiometricActivity injectBiometricActivity2(BiometricActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    public final CkycDownloadActivity injectCkycDownloadActivity2(CkycDownloadActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    public final ContactUsActivity injectContactUsActivity2(ContactUsActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    public final CourseListActivity injectCourseListActivity2(CourseListActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    public final CurrentAddressActivity injectCurrentAddressActivity2(CurrentAddressActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(applicationCImpl, activityRetainedCImpl));
    }

    public final DeactivateLoanOptionsActivity injectDeactivateLoanOptionsActivity2(DeactivateLoanOptionsActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectActivity(OffersActivity activity) {
      injectOffersActivity2(activity);
    }

    public final DeactivateLoanPayDetailsActivity injectDeactivateLoanPayDetailsActivity2(DeactivateLoanPayDetailsActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
      injectSplashActivity2(activity);
    }

    public final DigilockerWebViewActivity injectDigilockerWebViewActivity2(DigilockerWebViewActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(CurrentAddressActivity activity) {
      injectCurrentAddressActivity2(activity);
    }

    public final DisbursementActivity injectDisbursementActivity2(DisbursementActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectActivity(CourseListActivity activity) {
      injectCourseListActivity2(activity);
    }

    public final DownloadDocumentsActivity injectDownloadDocumentsActivity2(DownloadDocumentsActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(BasicDetailsActivity activity) {
      injectBasicDetailsActivity2(activity);
    }

    public final EMandateSupportingBanksActivity injectEMandateSupportingBanksActivity2(EMandateSupportingBanksActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectMyDocumentsActivity(MyDocumentsActivity activity) {
      injectMyDocumentsActivity2(activity);
    }

    public final FailureActivity injectFailureActivity2(FailureActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectActivity(DeactivateLoanOptionsActivity activity) {
      injectDeactivateLoanOptionsActivity2(activity);
    }

    public final IncomeDetailsActivity injectIncomeDetailsActivity2(IncomeDetailsActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(UserDetailsActivity activity) {
      injectUserDetailsActivity2(activity);
    }

    public final KYCDocumentsNewActivity injectKYCDocumentsNewActivity2(KYCDocumentsNewActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectLanguageSelectionActivity(LanguageSelectionActivity activity) {
      injectLanguageSelectionActivity2(activity);
    }

    public final LanguageSelectionActivity injectLanguageSelectionActivity2(LanguageSelectionActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(SuccessfulActivity activity) {
      injectSuccessfulActivity2(activity);
    }

    public final MobileActivity injectMobileActivity2(MobileActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(BiometricActivity activity) {
      injectBiometricActivity2(activity);
    }

    public final MoratoriumActivity injectMoratoriumActivity2(MoratoriumActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(AuthActivity activity) {
      injectAuthActivity2(activity);
    }

    public final MyDocumentsActivity injectMyDocumentsActivity2(MyDocumentsActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectActivity(DashboardActivity activity) {}

    public final MyLoansActivity injectMyLoansActivity2(MyLoansActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(KYCDocumentsNewActivity activity) {
      injectKYCDocumentsNewActivity2(activity);
    }

    public final OffersActivity injectOffersActivity2(OffersActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(OtpActivity activity) {
      injectOtpActivity2(activity);
    }

    public final OfflineAadharActivity injectOfflineAadharActivity2(OfflineAadharActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectReKycActivity(ReKycActivity activity) {
      injectReKycActivity2(activity);
    }

    public final OtpActivity injectOtpActivity2(OtpActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectDisbursementActivity(DisbursementActivity activity) {
      injectDisbursementActivity2(activity);
    }

    public final PanActivity injectPanActivity2(PanActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(MobileActivity activity) {
      injectMobileActivity2(activity);
    }

    public final PaymentActivity injectPaymentActivity2(PaymentActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(ReferenceDetailsActivity activity) {
      injectReferenceDetailsActivity2(activity);
    }

    public final PaymentHistoryActivity injectPaymentHistoryActivity2(PaymentHistoryActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectOfflineAadharActivity(OfflineAadharActivity activity) {
      injectOfflineAadharActivity2(activity);
    }

    public final PersonalDetailsActivity injectPersonalDetailsActivity2(PersonalDetailsActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(CkycDownloadActivity activity) {
      injectCkycDownloadActivity2(activity);
    }

    public final ReKycActivity injectReKycActivity2(ReKycActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(MoratoriumActivity activity) {
      injectMoratoriumActivity2(activity);
    }

    public final ReferenceDetailsActivity injectReferenceDetailsActivity2(ReferenceDetailsActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(SearchIfscActivity activity) {
      injectSearchIfscActivity2(activity);
    }

    public final RegisterEMandateActivity injectRegisterEMandateActivity2(RegisterEMandateActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void inject(PersonalDetailsActivity activity) {
      injectPersonalDetailsActivity2(activity);
    }

    public final RewardsActivity injectRewardsActivity2(RewardsActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectDownloadDocumentsActivity(DownloadDocumentsActivity activity) {
      injectDownloadDocumentsActivity2(activity);
    }

    public final SearchIfscActivity injectSearchIfscActivity2(SearchIfscActivity activity) {
      com.fenvolix.user.presentation.common.ViewBindingHelper.setRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    public ActivityCImpl(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      // Keeps only the two outer components; every inject method reads from applicationCImpl.
      this.applicationCImpl = applicationCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Injects nothing into the fragments listed: each inject override has an empty body. Its only
   * working member is getHiltInternalFactoryFactory, which reuses the host activity's.
   */
  public static final class FragmentCImpl extends FenvolixFragmentComponent {
    public final FragmentCImpl fragmentCImpl = this;
    public final ApplicationCImpl applicationCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(com.fenvolix.user.presentation.kyc.KycCaptureFragment fragment) {}

    @Override
    public void inject(com.fenvolix.user.presentation.payment.fragment.PaymentUpiAppsFragment fragment) {}

    @Override
    public void injectAccountFragment(AccountFragment fragment) {}

    @Override
    public void injectFragment(PaymentGatewayFragment fragment) {}

    @Override
    public void inject(com.fenvolix.user.presentation.payment.fragment.PaymentModeUpiCollectFragment fragment) {}

    @Override
    public void injectFragment(com.fenvolix.user.presentation.myLoans.MyLoansFragment fragment) {}

    @Override
    public void injectFragment(CourseFragment fragment) {}

    @Override
    public void inject(com.fenvolix.user.presentation.kyc.SelfieCaptureFragment fragment) {}

    @Override
    public void injectHomeFragment(HomeFragment fragment) {}

    public FragmentCImpl(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.applicationCImpl = applicationCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Collects a SavedStateHandle and a ViewModelLifecycle, then builds one ViewModelCImpl; both
   * setters must be called before build().
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    public final ApplicationCImpl applicationCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public FenvolixSingletonComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(applicationCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    public ViewModelCBuilder(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.applicationCImpl = applicationCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Requires fragment() to be called before build().
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;
    public final ApplicationCImpl applicationCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    @Override
    public FenvolixFragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(applicationCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public FragmentCBuilder(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.applicationCImpl = applicationCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Requires activity() before build(); the activity is then passed to ActivityCImpl's
   * constructor.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;
    public final ApplicationCImpl applicationCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FenvolixViewModelComponent build() {
      // Throws IllegalStateException when no activity was set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(applicationCImpl, activityRetainedCImpl, activity);
    }

    public ActivityCBuilder(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.applicationCImpl = applicationCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Needs no input beyond the application component, so build() has no requirement to check; each
   * call makes a separate retained component with its own lifecycle.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final ApplicationCImpl applicationCImpl;

    @Override
    public FenvolixActivityComponentBase build() {
      return new ActivityRetainedCImpl(applicationCImpl);
    }

    public ActivityRetainedCBuilder(ApplicationCImpl applicationCImpl) {
      this.applicationCImpl = applicationCImpl;
    }
  }
}
