/*
 * Requests a Play Integrity unique key by passing the caller's request body straight to the
 * repository, emitting Loading first and then whatever success or error resource the error mapper
 * builds.
 */
package com.fenvolix.user.domain.use_cases.auth

import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.UniqueKeyDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class GetUniqueKeyUseCase(
    private val repository: MainApiRepository,
    private val errorMapper: ErrorHandler
) {

    fun execute(body: RequestBody):  Flow<Resource<UniqueKeyDTO>> = flow {
        try {
            emit(Resource.Loading())
            val uniqueKeyDTO = repository.generatePlayIntegrityUniqueKey(body)
            emit(errorMapper.toSuccess(uniqueKeyDTO))
        } catch (e: Exception) {
            // A failure in the repository call ends the stream with an error resource tagged U03
            // rather than a thrown exception.
            emit(errorMapper.resolveException(e, "U03"))
        }
    }
}
