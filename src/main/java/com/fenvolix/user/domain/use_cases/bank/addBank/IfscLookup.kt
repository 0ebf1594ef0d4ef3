/*
 * Turns one repository call into a cold Flow of Resource states: each collection emits Loading,
 * passes the ifsc string and flag to updateStatus with the transaction bearer token, then emits
 * one mapped result.
 */
package com.fenvolix.user.domain.use_cases.bank.addBank

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.IfscDTO
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class IfscLookup(
    private val repository: UserApiRepository,
    private  val errorMapper: ErrorHandler
) {
    fun fetchIfscDetails(ifsc: String,flag: Boolean): Flow<Resource<IfscDTO>> = flow {
        try {
            emit(Resource.Loading())
            val result: IfscDTO = repository.updateStatus(ifsc,flag,EncryptedPrefs.getTransactionBearerToken())
            emit(errorMapper.toSuccess(result))
        } catch (e: Exception) {
            // The token read and the call both sit inside the try, so a failure in either reaches
            // the collector as an error Resource tagged T17.
            emit(errorMapper.resolveException(e, "T17"))
        }
    }
}
