/*
 * Per collection, emits loading, sends the form map with the transaction bearer token through
 * repository.submitForm, emits the BankDetailDTO via resultMapper.toSuccess, then logs it.
 */
package com.fenvolix.user.domain.use_cases.bank.addBank

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.data.remote.model.BankDetailDTO
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BankDetailUseCase(
    private val repository: UserApiRepository,
    private val resultMapper: ErrorHandler
) {
    fun fetchBankDetail(data: Map<String, Any>): Flow<Resource<Any>> = flow {
        try {
            emit(Resource.Loading())
            val authToken = EncryptedPrefs.getTransactionBearerToken()
            val bankDetail: BankDetailDTO = repository.submitForm(data,authToken)
            emit(resultMapper.toSuccess(bankDetail))
            // The debug log runs only after emit returns, that is once the collector has handled
            // the success value; an exception thrown by the logging is also caught below.
            DebugLog.logger.debug("sdkjaklsdjsds1","$bankDetail")
        } catch (e: Exception) {
            emit(resultMapper.resolveException(e,"T18"))
        }
    }
}
