/*
 * Runs the payment history use case and republishes each Resource it emits through LiveData for
 * PaymentHistoryActivity to observe.
 */
package com.fenvolix.user.presentation.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.use_cases.payment.PaymentHistoryUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PaymentHistoryViewModel(private val useCase: PaymentHistoryUseCase) : ViewModel() {

    private val _result = MutableLiveData<Resource<*>>()

    var result: LiveData<Resource<*>> = _result

    /**
     * Each call launches a new collection in viewModelScope, and every emitted Resource is
     * assigned to _result in turn.
     */
    fun collectPayments(): Job {
        return viewModelScope.launch {
            useCase.paymentHistory()
                .collect { resource -> _result.value = resource }
        }
    }
}
