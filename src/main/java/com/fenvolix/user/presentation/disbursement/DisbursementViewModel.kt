/*
 * Runs the eligibility use case for the disbursement screen and returns its result directly to the
 * caller. fetchEligibility suspends until the use case's flow completes and returns the data of
 * the last emitted resource.
 */
package com.fenvolix.user.presentation.disbursement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.PurpleEligibilityDTO
import com.fenvolix.user.domain.use_cases.address.CheckEligibilityUseCase
import com.fenvolix.user.domain.use_cases.bank.AddBankUseCase
import javax.inject.Inject

class DisbursementViewModel @Inject constructor(
    private val addBankUseCase: AddBankUseCase,
    private val addressUseCase: CheckEligibilityUseCase
) : ViewModel() {

    private val resultLiveData = MutableLiveData<Resource<*>>()
    val liveResult: LiveData<Resource<*>> = resultLiveData

    suspend fun fetchEligibility(
        flow: String,
        consentCheckMap: HashMap<String, Boolean>?
    ): PurpleEligibilityDTO? {
        var result: PurpleEligibilityDTO? = null
        // Each emission overwrites the result, so a loading emission followed by a success returns
        // the success data, and a final emission without data returns null.
        addressUseCase.checkEligibility(flow, consentCheckMap).collect { resource ->
            result = resource.data
        }
        return result
    }
}
