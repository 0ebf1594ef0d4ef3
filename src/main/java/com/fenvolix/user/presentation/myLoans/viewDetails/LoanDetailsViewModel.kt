/*
 * Exposes one loan's details to the UI as LiveData. loadLoanDetails starts a coroutine in
 * viewModelScope that collects the use case's flow through the nested collector. The collector
 * writes each emitted Resource into the private MutableLiveData that loanDetails reads.
 */
package com.fenvolix.user.presentation.myLoans.viewDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.myLoans.LoanDetailsUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LoanDetailsViewModel(private val loanUseCase: LoanDetailsUseCase) : ViewModel() {
    private val _loanDetailsState = MutableLiveData<Resource<*>>()
    private val loanDetailsState: LiveData<Resource<*>> = _loanDetailsState

    val loanDetails: LiveData<Resource<*>>
        get() = loanDetailsState

    //Fetch Loan Details
    fun loadLoanDetails(loanId: String) = viewModelScope.launch {
        // Each call starts a separate collection that lasts until the flow completes or the
        // ViewModel is cleared, so calling again before the previous flow finishes can leave two
        // flows writing to the same state.
        loanUseCase.fetchLoanDetails(loanId).collect(LoanDetailsCollector(this@LoanDetailsViewModel))
    }

    //Loan Details Collector
    class LoanDetailsCollector(private val viewModel: LoanDetailsViewModel) :
        FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            onLoanDetails(value)
        }

        private suspend fun onLoanDetails(value: Resource<*>) {
            // Assigning value rather than posting requires the main thread, which the
            // viewModelScope launch supplies; observers get every emission in order, including
            // loading and error resources.
            viewModel._loanDetailsState.value = value
        }

    }

}
