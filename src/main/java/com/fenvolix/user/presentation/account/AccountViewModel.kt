/*
 * Exposes account profile, biometric token, cashback history and KYC document loads to the UI as
 * LiveData. Each fetch method starts a coroutine on the IO dispatcher that collects a use case's
 * flow and posts every emitted Resource into its own private holder, which the screen observes
 * through a read-only view. The four streams share no state and can be fetched in any order.
 */
package com.fenvolix.user.presentation.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.account.GetAccountUseCase
import com.fenvolix.user.domain.use_cases.account.GetCashbackHistoryUseCase
import com.fenvolix.user.domain.use_cases.auth.GetBiometricUseCase
import com.fenvolix.user.domain.use_cases.kyc.reKyc.KycDocumentsFetcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    val accountUseCase: GetAccountUseCase,
    val biometricUseCase: GetBiometricUseCase,
    val cashbackHistoryUseCase: GetCashbackHistoryUseCase,
    private val reKycUseCase: KycDocumentsFetcher,

    ) : ViewModel() {

    /**
     * Each stream pairs a private MutableLiveData with a public LiveData view, so only this class
     * can write values while the screens just observe them.
     */
    private val profileData = MutableLiveData<Resource<Any>>()
    val profile: LiveData<Resource<Any>> = profileData

    private val biometricTokenData = MutableLiveData<Resource<Any>>()
    val biometricToken: LiveData<Resource<Any>> = biometricTokenData

    private val cashbackHistoryData = MutableLiveData<Resource<Any>>()
    val cashbackHistory: LiveData<Resource<Any>> = cashbackHistoryData

    private val kycDocumentsData = MutableLiveData<Resource<Any>>()
    val kycDocuments: LiveData<Resource<Any>> get() = kycDocumentsData

    /**
     * postValue hands each value over to the main thread, so if several arrive before it runs,
     * observers see only the latest. Calling a fetch again starts a second collector writing into
     * the same holder.
     */
    fun fetchProfile() =
        viewModelScope.launch(Dispatchers.IO) {
            accountUseCase.execute().collect { resource -> profileData.postValue(resource) }
        }

    fun fetchBiometricToken() =
        viewModelScope.launch(Dispatchers.IO) {
            biometricUseCase.execute().collect { resource ->
                biometricTokenData.postValue(resource)
            }
        }

    fun fetchCashbackHistory() =
        viewModelScope.launch(Dispatchers.IO) {
            cashbackHistoryUseCase().collect { resource ->
                cashbackHistoryData.postValue(resource)
            }
        }

    fun fetchKycDocuments() =
        viewModelScope.launch(Dispatchers.IO) {
            reKycUseCase.fetchKycDocuments().collect { resource -> kycDocumentsData.postValue(resource) }
        }
}
