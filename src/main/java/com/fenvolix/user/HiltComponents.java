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
import com.fenvolix.user.common.CommonDependencies;
import com.fenvolix.user.data.remote.ApiService;
import com.fenvolix.user.data.repository.AuthRepository;
import com.fenvolix.user.data.repository.GetCurrentLocationWorker;
import com.fenvolix.user.data.repository.LocationWorker;
import com.fenvolix.user.data.repository.MessageUploadWorker;
import com.fenvolix.user.data.repository.PendingVerificationPaymentWorker;
import com.fenvolix.user.data.repository.SSLPinFailedAlertWorker;
import com.fenvolix.user.data.repository.SendFCMToSeverWorker;
import com.fenvolix.user.di.ProvideAlertApiFactory;
import com.fenvolix.user.di.ProvideAlertClientConfigFactory;
import com.fenvolix.user.di.ProvideAlertClientFactory;
import com.fenvolix.user.di.ProvideAlertRepositoryFactory;
import com.fenvolix.user.di.ProvideAlertRetrofitFactory;
import com.fenvolix.user.di.ProvideAuthRepositoryFactory;
import com.fenvolix.user.di.ProvideAuthServiceApiFactory;
import com.fenvolix.user.di.ProvideAuthServiceClientFactory;
import com.fenvolix.user.di.ProvideAuthServiceInterceptorFactory;
import com.fenvolix.user.di.ProvideAuthServiceRepositoryFactory;
import com.fenvolix.user.di.ProvideAuthServiceRetrofitFactory;
import com.fenvolix.user.di.ProvideAuthSessionUseCaseFactory;
import com.fenvolix.user.di.ProvideCommonDependenciesFactory;
import com.fenvolix.user.di.ProvideConverterFactory;
import com.fenvolix.user.di.ProvideCustomInterceptorFactory;
import com.fenvolix.user.di.ProvideGsonFactory;
import com.fenvolix.user.di.ProvideLocationApiFactory;
import com.fenvolix.user.di.ProvideLocationClientConfigFactory;
import com.fenvolix.user.di.ProvideLocationClientFactory;
import com.fenvolix.user.di.ProvideLocationRepositoryFactory;
import com.fenvolix.user.di.ProvideLocationRetrofitFactory;
import com.fenvolix.user.di.ProvideMainApiFactory;
import com.fenvolix.user.di.ProvideMainClientConfigFactory;
import com.fenvolix.user.di.ProvideMainClientFactory;
import com.fenvolix.user.di.ProvideMainRepositoryFactory;
import com.fenvolix.user.di.ProvideMainRetrofitFactory;
import com.fenvolix.user.di.ProvideMessageUploadApiFactory;
import com.fenvolix.user.di.ProvideMessageUploadClientFactory;
import com.fenvolix.user.di.ProvideMessageUploadRepositoryFactory;
import com.fenvolix.user.di.ProvideMessageUploadRetrofitFactory;
import com.fenvolix.user.di.ProvideOnboardingApiFactory;
import com.fenvolix.user.di.ProvideOnboardingRepositoryFactory;
import com.fenvolix.user.di.ProvideOnboardingRetrofitFactory;
import com.fenvolix.user.di.ProvideRemoteConfigFactory;
import com.fenvolix.user.di.ProvideRemoteConfigSettingsFactory;
import com.fenvolix.user.di.ProvideSharedInterceptorFactory;
import com.fenvolix.user.di.customInterceptor.CustomInterceptor;
import com.fenvolix.user.domain.repository.AlertRepository;
import com.fenvolix.user.domain.repository.DeviceDataRepository;
import com.fenvolix.user.domain.repository.MainRepository;
import com.fenvolix.user.domain.repository.OnboardingRepository;
import com.fenvolix.user.domain.use_cases.auth.AuthSessionUseCase;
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
import com.fenvolix.user.ActivityComponentBuilder;
import com.fenvolix.user.ActivityRetainedComponentBuilder;
import com.fenvolix.user.FragmentComponentBuilder;
import com.fenvolix.user.ViewModelComponentBuilder;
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

public abstract class HiltComponents {
  /**
   * Returns a new Builder on every call, and builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module throws NullPointerException here, before build() is reached.
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call creates a separate application component with its own cached instances. Building
     * twice gives two Gson objects, two main repositories and two remote config objects, none
     * shared between the graphs.
     */
    public SingletonC build() {
      return new ApplicationCImpl();
    }

    public Builder() {}
  }

  public static final class ApplicationCImpl extends SingletonC {
    public Provider alertApiProvider;
    public Provider alertRepositoryProvider;
    public Provider sslPinFailedAlertWorkerFactoryProvider;
    public Provider sendFcmToSeverWorkerFactoryProvider;
    public Provider remoteConfigSettingsProvider;
    public Provider remoteConfigProvider;
    public Provider commonDependenciesProvider;
    public Provider authSessionUseCaseProvider;
    public Provider authRepositoryProvider;
    public Provider authServiceInterceptorProvider;
    public Provider authServiceClientProvider;
    public Provider authServiceRetrofitProvider;
    public Provider authServiceApiProvider;
    public Provider authServiceRepositoryProvider;
    public Provider onboardingRetrofitProvider;
    public Provider onboardingApiProvider;
    public Provider onboardingRepositoryProvider;
    public Provider getCurrentLocationWorkerFactoryProvider;
    public Provider gsonProvider;
    public Provider converterFactoryProvider;
    public Provider sharedInterceptorProvider;
    public Provider locationClientConfigProvider;
    public Provider locationClientProvider;
    public Provider locationRetrofitProvider;
    public Provider locationApiProvider;
    public Provider locationRepositoryProvider;
    public Provider locationWorkerFactoryProvider;
    public Provider customInterceptorProvider;
    public Provider messageUploadClientProvider;
    public Provider messageUploadRetrofitProvider;
    public Provider messageUploadApiProvider;
    public Provider messageUploadRepositoryProvider;
    public Provider messageUploadWorkerFactoryProvider;
    public Provider mainClientConfigProvider;
    public Provider mainClientProvider;
    public Provider mainRetrofitProvider;
    public Provider mainApiProvider;
    public Provider mainRepositoryProvider;
    public Provider pendingVerificationPaymentWorkerFactoryProvider;
    public Provider alertClientConfigProvider;
    public Provider alertClientProvider;
    public Provider alertRetrofitProvider;
    /**
     * This self-reference is what each SwitchingProvider receives. Because it is a field
     * initializer, it is set before the constructor calls initialize().
     */
    public final ApplicationCImpl applicationCImpl = this;

    /**
     * Builds a new HiltWorkerFactory on every call, each over a freshly built map. The worker
     * factories inside it are still the cached ones from initialize().
     */
    public final HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap());
    }

    /**
     * Wires each binding to a SwitchingProvider by id, and that id must match the case in
     * SwitchingProvider.get() that builds it. The order of the assignments here does not matter: a
     * provider reads the other fields only on its first get(), and that can only happen after the
     * constructor returns. DoubleCheck keeps one instance per application component and locks the
     * first creation, so callers racing on the same binding all get one object. SingleCheck also
     * caches, but without a lock, so two threads hitting an empty one at once may each build a
     * value. Only the worker factories use SingleCheck. They are anonymous classes with no state
     * of their own, so a second copy does no harm.
     */
    public final void initialize() {
      getCurrentLocationWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(applicationCImpl, 0));
      // The Gson from id 6 feeds only the converter at id 5. That single cached converter is
      // passed to every f0 built in this component (location, message upload, main, alert, auth
      // service and onboarding). A change to either binding therefore changes parsing for all of
      // them.
      gsonProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 6));
      converterFactoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 5));
      // The shared interceptor (id 8) goes to the location, main and alert clients. The auth
      // service client uses its own interceptor (id 38), and the message upload client uses
      // CustomInterceptor (id 15) instead.
      sharedInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 8));
      locationClientConfigProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 9));
      locationClientProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 7));
      locationRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 4));
      locationApiProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 3));
      // Worked example: the first LocationWorker created calls locationRepositoryProvider.get().
      // That resolves ids 2, 3, 4, 7, 8, 9, 5 and 6 in turn: the repository, the api, the f0
      // value, the client, the shared interceptor, the client config, the converter and the Gson.
      // Every later worker, and every use case that takes the location repository, gets the cached
      // repository and builds nothing.
      locationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 2));
      locationWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(applicationCImpl, 1));
      customInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 15));
      // The message upload client receives the same cached config instance as the location client
      // (id 9) rather than one of its own. Changing that binding or its id changes both clients
      // together.
      messageUploadClientProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 14));
      messageUploadRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 13));
      messageUploadApiProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 12));
      messageUploadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 11));
      messageUploadWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(applicationCImpl, 10));
      mainClientConfigProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 21));
      mainClientProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 20));
      mainRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 19));
      mainApiProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 18));
      mainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 17));
      pendingVerificationPaymentWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(applicationCImpl, 16));
      alertClientConfigProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 27));
      alertClientProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 26));
      alertRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 25));
      alertApiProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 24));
      alertRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 23));
      sslPinFailedAlertWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(applicationCImpl, 22));
      sendFcmToSeverWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider(applicationCImpl, 28));
      remoteConfigSettingsProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 30));
      remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 29));
      commonDependenciesProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 31));
      authSessionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 33));
      authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 32));
      authServiceInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 38));
      authServiceClientProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 37));
      authServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 36));
      authServiceApiProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 35));
      authServiceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 34));
      onboardingRetrofitProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 41));
      onboardingApiProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 40));
      onboardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, 39));
    }

    /**
     * Sets the worker factory on the application before anything else in the app can ask
     * WorkManager for a worker, and returns the same instance it was given. Workers whose
     * constructors take repositories can only be built through this factory.
     */
    public final FenvolixApp injectFenvolixApp2(FenvolixApp app) {
      FenvolixApp_MembersInjector.injectWorkerFactory(app, hiltWorkerFactory());
      return app;
    }

    // Worker class names mapped to their assisted factories.
    public final Map workerFactoryMap() {
      // Keys are the fully qualified worker class names. HiltWorkerFactory looks a worker up by
      // the class name WorkManager passes in, so renaming or moving one of these classes without
      // changing its key leaves that worker with no factory from this map. The 6 is only a
      // capacity hint, and build() throws IllegalArgumentException if two entries share a key. A
      // new map is built on every call, but its values are the cached provider fields, so the
      // factory objects themselves are reused.
      return ImmutableMap.builderWithExpectedSize(6)
          .put("com.fenvolix.user.data.repository.GetCurrentLocationWorker", getCurrentLocationWorkerFactoryProvider)
          .put("com.fenvolix.user.data.repository.LocationWorker", locationWorkerFactoryProvider)
          .put("com.fenvolix.user.data.repository.MessageUploadWorker", messageUploadWorkerFactoryProvider)
          .put("com.fenvolix.user.data.repository.PendingVerificationPaymentWorker", pendingVerificationPaymentWorkerFactoryProvider)
          .put("com.fenvolix.user.data.repository.SSLPinFailedAlertWorker", sslPinFailedAlertWorkerFactoryProvider)
          .put("com.fenvolix.user.data.repository.SendFCMToSeverWorker", sendFcmToSeverWorkerFactoryProvider).build();
    }

    /**
     * An empty set binds no value for this flag, so Hilt's default fragment context behaviour
     * applies.
     */
    @Override
    public Set getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public void injectFenvolixApp(FenvolixApp app) {
      injectFenvolixApp2(app);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(applicationCImpl);
    }

    /**
     * The field initializer that sets applicationCImpl to this runs before this constructor body.
     * So every SwitchingProvider created in initialize() already holds a non-null component, and
     * no binding is resolved while the object is being built.
     */
    public ApplicationCImpl() {
      initialize();
    }

    // Creates the singleton-scoped binding selected by id.
    public static final class SwitchingProvider implements Provider {
      /**
       * One class serves every binding of this component, chosen by id. It caches nothing itself,
       * so each get() returns a new object. Only the DoubleCheck or SingleCheck wrapper added in
       * initialize() makes a binding shared, and calling get() on a bare SwitchingProvider would
       * bypass that.
       */
      public final ApplicationCImpl applicationCImpl;
      public final int id;

      public SwitchingProvider(ApplicationCImpl applicationCImpl, int id) {
        this.applicationCImpl = applicationCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Every dependency comes from a raw Provider and is cast to the type the factory method
        // expects. If a field is wired to the wrong id, the mistake only surfaces as a
        // ClassCastException on first use, not at compile time.
        switch (id) {
          case 0:
            // GetCurrentLocationWorker needs only the context and parameters WorkManager supplies,
            // so its factory reads no other provider.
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
                // The repository is fetched inside create(), not when the factory is built. So
                // making the factory costs nothing, and the location chain is only built when the
                // first worker is created.
                return new LocationWorker(context, parameters,
                    (DeviceDataRepository) applicationCImpl.locationRepositoryProvider.get());
              }
            };
          case 2:
            return ProvideLocationRepositoryFactory.provideLocationRepository((ApiService) applicationCImpl.locationApiProvider.get());
          case 3:
            return ProvideLocationApiFactory.provideLocationApi((Retrofit) applicationCImpl.locationRetrofitProvider.get());
          case 4:
            return ProvideLocationRetrofitFactory.provideLocationRetrofit(
                (retrofit2.converter.gson.GsonConverterFactory) applicationCImpl.converterFactoryProvider.get(),
                (OkHttpClient) applicationCImpl.locationClientProvider.get());
          case 5:
            return ProvideConverterFactory.provideConverterFactory((Gson) applicationCImpl.gsonProvider.get());
          case 6:
            return ProvideGsonFactory.provideGson();
          case 7:
            return ProvideLocationClientFactory.provideLocationClient(
                (okhttp3.Interceptor) applicationCImpl.sharedInterceptorProvider.get(),
                (okhttp3.CertificatePinner) applicationCImpl.locationClientConfigProvider.get());
          case 8:
            return ProvideSharedInterceptorFactory.provideSharedInterceptor();
          case 9:
            return ProvideLocationClientConfigFactory.provideLocationClientConfig();
          case 10:
            return new WorkerAssistedFactory() {
              @Override
              public MessageUploadWorker create(Context context, WorkerParameters parameters) {
                // Both arguments have the type DeviceDataRepository, so swapping them would still
                // compile. The first is the location repository (id 2) and the second the message
                // upload repository (id 11).
                return new MessageUploadWorker(context, parameters,
                    (DeviceDataRepository) applicationCImpl.locationRepositoryProvider.get(),
                    (DeviceDataRepository) applicationCImpl.messageUploadRepositoryProvider.get());
              }
            };
          case 11:
            return ProvideMessageUploadRepositoryFactory.provideMessageUploadRepository((ApiService) applicationCImpl.messageUploadApiProvider.get());
          case 12:
            return ProvideMessageUploadApiFactory.provideMessageUploadApi((Retrofit) applicationCImpl.messageUploadRetrofitProvider.get());
          case 13:
            return ProvideMessageUploadRetrofitFactory.provideMessageUploadRetrofit(
                (retrofit2.converter.gson.GsonConverterFactory) applicationCImpl.converterFactoryProvider.get(),
                (OkHttpClient) applicationCImpl.messageUploadClientProvider.get());
          case 14:
            return ProvideMessageUploadClientFactory.provideMessageUploadClient(
                (CustomInterceptor) applicationCImpl.customInterceptorProvider.get(),
                (okhttp3.CertificatePinner) applicationCImpl.locationClientConfigProvider.get());
          case 15:
            return ProvideCustomInterceptorFactory.provideCustomInterceptor();
          case 16:
            return new WorkerAssistedFactory() {
              @Override
              public PendingVerificationPaymentWorker create(Context context, WorkerParameters parameters) {
                // This worker receives the single cached main repository, the same instance every
                // main-repository use case in ViewModelCImpl is given.
                return new PendingVerificationPaymentWorker(context, parameters,
                    (MainRepository) applicationCImpl.mainRepositoryProvider.get());
              }
            };
          case 17:
            return ProvideMainRepositoryFactory.provideMainRepository((ApiService) applicationCImpl.mainApiProvider.get());
          case 18:
            return ProvideMainApiFactory.provideMainApi((Retrofit) applicationCImpl.mainRetrofitProvider.get());
          case 19:
            return ProvideMainRetrofitFactory.provideMainRetrofit(
                (retrofit2.converter.gson.GsonConverterFactory) applicationCImpl.converterFactoryProvider.get(),
                (OkHttpClient) applicationCImpl.mainClientProvider.get());
          case 20:
            return ProvideMainClientFactory.provideMainClient(
                (okhttp3.Interceptor) applicationCImpl.sharedInterceptorProvider.get(),
                (okhttp3.CertificatePinner) applicationCImpl.mainClientConfigProvider.get());
          case 21:
            return ProvideMainClientConfigFactory.provideMainClientConfig();
          case 22:
            return new WorkerAssistedFactory() {
              @Override
              public SSLPinFailedAlertWorker create(Context context, WorkerParameters parameters) {
                // The alert repository is built on first use from its own chain (ids 23 to 27).
                // That chain uses the shared interceptor and converter but its own client config.
                return new SSLPinFailedAlertWorker(context, parameters,
                    (AlertRepository) applicationCImpl.alertRepositoryProvider.get());
              }
            };
          case 23:
            return ProvideAlertRepositoryFactory.provideAlertRepository((ApiService) applicationCImpl.alertApiProvider.get());
          case 24:
            return ProvideAlertApiFactory.provideAlertApi((Retrofit) applicationCImpl.alertRetrofitProvider.get());
          case 25:
            return ProvideAlertRetrofitFactory.provideAlertRetrofit(
                (retrofit2.converter.gson.GsonConverterFactory) applicationCImpl.converterFactoryProvider.get(),
                (OkHttpClient) applicationCImpl.alertClientProvider.get());
          case 26:
            return ProvideAlertClientFactory.provideAlertClient(
                (okhttp3.Interceptor) applicationCImpl.sharedInterceptorProvider.get(),
                (okhttp3.CertificatePinner) applicationCImpl.alertClientConfigProvider.get());
          case 27:
            return ProvideAlertClientConfigFactory.provideAlertClientConfig();
          case 28:
            return new WorkerAssistedFactory() {
              @Override
              public SendFCMToSeverWorker create(Context context, WorkerParameters parameters) {
                // Shares the cached main repository with PendingVerificationPaymentWorker and the
                // view model use cases. Any state that repository keeps is visible to all of them.
                return new SendFCMToSeverWorker(context, parameters,
                    (MainRepository) applicationCImpl.mainRepositoryProvider.get());
              }
            };
          case 29:
            // Remote config depends on the settings from id 30. Both are cached, so the settings
            // are built once even though every activity injection reads remote config.
            return ProvideRemoteConfigFactory.provideRemoteConfig((FirebaseRemoteConfigSettings) applicationCImpl.remoteConfigSettingsProvider.get());
          case 30:
            return ProvideRemoteConfigSettingsFactory.provideRemoteConfigSettings();
          case 31:
            return ProvideCommonDependenciesFactory.provideCommonDependencies();
          case 32:
            // The auth repository depends on the auth session use case (id 33), which in turn
            // needs the main repository. So its first get() also builds the main chain (ids 17 to
            // 21) if nothing has built it yet.
            return ProvideAuthRepositoryFactory.provideAuthRepository((AuthSessionUseCase) applicationCImpl.authSessionUseCaseProvider.get());
          case 33:
            // Unlike the use cases in ViewModelCImpl, which are new on every call, this one is
            // cached for the whole application. The auth repository at id 32 wraps this single
            // instance.
            return ProvideAuthSessionUseCaseFactory.provideAuthSessionUseCase(
                (MainRepository) applicationCImpl.mainRepositoryProvider.get(),
                (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
          case 34:
            return ProvideAuthServiceRepositoryFactory.provideAuthServiceRepository((ApiService) applicationCImpl.authServiceApiProvider.get());
          case 35:
            return ProvideAuthServiceApiFactory.provideAuthServiceApi((Retrofit) applicationCImpl.authServiceRetrofitProvider.get());
          case 36:
            return ProvideAuthServiceRetrofitFactory.provideAuthServiceRetrofit(
                (retrofit2.converter.gson.GsonConverterFactory) applicationCImpl.converterFactoryProvider.get(),
                (OkHttpClient) applicationCImpl.authServiceClientProvider.get());
          case 37:
            // The auth service client is built from its own interceptor alone, with no client
            // config argument, unlike the location, main and alert clients.
            return ProvideAuthServiceClientFactory.provideAuthServiceClient((okhttp3.Interceptor) applicationCImpl.authServiceInterceptorProvider.get());
          case 38:
            return ProvideAuthServiceInterceptorFactory.provideAuthServiceInterceptor();
          case 39:
            return ProvideOnboardingRepositoryFactory.provideOnboardingRepository((ApiService) applicationCImpl.onboardingApiProvider.get());
          case 40:
            return ProvideOnboardingApiFactory.provideOnboardingApi((Retrofit) applicationCImpl.onboardingRetrofitProvider.get());
          case 41:
            return ProvideOnboardingRetrofitFactory.provideOnboardingRetrofit(
                (retrofit2.converter.gson.GsonConverterFactory) applicationCImpl.converterFactoryProvider.get(),
                (OkHttpClient) applicationCImpl.alertClientProvider.get());
          default:
            // An id with no case throws AssertionError carrying that id. Every id assigned in
            // initialize(), 0 to 41, has a case above.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance is created per ActivityRetainedCBuilder.build(). It holds only the retained
   * lifecycle and passes the application component down to the activity and view model builders it
   * creates.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedC {
    public Provider activityRetainedLifecycleProvider;
    public final ActivityRetainedCImpl activityRetainedCImpl = this;
    public final ApplicationCImpl applicationCImpl;

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder tied to this retained component. Activities built from it
      // share its lifecycle but get their own ActivityCImpl.
      return new ActivityCBuilder(applicationCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    public final void initialize() {
      // DoubleCheck caches per retained component. Repeated getActivityRetainedLifecycle() calls
      // on one instance return the same object, while each retained component has its own.
      activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(applicationCImpl, activityRetainedCImpl, 0));
    }

    /**
     * applicationCImpl is assigned before initialize() because the SwitchingProvider made there
     * captures it at construction. Reversing the two lines would leave the provider holding null.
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
        // This component has a single binding, so any id other than 0 throws AssertionError.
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
   * CommonDependencies and AuthRepository come from the application component and are shared.
   */
  public static final class ViewModelCImpl extends ViewModelC {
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
    public final ViewModelCImpl viewModelCImpl = this;
    public final ApplicationCImpl applicationCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final SavedStateHandle savedStateHandle;

    /**
     * Every use-case method in this class constructs a new instance per call. Two view models that
     * need the same use case each get their own object, wrapping the one shared repository. For
     * example, AccountViewModel and HomeViewModel each get a separate GetAccountUseCase over the
     * same MainRepository.
     */
    public final com.fenvolix.user.domain.use_cases.account.ChangeLanguageUseCase changeLanguageUseCase() {
      return new com.fenvolix.user.domain.use_cases.account.ChangeLanguageUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.payment.UpiCancelUseCase upiCancelUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.UpiCancelUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.course.CourseListUseCase courseListUseCase() {
      return new com.fenvolix.user.domain.use_cases.course.CourseListUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.PrimaryBankUseCase primaryBankUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.PrimaryBankUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.downloadDocuments.DocumentListUseCase documentListUseCase() {
      return new com.fenvolix.user.domain.use_cases.downloadDocuments.DocumentListUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.downloadDocuments.DocumentDownloadUseCase documentDownloadUseCase() {
      return new com.fenvolix.user.domain.use_cases.downloadDocuments.DocumentDownloadUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.eMandate.EMandateStatusUseCase eMandateStatusUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.eMandate.EMandateStatusUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.offer.OfferSelectUseCase offerSelectUseCase() {
      return new com.fenvolix.user.domain.use_cases.offer.OfferSelectUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.addBank.AddBankUseCase addBankUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.addBank.AddBankUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycStartUseCase reKycStartUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycStartUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.kyc.KycStatusUseCase kycStatusUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.KycStatusUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.home.DeviceInfoUseCase deviceInfoUseCase() {
      // Takes the location repository (id 2) as its DeviceDataRepository. authDeviceDataUseCase
      // takes the auth service repository (id 34) under the same interface type, so the two use
      // cases talk to different repository instances.
      return new com.fenvolix.user.domain.use_cases.home.DeviceInfoUseCase((DeviceDataRepository) applicationCImpl.locationRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.home.HomeCampaignUseCase homeCampaignUseCase() {
      return new com.fenvolix.user.domain.use_cases.home.HomeCampaignUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.myLoans.LoanDetailsUseCase loanDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.myLoans.LoanDetailsUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.myLoans.LoanListUseCase loanListUseCase() {
      return new com.fenvolix.user.domain.use_cases.myLoans.LoanListUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.BankAccountUseCase bankAccountUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.BankAccountUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.auth.UserStatusUseCase userStatusUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.UserStatusUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.course.CourseEnrollUseCase courseEnrollUseCase() {
      return new com.fenvolix.user.domain.use_cases.course.CourseEnrollUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.offer.OfferListUseCase offerListUseCase() {
      return new com.fenvolix.user.domain.use_cases.offer.OfferListUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.incomeDetails.IncomeDetailsUseCase incomeDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.incomeDetails.IncomeDetailsUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.splash.AppConfigUseCase appConfigUseCase() {
      return new com.fenvolix.user.domain.use_cases.splash.AppConfigUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.address.AddressDetailsUseCase addressDetailsUseCase() {
      // Arguments are positional, in the order onboarding repository, main repository, common
      // dependencies. The same order holds for kycDocumentUseCase, addressProofUseCase,
      // currentAddressUseCase and kycUploadUseCase.
      return new com.fenvolix.user.domain.use_cases.address.AddressDetailsUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (MainRepository) applicationCImpl.mainRepositoryProvider.get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.pan.PanUseCase panUseCase() {
      return new com.fenvolix.user.domain.use_cases.pan.PanUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.course.CourseDetailsUseCase courseDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.course.CourseDetailsUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.payment.PaymentHistoryUseCase paymentHistoryUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.PaymentHistoryUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.reference.ReferenceDetailsUseCase referenceDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.reference.ReferenceDetailsUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.payment.PaymentDetailsUseCase paymentDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.PaymentDetailsUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.moratorium.MoratoriumUseCase moratoriumUseCase() {
      return new com.fenvolix.user.domain.use_cases.moratorium.MoratoriumUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.course.CourseProgressUseCase courseProgressUseCase() {
      return new com.fenvolix.user.domain.use_cases.course.CourseProgressUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.offer.OfferDetailsUseCase offerDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.offer.OfferDetailsUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.splash.SplashUseCase splashUseCase() {
      return new com.fenvolix.user.domain.use_cases.splash.SplashUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.auth.AuthTokenUseCase authTokenUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.AuthTokenUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.downloadDocuments.MyDocumentsUseCase myDocumentsUseCase() {
      return new com.fenvolix.user.domain.use_cases.downloadDocuments.MyDocumentsUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.auth.VerifyOtpUseCase verifyOtpUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.VerifyOtpUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycStatusUseCase reKycStatusUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycStatusUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.home.HomeBannerUseCase homeBannerUseCase() {
      return new com.fenvolix.user.domain.use_cases.home.HomeBannerUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.payment.PaymentDueUseCase paymentDueUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.PaymentDueUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.home.HomeOffersUseCase homeOffersUseCase() {
      return new com.fenvolix.user.domain.use_cases.home.HomeOffersUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.payment.UpiCollectUseCase upiCollectUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.UpiCollectUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    @Override
    public Map getHiltViewModelMap() {
      // Keys are fully qualified view model class names, and ids 0 to 38 give the 39 entries
      // matching the expected size. The set from ActivityCImpl.getViewModelKeys() must list the
      // same classes. A duplicate key makes build() throw IllegalArgumentException.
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

    public final com.fenvolix.user.domain.use_cases.personalDetails.PersonalDetailsUseCase personalDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.personalDetails.PersonalDetailsUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * Each provider's id must match its case in SwitchingProvider.get(). These providers are
     * plain, with no caching, so a view model's lifetime is left to whatever requested it.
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

    public final com.fenvolix.user.domain.use_cases.deactivate.DeactivateLoanUseCase deactivateLoanUseCase() {
      return new com.fenvolix.user.domain.use_cases.deactivate.DeactivateLoanUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.payment.PaymentStatusUseCase paymentStatusUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.PaymentStatusUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.address.StepProgressUseCase stepProgressUseCase() {
      return new com.fenvolix.user.domain.use_cases.address.StepProgressUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.home.HomeFlagUseCase homeFlagUseCase() {
      // The constructor takes only the main repository. homeFlagUseCase, ckycSearchUseCase,
      // verifyEmailUseCase and emailStatusUseCase are the use cases here without
      // CommonDependencies.
      return new com.fenvolix.user.domain.use_cases.home.HomeFlagUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.auth.AuthConfigUseCase authConfigUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.AuthConfigUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.address.PincodeUseCase pincodeUseCase() {
      return new com.fenvolix.user.domain.use_cases.address.PincodeUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.auth.AuthSessionCheckUseCase authSessionCheckUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.AuthSessionCheckUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.offer.OfferEligibilityUseCase offerEligibilityUseCase() {
      return new com.fenvolix.user.domain.use_cases.offer.OfferEligibilityUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.auth.AuthRefreshUseCase authRefreshUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.AuthRefreshUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.kyc.KycDocumentUseCase kycDocumentUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.KycDocumentUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (MainRepository) applicationCImpl.mainRepositoryProvider.get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.kyc.ckyc.CkycSearchUseCase ckycSearchUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.ckyc.CkycSearchUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get());
    }

    public final com.fenvolix.user.domain.use_cases.myLoans.LoanHistoryUseCase loanHistoryUseCase() {
      return new com.fenvolix.user.domain.use_cases.myLoans.LoanHistoryUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycDetailsUseCase reKycDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycDetailsUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.auth.AuthDeviceUseCase authDeviceUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.AuthDeviceUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.contactus.ContactUsUseCase contactUsUseCase() {
      return new com.fenvolix.user.domain.use_cases.contactus.ContactUsUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.home.DeviceDataSyncUseCase deviceDataSyncUseCase() {
      return new com.fenvolix.user.domain.use_cases.home.DeviceDataSyncUseCase((DeviceDataRepository) applicationCImpl.locationRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.basicDetails.BasicDetailsUseCase basicDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.basicDetails.BasicDetailsUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.eMandate.RegisterEMandateUseCase registerEMandateUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.eMandate.RegisterEMandateUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.deactivate.DeactivatePayDetailsUseCase deactivatePayDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.deactivate.DeactivatePayDetailsUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.verifyEmail.VerifyEmailUseCase verifyEmailUseCase() {
      return new com.fenvolix.user.domain.use_cases.verifyEmail.VerifyEmailUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get());
    }

    public final com.fenvolix.user.domain.use_cases.kyc.ckyc.CkycDownloadUseCase ckycDownloadUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.ckyc.CkycDownloadUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.auth.OtpLoginUseCase otpLoginUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.OtpLoginUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.incomeDetails.SaveIncomeDetailsUseCase saveIncomeDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.incomeDetails.SaveIncomeDetailsUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.auth.OtpConsentUseCase otpConsentUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.OtpConsentUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.eMandate.SupportingBanksUseCase supportingBanksUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.eMandate.SupportingBanksUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.payment.UpiVerifyUseCase upiVerifyUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.UpiVerifyUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.verifyEmail.EmailStatusUseCase emailStatusUseCase() {
      return new com.fenvolix.user.domain.use_cases.verifyEmail.EmailStatusUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get());
    }

    public final com.fenvolix.user.domain.use_cases.personalDetails.SavePersonalDetailsUseCase savePersonalDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.personalDetails.SavePersonalDetailsUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.addBank.SearchIfscUseCase searchIfscUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.addBank.SearchIfscUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.auth.SendOtpUseCase sendOtpUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.SendOtpUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.addBank.IfscDetailsUseCase ifscDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.addBank.IfscDetailsUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.address.AddressProofUseCase addressProofUseCase() {
      return new com.fenvolix.user.domain.use_cases.address.AddressProofUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (MainRepository) applicationCImpl.mainRepositoryProvider.get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.auth.AuthDeviceDataUseCase authDeviceDataUseCase() {
      // Uses the auth service repository, not the location repository that deviceInfoUseCase and
      // deviceDataSyncUseCase receive, even though both are typed DeviceDataRepository.
      return new com.fenvolix.user.domain.use_cases.auth.AuthDeviceDataUseCase((DeviceDataRepository) applicationCImpl.authServiceRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycSubmitUseCase reKycSubmitUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycSubmitUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.foreclose.ForecloseUseCase forecloseUseCase() {
      return new com.fenvolix.user.domain.use_cases.foreclose.ForecloseUseCase((MainRepository) applicationCImpl.mainRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.eMandate.EMandateDetailsUseCase eMandateDetailsUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.eMandate.EMandateDetailsUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.payment.PaymentGatewayUseCase paymentGatewayUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.PaymentGatewayUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.address.SaveAddressUseCase saveAddressUseCase() {
      return new com.fenvolix.user.domain.use_cases.address.SaveAddressUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.account.GetAccountUseCase getAccountUseCase() {
      return new com.fenvolix.user.domain.use_cases.account.GetAccountUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.auth.UserPreferenceUseCase userPreferenceUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.UserPreferenceUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.address.CurrentAddressUseCase currentAddressUseCase() {
      return new com.fenvolix.user.domain.use_cases.address.CurrentAddressUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (MainRepository) applicationCImpl.mainRepositoryProvider.get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.kyc.offlineAadhar.OfflineAadharUseCase offlineAadharUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.offlineAadhar.OfflineAadharUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.BankListUseCase bankListUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.BankListUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.kyc.KycUploadUseCase kycUploadUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.KycUploadUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider.get(),
          (MainRepository) applicationCImpl.mainRepositoryProvider.get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.auth.BiometricUseCase biometricUseCase() {
      return new com.fenvolix.user.domain.use_cases.auth.BiometricUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.bank.addBank.DisbursementBankUseCase disbursementBankUseCase() {
      return new com.fenvolix.user.domain.use_cases.bank.addBank.DisbursementBankUseCase((OnboardingRepository) applicationCImpl.onboardingRepositoryProvider
          .get(), (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.home.HomeDashboardUseCase homeDashboardUseCase() {
      return new com.fenvolix.user.domain.use_cases.home.HomeDashboardUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycCompleteUseCase reKycCompleteUseCase() {
      return new com.fenvolix.user.domain.use_cases.kyc.reKyc.ReKycCompleteUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.account.AccountMenuUseCase accountMenuUseCase() {
      return new com.fenvolix.user.domain.use_cases.account.AccountMenuUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    public final com.fenvolix.user.domain.use_cases.payment.PaymentOrderUseCase paymentOrderUseCase() {
      return new com.fenvolix.user.domain.use_cases.payment.PaymentOrderUseCase((MainRepository) applicationCImpl.mainRepositoryProvider.get(),
          (CommonDependencies) applicationCImpl.commonDependenciesProvider.get());
    }

    /**
     * applicationCImpl and activityRetainedCImpl are assigned before initialize() because every
     * SwitchingProvider created there copies them in its constructor. Calling initialize() first
     * would give all 39 providers null references. savedStateHandle is read later, through
     * viewModelCImpl, when a view model is built.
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
        // Nothing here caches the result, so each call builds a new view model and new instances
        // of every use case it takes.
        switch (id) {
          case 0:
            return new AccountViewModel(viewModelCImpl.getAccountUseCase(), viewModelCImpl.biometricUseCase(),
                viewModelCImpl.accountMenuUseCase(), viewModelCImpl.reKycStatusUseCase());
          case 1:
            // AuthRepository comes from the application component. So AuthViewModel,
            // MobileViewModel (id 18) and OtpViewModel (id 23) share one instance and any state it
            // holds, while the other nine arguments are new for each view model.
            return new AuthViewModel(viewModelCImpl.sendOtpUseCase(), viewModelCImpl.authSessionCheckUseCase(),
                viewModelCImpl.authConfigUseCase(), viewModelCImpl.userStatusUseCase(), viewModelCImpl.authTokenUseCase(),
                viewModelCImpl.authDeviceUseCase(), (AuthRepository) applicationCImpl.authRepositoryProvider.get(),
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
            return new CurrentAddressViewModel(viewModelCImpl.currentAddressUseCase(), viewModelCImpl.addressDetailsUseCase(),
                viewModelCImpl.stepProgressUseCase(), viewModelCImpl.saveAddressUseCase(), viewModelCImpl.userPreferenceUseCase(),
                viewModelCImpl.pincodeUseCase(), viewModelCImpl.addressProofUseCase());
          case 8:
            return new DeactivateLoanPayDetailsViewModel(viewModelCImpl.deactivatePayDetailsUseCase(), viewModelCImpl.forecloseUseCase());
          case 9:
            return new DisbursementViewModel(viewModelCImpl.disbursementBankUseCase(), viewModelCImpl.stepProgressUseCase());
          case 10:
            return new DownloadDocumentsViewModel(viewModelCImpl.documentListUseCase(), viewModelCImpl.documentDownloadUseCase());
          case 11:
            return new EMandateSupportingBanksViewModel(viewModelCImpl.supportingBanksUseCase());
          case 12:
            // Receives this component's SavedStateHandle as its first argument, then thirteen use
            // cases. Each one is freshly constructed for this view model, including
            // reKycStatusUseCase, which AccountViewModel, KycViewModel and ReKycViewModel also get
            // separately.
            return new HomeViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getAccountUseCase(),
                viewModelCImpl.deviceDataSyncUseCase(), viewModelCImpl.paymentDueUseCase(), viewModelCImpl.homeDashboardUseCase(),
                viewModelCImpl.homeCampaignUseCase(), viewModelCImpl.deviceInfoUseCase(), viewModelCImpl.homeOffersUseCase(),
                viewModelCImpl.homeBannerUseCase(), viewModelCImpl.kycStatusUseCase(), viewModelCImpl.emailStatusUseCase(),
                viewModelCImpl.appConfigUseCase(), viewModelCImpl.homeFlagUseCase(), viewModelCImpl.reKycStatusUseCase());
          case 13:
            return new IncomeDetailsViewModel(viewModelCImpl.incomeDetailsUseCase(), viewModelCImpl.stepProgressUseCase(),
                viewModelCImpl.kycStatusUseCase(), viewModelCImpl.saveIncomeDetailsUseCase());
          case 14:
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
            // Gets the same cached AuthRepository as AuthViewModel and OtpViewModel but its own
            // SendOtpUseCase.
            return new MobileViewModel(viewModelCImpl.sendOtpUseCase(), (AuthRepository) applicationCImpl.authRepositoryProvider.get());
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
            return new OtpViewModel(viewModelCImpl.verifyOtpUseCase(), viewModelCImpl.userStatusUseCase(),
                viewModelCImpl.sendOtpUseCase(), viewModelCImpl.otpLoginUseCase(), viewModelCImpl.otpConsentUseCase(),
                (AuthRepository) applicationCImpl.authRepositoryProvider.get());
          case 24:
            return new PanViewModel(viewModelCImpl.panUseCase(), viewModelCImpl.getAccountUseCase(),
                viewModelCImpl.userPreferenceUseCase(), viewModelCImpl.ckycSearchUseCase());
          case 25:
            // PaymentCommonViewModel is the only view model here besides HomeViewModel that
            // receives the SavedStateHandle.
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
            // Builds its own copies of the address use cases CurrentAddressViewModel uses. Only
            // the repositories behind them are shared.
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
            return new WebViewCommonViewModel(viewModelCImpl.deactivateLoanUseCase());
          default:
            // Any id outside 0 to 38 throws AssertionError carrying that id.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance is created per activity through ActivityCBuilder. Every injectX override forwards
   * to injectX2, which sets FirebaseRemoteConfig from the application component. Since
   * remoteConfigProvider is a DoubleCheck, every activity receives the same remote config
   * instance.
   */
  public static final class ActivityCImpl extends ActivityC {
    public final ActivityCImpl activityCImpl = this;
    public final ApplicationCImpl applicationCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public void injectIncomeDetailsActivity(IncomeDetailsActivity activity) {
      injectIncomeDetailsActivity2(activity);
    }

    public final SelectBankActivity injectSelectBankActivity2(SelectBankActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectDigilockerWebViewActivity(DigilockerWebViewActivity activity) {
      injectDigilockerWebViewActivity2(activity);
    }

    public final SplashActivity injectSplashActivity2(SplashActivity activity) {
      // SplashActivity is injected through its own members injector rather than BaseActivity's, so
      // the field set here is the one SplashActivity declares.
      com.fenvolix.user.presentation.splash.SplashActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectUPIPaymentWaitingActivity(UPIPaymentWaitingActivity activity) {
      injectUPIPaymentWaitingActivity2(activity);
    }

    public final SuccessfulActivity injectSuccessfulActivity2(SuccessfulActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectPaymentHistoryActivity(PaymentHistoryActivity activity) {
      injectPaymentHistoryActivity2(activity);
    }

    public final UPIPaymentWaitingActivity injectUPIPaymentWaitingActivity2(UPIPaymentWaitingActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectRegisterEMandateActivity(RegisterEMandateActivity activity) {
      injectRegisterEMandateActivity2(activity);
    }

    public final UserDetailsActivity injectUserDetailsActivity2(UserDetailsActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectRewardsActivity(RewardsActivity activity) {
      injectRewardsActivity2(activity);
    }

    public final VerifyEmailActivity injectVerifyEmailActivity2(VerifyEmailActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectVerifyEmailActivity(VerifyEmailActivity activity) {
      injectVerifyEmailActivity2(activity);
    }

    public final ViewDetailsActivity injectViewDetailsActivity2(ViewDetailsActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectPaymentActivity(PaymentActivity activity) {
      injectPaymentActivity2(activity);
    }

    public final WebViewCommonActivity injectWebViewCommonActivity2(WebViewCommonActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectFailureActivity(FailureActivity activity) {
      injectFailureActivity2(activity);
    }

    @Override
    public void injectEMandateSupportingBanksActivity(EMandateSupportingBanksActivity activity) {
      injectEMandateSupportingBanksActivity2(activity);
    }

    @Override
    public void injectPanActivity(PanActivity activity) {
      injectPanActivity2(activity);
    }

    @Override
    public void injectWebViewCommonActivity(WebViewCommonActivity activity) {
      injectWebViewCommonActivity2(activity);
    }

    @Override
    public void injectViewDetailsActivity(ViewDetailsActivity activity) {
      injectViewDetailsActivity2(activity);
    }

    @Override
    public void injectDeactivateLoanPayDetailsActivity(DeactivateLoanPayDetailsActivity activity) {
      injectDeactivateLoanPayDetailsActivity2(activity);
    }

    @Override
    public void injectSelectBankActivity(SelectBankActivity activity) {
      injectSelectBankActivity2(activity);
    }

    @Override
    public void injectContactUsActivity(ContactUsActivity activity) {
      injectContactUsActivity2(activity);
    }

    @Override
    public void injectMyLoansActivity(MyLoansActivity activity) {
      injectMyLoansActivity2(activity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(applicationCImpl, activityRetainedCImpl, activityCImpl);
    }

    public Set getViewModelKeys() {
      // ImmutableSet.of takes six leading values plus a varargs array, here 6 + 33 = 39 keys, one
      // for each view model in getHiltViewModelMap. Only a class whose key is in this set is
      // created through the Hilt factory, so a view model added to the map without a key here is
      // left to the default factory. ImmutableSet.of drops duplicates silently, so a repeated key
      // would lower the count without any error.
      return ImmutableSet.of(com.fenvolix.user.presentation.account.AccountViewModelKey.provide(), com.fenvolix.user.presentation.auth.AuthViewModelKey.provide(),
          com.fenvolix.user.presentation.basicDetails.BasicDetailsViewModelKey.provide(), com.fenvolix.user.presentation.auth.biometric.BiometricViewModelKey.provide(),
          com.fenvolix.user.presentation.kyc.ckyc.CkycDownloadViewModelKey.provide(), com.fenvolix.user.presentation.contactus.ContactUsViewModelKey.provide(),
          new String[]{com.fenvolix.user.presentation.course.CourseViewModelKey.provide(), com.fenvolix.user.presentation.address.CurrentAddressViewModelKey.provide(),
          com.fenvolix.user.presentation.deactivate.DeactivateLoanPayDetailsViewModelKey.provide(), com.fenvolix.user.presentation.disbursement.DisbursementViewModelKey.provide(),
          com.fenvolix.user.presentation.myDocuments.DownloadDocumentsViewModelKey.provide(), com.fenvolix.user.presentation.bank.emandate.EMandateSupportingBanksViewModelKey.provide(),
          com.fenvolix.user.presentation.home.HomeViewModelKey.provide(), com.fenvolix.user.presentation.incomeDetails.IncomeDetailsViewModelKey.provide(),
          com.fenvolix.user.presentation.kyc.KycViewModelKey.provide(), com.fenvolix.user.presentation.language.LanguageViewModelKey.provide(),
          com.fenvolix.user.presentation.myLoans.viewDetails.LoanDetailsViewModelKey.provide(), com.fenvolix.user.presentation.myLoans.LoansViewModelKey.provide(),
          com.fenvolix.user.presentation.auth.mobile.MobileViewModelKey.provide(),
          com.fenvolix.user.presentation.home.collectionCampaign.snooze.moratorium.MoratoriumViewModelKey.provide(),
          com.fenvolix.user.presentation.myDocuments.MyDocumentsViewModelKey.provide(), com.fenvolix.user.presentation.offer.OffersViewModelKey.provide(),
          com.fenvolix.user.presentation.kyc.offlineAadhar.OfflineAadharViewModelKey.provide(), com.fenvolix.user.presentation.auth.otp.OtpViewModelKey.provide(),
          com.fenvolix.user.presentation.pan.PanViewModelKey.provide(), com.fenvolix.user.presentation.payment.fragment.PaymentCommonViewModelKey.provide(),
          com.fenvolix.user.presentation.payment.PaymentHistoryViewModelKey.provide(), com.fenvolix.user.presentation.payment.fragment.PaymentModeUpiCollectViewModelKey.provide(),
          com.fenvolix.user.presentation.payment.PaymentViewModelKey.provide(), com.fenvolix.user.presentation.personalDetails.PersonalDetailsViewModelKey.provide(),
          com.fenvolix.user.presentation.kyc.rekyc.ReKycViewModelKey.provide(), com.fenvolix.user.presentation.reference.ReferenceDetailsViewModelKey.provide(),
          com.fenvolix.user.presentation.bank.emandate.RegisterEMandateViewModelKey.provide(), com.fenvolix.user.presentation.bank.addBank.SearchIfscViewModelKey.provide(),
          com.fenvolix.user.presentation.bank.SelectBankViewModelKey.provide(), com.fenvolix.user.presentation.splash.SplashViewModelKey.provide(),
          com.fenvolix.user.presentation.auth.userDetails.UserDetailsViewModelKey.provide(), com.fenvolix.user.presentation.verifyEmail.VerifyEmailViewModelKey.provide(),
          com.fenvolix.user.presentation.common.WebViewCommonViewModelKey.provide()});
    }

    public final AuthActivity injectAuthActivity2(AuthActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    public final BasicDetailsActivity injectBasicDetailsActivity2(BasicDetailsActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    public final BiometricActivity injectBiometricActivity2(BiometricActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    public final CkycDownloadActivity injectCkycDownloadActivity2(CkycDownloadActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    public final ContactUsActivity injectContactUsActivity2(ContactUsActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    public final CourseListActivity injectCourseListActivity2(CourseListActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    public final CurrentAddressActivity injectCurrentAddressActivity2(CurrentAddressActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Creates a new ViewModelCBuilder on every call, so each view model built through the
      // returned factory gets its own ViewModelCImpl and SavedStateHandle.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(applicationCImpl, activityRetainedCImpl));
    }

    public final DeactivateLoanOptionsActivity injectDeactivateLoanOptionsActivity2(DeactivateLoanOptionsActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectOffersActivity(OffersActivity activity) {
      injectOffersActivity2(activity);
    }

    public final DeactivateLoanPayDetailsActivity injectDeactivateLoanPayDetailsActivity2(DeactivateLoanPayDetailsActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
      injectSplashActivity2(activity);
    }

    public final DigilockerWebViewActivity injectDigilockerWebViewActivity2(DigilockerWebViewActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectCurrentAddressActivity(CurrentAddressActivity activity) {
      injectCurrentAddressActivity2(activity);
    }

    public final DisbursementActivity injectDisbursementActivity2(DisbursementActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectCourseListActivity(CourseListActivity activity) {
      injectCourseListActivity2(activity);
    }

    public final DownloadDocumentsActivity injectDownloadDocumentsActivity2(DownloadDocumentsActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectBasicDetailsActivity(BasicDetailsActivity activity) {
      injectBasicDetailsActivity2(activity);
    }

    public final EMandateSupportingBanksActivity injectEMandateSupportingBanksActivity2(EMandateSupportingBanksActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectMyDocumentsActivity(MyDocumentsActivity activity) {
      injectMyDocumentsActivity2(activity);
    }

    public final FailureActivity injectFailureActivity2(FailureActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectDeactivateLoanOptionsActivity(DeactivateLoanOptionsActivity activity) {
      injectDeactivateLoanOptionsActivity2(activity);
    }

    public final IncomeDetailsActivity injectIncomeDetailsActivity2(IncomeDetailsActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectUserDetailsActivity(UserDetailsActivity activity) {
      injectUserDetailsActivity2(activity);
    }

    public final KYCDocumentsNewActivity injectKYCDocumentsNewActivity2(KYCDocumentsNewActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectLanguageSelectionActivity(LanguageSelectionActivity activity) {
      injectLanguageSelectionActivity2(activity);
    }

    public final LanguageSelectionActivity injectLanguageSelectionActivity2(LanguageSelectionActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectSuccessfulActivity(SuccessfulActivity activity) {
      injectSuccessfulActivity2(activity);
    }

    public final MobileActivity injectMobileActivity2(MobileActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectBiometricActivity(BiometricActivity activity) {
      injectBiometricActivity2(activity);
    }

    public final MoratoriumActivity injectMoratoriumActivity2(MoratoriumActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectAuthActivity(AuthActivity activity) {
      injectAuthActivity2(activity);
    }

    public final MyDocumentsActivity injectMyDocumentsActivity2(MyDocumentsActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectDashboardActivity(DashboardActivity activity) {}

    public final MyLoansActivity injectMyLoansActivity2(MyLoansActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectKYCDocumentsNewActivity(KYCDocumentsNewActivity activity) {
      injectKYCDocumentsNewActivity2(activity);
    }

    public final OffersActivity injectOffersActivity2(OffersActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectOtpActivity(OtpActivity activity) {
      injectOtpActivity2(activity);
    }

    public final OfflineAadharActivity injectOfflineAadharActivity2(OfflineAadharActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectReKycActivity(ReKycActivity activity) {
      injectReKycActivity2(activity);
    }

    public final OtpActivity injectOtpActivity2(OtpActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectDisbursementActivity(DisbursementActivity activity) {
      injectDisbursementActivity2(activity);
    }

    public final PanActivity injectPanActivity2(PanActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectMobileActivity(MobileActivity activity) {
      injectMobileActivity2(activity);
    }

    public final PaymentActivity injectPaymentActivity2(PaymentActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectReferenceDetailsActivity(ReferenceDetailsActivity activity) {
      injectReferenceDetailsActivity2(activity);
    }

    public final PaymentHistoryActivity injectPaymentHistoryActivity2(PaymentHistoryActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectOfflineAadharActivity(OfflineAadharActivity activity) {
      injectOfflineAadharActivity2(activity);
    }

    public final PersonalDetailsActivity injectPersonalDetailsActivity2(PersonalDetailsActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectCkycDownloadActivity(CkycDownloadActivity activity) {
      injectCkycDownloadActivity2(activity);
    }

    public final ReKycActivity injectReKycActivity2(ReKycActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectMoratoriumActivity(MoratoriumActivity activity) {
      injectMoratoriumActivity2(activity);
    }

    public final ReferenceDetailsActivity injectReferenceDetailsActivity2(ReferenceDetailsActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectSearchIfscActivity(SearchIfscActivity activity) {
      injectSearchIfscActivity2(activity);
    }

    public final RegisterEMandateActivity injectRegisterEMandateActivity2(RegisterEMandateActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectPersonalDetailsActivity(PersonalDetailsActivity activity) {
      injectPersonalDetailsActivity2(activity);
    }

    public final RewardsActivity injectRewardsActivity2(RewardsActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    @Override
    public void injectDownloadDocumentsActivity(DownloadDocumentsActivity activity) {
      injectDownloadDocumentsActivity2(activity);
    }

    public final SearchIfscActivity injectSearchIfscActivity2(SearchIfscActivity activity) {
      com.fenvolix.user.presentation.common.BaseActivity_MembersInjector.injectRemoteConfig(activity, (FirebaseRemoteConfig) applicationCImpl.remoteConfigProvider.get());
      return activity;
    }

    public ActivityCImpl(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.applicationCImpl = applicationCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  public static final class FragmentCImpl extends FragmentC {
    public final FragmentCImpl fragmentCImpl = this;
    public final ApplicationCImpl applicationCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use their activity's factory, so a fragment and its hosting activity resolve
      // view models from the same key set.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Fragment injection methods here set no members; only their view models come through Hilt.
     */
    @Override
    public void injectKycInfoFragment(com.fenvolix.user.presentation.kyc.KycInfoFragment fragment) {}

    @Override
    public void injectPaymentModeFragment(com.fenvolix.user.presentation.payment.fragment.PaymentModeFragment fragment) {}

    @Override
    public void injectAccountFragment(AccountFragment fragment) {}

    @Override
    public void injectPaymentGatewayFragment(PaymentGatewayFragment fragment) {}

    @Override
    public void injectUpiCollectFragment(com.fenvolix.user.presentation.payment.fragment.UpiCollectFragment fragment) {}

    @Override
    public void injectLoansListFragment(com.fenvolix.user.presentation.myLoans.LoansListFragment fragment) {}

    @Override
    public void injectCourseFragment(CourseFragment fragment) {}

    @Override
    public void injectKycOptionsFragment(com.fenvolix.user.presentation.kyc.KycOptionsFragment fragment) {}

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
   * The builder is mutable and keeps the last values set. build() can be called again and returns
   * a separate ViewModelCImpl each time.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    public final ApplicationCImpl applicationCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ViewModelC build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when its
      // setter was never called. Both the handle and the lifecycle must be set before build().
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(applicationCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull throws NullPointerException on null, so a bad value fails at the setter
      // rather than at build().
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

  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;
    public final ApplicationCImpl applicationCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    @Override
    public FragmentC build() {
      // build() fails with IllegalStateException unless fragment(...) was called first.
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
    public ActivityC build() {
      // build() fails with IllegalStateException unless activity(...) was called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(applicationCImpl, activityRetainedCImpl, activity);
    }

    public ActivityCBuilder(ApplicationCImpl applicationCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.applicationCImpl = applicationCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final ApplicationCImpl applicationCImpl;

    @Override
    public ActivityRetainedC build() {
      // Every build() makes a new retained component with its own lifecycle instance, sharing only
      // the application component.
      return new ActivityRetainedCImpl(applicationCImpl);
    }

    public ActivityRetainedCBuilder(ApplicationCImpl applicationCImpl) {
      this.applicationCImpl = applicationCImpl;
    }
  }
}
