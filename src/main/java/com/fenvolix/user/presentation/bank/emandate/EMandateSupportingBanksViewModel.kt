/*
 * Loads the banks eligible for e-mandate and hands each result to observers. fetchSupportingBanks
 * collects the use case's flow on an IO coroutine, and the private collector posts every emitted
 * Resource into banksData, which the UI reads through banks.
 */
package com.fenvolix.user.presentation.bank.emandate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.bank.eMandate.EligibleBanks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class EMandateSupportingBanksViewModel(private val supportingBanksUseCase:EligibleBanks) :ViewModel() {

    private val banksData = MutableLiveData<Resource<*>>()
    val banks : LiveData<Resource<*>> get() = banksData


    /**
     * Each call starts a new collection, and the job ends with the ViewModel's scope. Because
     * collection runs off the main thread, values are posted, and values posted faster than the
     * main thread delivers them reach observers as only the latest one.
     */
    fun fetchSupportingBanks() = viewModelScope.launch(Dispatchers.IO) {
            supportingBanksUseCase.fetchEligibleBanks().collect(SupportingBanksCollector(this@EMandateSupportingBanksViewModel))
    }

    private class SupportingBanksCollector(private val model:EMandateSupportingBanksViewModel) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            model.banksData.postValue(value)
        }
    }
}
