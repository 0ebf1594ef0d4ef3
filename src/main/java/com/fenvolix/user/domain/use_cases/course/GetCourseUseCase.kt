/*
 * Fetches one course by id from the repository using the stored bearer token. It emits loading,
 * then the mapped response, or a mapped error if any step throws.
 */
package com.fenvolix.user.domain.use_cases.course

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.CourseDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCourseUseCase (
    private val repository: MainApiRepository,
    private val resultMapper: ErrorHandler
) {
    /**
     * The id is not checked here; it goes to getCourse as given.
     */
    fun getCourse(quoteId: String): Flow<Resource<Any?>> = flow {
        try {
            emit(Resource.Loading<CourseDTO>())

            val userToken = "Bearer ${EncryptedPrefs.getStringPref("user_token","")}"

            // If the repository throws for this id, the catch below emits the mapped error in
            // place of the response.
            val response = repository.getCourse(quoteId,userToken)

            emit(resultMapper.toSuccess(response))
        }catch (e: Exception){
            emit(resultMapper.resolveException(e, "U27"))
        }
    }
}
