/*
 * Keeps four LiveData results for the bank screen, and each is fed by its own use case. Every
 * public method launches a coroutine on Dispatchers.IO in viewModelScope and collects the use
 * case's flow. A small collector posts each emission to the matching mutable LiveData. The calls
 * don't depend on each other. The returned Job lets a caller cancel one call, and viewModelScope
 * cancels all of them when the view model is cleared.
 */
package com.fenvolix.user.presentation.bank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.bank.AddBankUseCase
import com.fenvolix.user.domain.use_cases.bank.DisbursalDashboardUseCase
import com.fenvolix.user.domain.use_cases.bank.UserBankAccountsUseCase
import com.fenvolix.user.domain.use_cases.bank.addBank.IfscLookup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectBankViewModel(
    val bankUseCase: UserBankAccountsUseCase,
    val bankAccountUseCase: AddBankUseCase,
    val loadBanksUseCase: DisbursalDashboardUseCase,
    val addBankUseCase: IfscLookup
) : ViewModel() {

    /**
     * The mutable holders are public so the collector classes can post to them, while observers
     * use the read-only LiveData views.
     */
    val mutableVerifyResult = MutableLiveData<Resource<*>>()
    val verifyResult: LiveData<Resource<*>> = mutableVerifyResult

    val mutableAccounts = MutableLiveData<Resource<*>>()
    val accounts: LiveData<Resource<*>> = mutableAccounts

    val mutableBanks = MutableLiveData<Resource<*>>()
    val banks: LiveData<Resource<*>> = mutableBanks

    /**
     * withEligibility is passed straight to the accounts use case.
     */
    fun fetchAccounts(withEligibility: Boolean): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            bankUseCase.fetchUserBankAccounts(withEligibility).
            collect(AccountsCollector(this@SelectBankViewModel))
        }
    }

    /**
     * The request map goes to AddBankUseCase.addBank, but the results land in verifyResult, not
     * addBankResult.
     */
    fun verifyBankDetails(addBankRequest: Map<String, Any>): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            bankAccountUseCase.addBank(addBankRequest).
            collect(VerifyResultCollector(this@SelectBankViewModel))
        }
    }

    fun fetchBanks(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            loadBanksUseCase.fetchDashboard().
            collect(BanksCollector(this@SelectBankViewModel))
        }
    }

    val mutableAddBankResult = MutableLiveData<Resource<*>>()
    val addBankResult: LiveData<Resource<*>> = mutableAddBankResult

    /**
     * Runs the IFSC lookup use case, with fetchIfsc passed through, and publishes each emission to
     * addBankResult.
     */
    fun addBank(ifscCode: String, fetchIfsc: Boolean): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            addBankUseCase.fetchIfscDetails(ifscCode, fetchIfsc).
            collect(AddBankResultCollector(this@SelectBankViewModel))
        }
    }
}
