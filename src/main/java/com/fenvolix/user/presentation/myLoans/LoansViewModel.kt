/*
 * Holds three LiveData streams for the loans screen: the loan list, NOC download status and
 * deactivation eligibility. fetchLoans and deactivate collect use-case flows through collector
 * objects, which write into the internal mutable fields. downloadNoc sets the status stream
 * directly.
 */
package com.fenvolix.user.presentation.myLoans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.deactivate.CheckDeactivateEligibilityUseCase
import com.fenvolix.user.domain.use_cases.myLoans.LoanListUseCase
import com.fenvolix.user.domain.use_cases.myLoans.MyLoansDependencies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoansViewModel(
    private val loanListUseCase: LoanListUseCase,
    private var myLoansUseCase: MyLoansDependencies,
    private val deactivateUseCase: CheckDeactivateEligibilityUseCase
) : ViewModel() {

    /**
     * Internal so LoanListCollector can write it, while the UI observes only the read-only loans
     * view.
     */
    internal val mutableLoans = MutableLiveData<Resource<Any?>>()
    var loans: LiveData<Resource<Any?>> = mutableLoans
        private set

    private val mutableStatus = MutableLiveData<Resource<Any?>>()
    var status: LiveData<Resource<Any?>> = mutableStatus
        private set

    /**
     * Written by DeactivateResultCollector with postValue.
     */
    internal val mutableDeactivateResult = MutableLiveData<Resource<Any?>>()
    val deactivateResult: LiveData<Resource<Any?>> = mutableDeactivateResult

    /**
     * Runs on IO, so results reach the LiveData through postValue rather than value.
     */
    fun deactivate() = viewModelScope.launch(Dispatchers.IO) {
        deactivateUseCase.checkEligibility().collect(DeactivateResultCollector(this@LoansViewModel))
    }

    /** The closed loan's NOC: LOADING, then the DownloadNocDTO (its pdf_url) or the mapped error, on status. */
    fun downloadNoc(loanReferenceNumber: String) = viewModelScope.launch {
        mutableStatus.value = Resource.Loading()
        // Both writes run on the main thread in order, so observers see Loading before the result.
        // A repository exception becomes the resolved error with code "U28" instead of escaping
        // the coroutine.
        mutableStatus.value = try {
            myLoansUseCase.common.toSuccess(myLoansUseCase.repository.downloadNoc(loanReferenceNumber,
                "Bearer ${EncryptedPrefs.getStringPref("user_token", "")}"))
        } catch (e: Exception) {
            myLoansUseCase.common.resolveException(e, "U28")
        }
    }

    /**
     * Each call starts a new collection; earlier ones are not cancelled.
     */
    fun fetchLoans() = viewModelScope.launch {
        loanListUseCase.fetchLoanList().collect(LoanListCollector(this@LoansViewModel))
    }
}
