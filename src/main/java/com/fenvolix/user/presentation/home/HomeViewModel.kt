package com.fenvolix.user.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.fenvolix.user.FenvolixApp
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.request.CashBackApiRequest
import com.fenvolix.user.data.repository.MessageUploadWorker
import com.fenvolix.user.domain.use_cases.account.GetAccountUseCase
import com.fenvolix.user.domain.use_cases.home.AuthorizedRequestUseCase
import com.fenvolix.user.domain.use_cases.home.BannerUseCase
import com.fenvolix.user.domain.use_cases.home.BigDataLastUpdatedUseCase
import com.fenvolix.user.domain.use_cases.home.CashBackUseCase
import com.fenvolix.user.domain.use_cases.home.CollectionCampaignUseCase
import com.fenvolix.user.domain.use_cases.home.LoanRestructureUseCase
import com.fenvolix.user.domain.use_cases.home.RegisterBigDataUseCase
import com.fenvolix.user.domain.use_cases.kyc.GetKycDocumentsUseCase
import com.fenvolix.user.domain.use_cases.kyc.reKyc.KycDocumentsFetcher
import com.fenvolix.user.domain.use_cases.payment.UserPaymentUseCase
import com.fenvolix.user.domain.use_cases.splash.LoadOnLoadUseCase
import com.fenvolix.user.domain.use_cases.verifyEmail.VerifyEmailUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Each load call starts its own coroutine in viewModelScope and writes only to its own LiveData,
 * so loads run independently and are cancelled when the ViewModel is cleared. Calling the same
 * load twice runs two collectors on one LiveData, and the last emission wins.
 */
class HomeViewModel(
    private val stateHandle: SavedStateHandle,
    private val accountUseCase: GetAccountUseCase,
    private val homeCardUseCase: RegisterBigDataUseCase,
    private val paymentMethodsUseCase: UserPaymentUseCase,
    private val homeBannerUseCase: CollectionCampaignUseCase,
    private val couponUseCase: LoanRestructureUseCase,
    private val referralUseCase: BigDataLastUpdatedUseCase,
    private val cashBackUseCase: CashBackUseCase,
    private val subscriptionUseCase: BannerUseCase,
    private val kycStatusUseCase: GetKycDocumentsUseCase,
    private val verifyEmailUseCase: VerifyEmailUseCase,
    private val splashConfigUseCase: LoadOnLoadUseCase,
    private val homeDataUseCase: AuthorizedRequestUseCase,
    private val reKycStatusUseCase:KycDocumentsFetcher
) : ViewModel() {
    private val screenTag: String = HomeFragment::class.simpleName ?: ""

    private val accountMutable = MutableLiveData<Resource<Any?>>()
    var account: LiveData<Resource<Any?>> = accountMutable

    private val homeCardMutable = MutableLiveData<Resource<Any?>>()
    var homeCard: LiveData<Resource<Any?>> = homeCardMutable

    private val paymentMutable = MutableLiveData<Resource<Any?>>()
    var payment: LiveData<Resource<Any?>> = paymentMutable

    private val bannerMutable = MutableLiveData<Resource<Any?>>()
    var banner: LiveData<Resource<Any?>> = bannerMutable

    private val couponMutable = MutableLiveData<Resource<Any?>>()
    var coupon: LiveData<Resource<Any?>> = couponMutable

    private val referralMutable = MutableLiveData<Resource<Any?>>()
    var referral: LiveData<Resource<Any?>> = referralMutable

    private val cashBackMutable = MutableLiveData<Resource<Any?>>()
    var cashBack: LiveData<Resource<Any?>> = cashBackMutable

    private val subscriptionMutable = MutableLiveData<Resource<Any?>>()
    var subscription: LiveData<Resource<Any?>> = subscriptionMutable

    private val kycStatusMutable = MutableLiveData<Resource<Any?>>()
    var kycStatus: LiveData<Resource<Any?>> = kycStatusMutable

    private val splashMutable = MutableLiveData<Resource<Any?>>()
    var splash: LiveData<Resource<Any?>> = splashMutable

    private val reKycMutable = MutableLiveData<Resource<Any?>>()
    val reKyc: LiveData<Resource<Any?>>
        get() = reKycMutable

    private val verifyEmailMutable = MutableLiveData<Resource<Any?>>()
    var verifyEmail: LiveData<Resource<Any?>> = verifyEmailMutable

    /**
     * Only the exposed reference is replaced. The new instance starts with no value, while
     * accountMutable and observers of the earlier reference are unaffected.
     */
    fun resetAccount() {
        account = MutableLiveData()
    }

    /**
     * Setting value here is allowed because viewModelScope runs on the main thread by default.
     */
    fun loadAccount() = viewModelScope.launch {
        accountUseCase.execute().collect { accountMutable.value = it }
    }

    fun loadSubscription(requestBody: RequestBody) = viewModelScope.launch {
        subscriptionUseCase.fetchBanners(requestBody).collect {
            subscriptionMutable.value = it
        }
    }

    fun loadBanner() = viewModelScope.launch {
        homeBannerUseCase.fetchCollectionCampaigns().collect {
            bannerMutable.value = it
        }
    }

    fun loadCashBack(cashBackApiRequest: CashBackApiRequest) = viewModelScope.launch {
        cashBackUseCase.fetchCashBack(cashBackApiRequest).collect {
            cashBackMutable.value = it
        }
    }

    fun loadKycStatus() = viewModelScope.launch {
        kycStatusUseCase.execute().collect {
            kycStatusMutable.value = it
        }
    }

    fun loadCoupon(clientTime:String,clientTimeZoneCity:String) = viewModelScope.launch {
        couponUseCase.fetchLoanRestructureDetails(clientTime,clientTimeZoneCity).collect {
            couponMutable.value = it
        }
    }

    /**
     * postValue is used because this launch takes a context other than the scope's default;
     * setting value directly is only allowed on the main thread, while postValue can be called
     * from any thread.
     */
    fun loadReKyc() = viewModelScope.launch(Dispatchers.IO) {
        reKycStatusUseCase.fetchKycDocuments().collect {
            reKycMutable.postValue(it)
        }
    }

    fun loadPayment() = viewModelScope.launch {
        paymentMethodsUseCase.userPayments()
            .collect { paymentMutable.value = it }
    }

    fun loadReferral() = viewModelScope.launch {
        val requestJson = hashMapOf<String, String>()

        // A missing login or device id is sent as an empty string rather than omitting the key, so
        // both keys are always present in the body.
        val userReferenceNumber = EncryptedPrefs.getLoginUserData()?.userData?.userReferenceNumber ?: ""
        requestJson["user_reference_number"] = userReferenceNumber
        requestJson["global_device_id"] = EncryptedPrefs.getGlobalDeviceId() ?: ""
        // Builds a flat JSON object, e.g. {"user_reference_number":"…","global_device_id":"…"},
        // and sends it as the JSON media type from AppPrefs.
        val requestBody = JSONObject(requestJson)
            .toString()
            .toRequestBody(AppPrefs.jsonMediaType)
        referralUseCase.fetchBigDataLastUpdated(requestBody).collect {
            referralMutable.value = it
        }
    }

    /**
     * The result is not stored, and no LiveData is updated by this call.
     */
    fun loadHomeData(requestBody: RequestBody) = viewModelScope.launch(Dispatchers.IO) {
        homeDataUseCase.postWithBearerToken(requestBody)
    }

    /**
     * Uses postValue for the same reason as loadReKyc.
     */
    fun loadSplash() = viewModelScope.launch(Dispatchers.IO) {
        splashConfigUseCase.execute().collect {
            splashMutable.postValue(it)
        }
    }

    /**
     * Uses postValue for the same reason as loadReKyc.
     */
    fun loadHomeCard(requestBody: RequestBody) = viewModelScope.launch(Dispatchers.IO) {
        homeCardUseCase.registerBigData(requestBody).collect {
            homeCardMutable.postValue(it)
            // Once the device is registered with the big-data gateway, its SMS rows are uploaded.
            if (it is Resource.Success<*>) {
                WorkManager.getInstance(FenvolixApp.context).enqueue(
                    OneTimeWorkRequestBuilder<MessageUploadWorker>().setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                    ).build()
                )
            }
        }
    }

    fun loadVerifyEmail(email: String) = viewModelScope.launch {
        verifyEmailUseCase.execute(email = email).collect {
            verifyEmailMutable.value = it
        }
    }
}
