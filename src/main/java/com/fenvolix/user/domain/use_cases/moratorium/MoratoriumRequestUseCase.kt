/*
 * Requests a moratorium with a caller-supplied reason; each collection emits Loading, then the
 * mapped response, or the error handler's result for any exception, tagged U33.
 */
package com.fenvolix.user.domain.use_cases.moratorium

import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MoratoriumRequestUseCase(
    private val repository: MainApiRepository,
    private val errorMapper: ErrorHandler
) {
    fun requestMoratorium(reason: String): Flow<Resource<BaseDTO>> = flow {
        try {
            emit(Resource.Loading())
            val res = repository.requestMoratorium(reason, "Bearer ${EncryptedPrefs.getStringPref("user_token", "")}")
            emit(errorMapper.toSuccess(res))
        } catch (e: Exception) {
            // Catching Exception turns a failed call into an emitted error Resource, so collectors
            // receive a value instead of a thrown exception.
            emit(errorMapper.resolveException(e, "U33"))
        }
    }
}
