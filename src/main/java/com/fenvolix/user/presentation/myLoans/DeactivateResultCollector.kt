/*
 * Forwards each deactivation-eligibility result from the flow into the view model's deactivate
 * LiveData.
 */
package com.fenvolix.user.presentation.myLoans

import com.fenvolix.user.common.Resource
import kotlinx.coroutines.flow.FlowCollector

class DeactivateResultCollector(
    private val model: LoansViewModel
) : FlowCollector<Resource<Any?>> {
    override suspend fun emit(value: Resource<Any?>) {
        handleResult(value)
    }

    /**
     * Uses postValue because deactivate collects on Dispatchers.IO, off the main thread.
     */
    suspend fun handleResult(resource: Resource<Any?>?) { model.mutableDeactivateResult.postValue(resource) }
}
