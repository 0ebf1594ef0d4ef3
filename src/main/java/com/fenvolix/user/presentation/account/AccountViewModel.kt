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
    val authUseCase: GetBiometricUseCase,
    val rewardsUseCase: GetCashbackHistoryUseCase,
    private val reKycUseCase: KycDocumentsFetcher,

    ) : ViewModel() {

    /**
     * Stays null until the first emission. The payload is typed Any, so observers must cast data
     * themselves.
     */
    private val profileData = MutableLiveData<Resource<Any>>()
    val profile: LiveData<Resource<Any>> = profileData

    private val cardsData = MutableLiveData<Resource<Any>>()
    val cards: LiveData<Resource<Any>> = cardsData

    private val historyData = MutableLiveData<Resource<Any>>()
    val history: LiveData<Resource<Any>> = historyData

    private val rewardsData = MutableLiveData<Resource<Any>>()
    val rewards: LiveData<Resource<Any>> get() = rewardsData

    /**
     * Each call starts a new collection. Repeated calls collect in parallel, and all of them stop
     * when viewModelScope is cleared.
     */
    fun fetchProfile() =
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because collection runs on Dispatchers.IO. Values posted faster
            // than the main thread handles them collapse into the last one.
            accountUseCase.execute().collect { resource -> profileData.postValue(resource) }
        }

    fun fetchCards() =
        viewModelScope.launch(Dispatchers.IO) {
            authUseCase.execute().collect { resource ->
                cardsData.postValue(resource)
            }
        }

    fun fetchHistory() =
        viewModelScope.launch(Dispatchers.IO) {
            rewardsUseCase().collect { resource ->
                historyData.postValue(resource)
            }
        }

    fun fetchRewards() =
        viewModelScope.launch(Dispatchers.IO) {
            reKycUseCase.fetchKycDocuments().collect { resource -> rewardsData.postValue(resource) }
        }
}
