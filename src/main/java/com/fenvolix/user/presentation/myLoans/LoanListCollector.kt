/*
 * Pushes each loan-list result from the flow into the view model's loans LiveData.
 */
package com.fenvolix.user.presentation.myLoans

import com.fenvolix.user.common.Resource
import kotlinx.coroutines.flow.FlowCollector

class LoanListCollector(
    private val model: LoansViewModel
) : FlowCollector<Resource<Any?>> {
    override suspend fun emit(value: Resource<Any?>) {
        handleLoans(value)
    }

    /**
     * Assigns value directly, which LiveData allows only on the main thread; fetchLoans collects
     * in viewModelScope without switching dispatcher.
     */
    suspend fun handleLoans(resource: Resource<Any?>?) { model.mutableLoans.value = resource }
}
