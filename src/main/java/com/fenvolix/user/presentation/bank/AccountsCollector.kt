/*
 * Pushes every resource a flow emits into the view model's accounts LiveData with postValue, which
 * can be called from background threads.
 */
package com.fenvolix.user.presentation.bank

import com.fenvolix.user.common.Resource
import kotlinx.coroutines.flow.FlowCollector

class AccountsCollector(private val viewModel: SelectBankViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(resource: Resource<*>) {
        viewModel.mutableAccounts.postValue(resource)
    }
}
