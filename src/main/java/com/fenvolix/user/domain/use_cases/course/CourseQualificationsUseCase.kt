/*
 * Fetches course qualification domains and roles as a cold flow: each collection emits Loading,
 * reads the bearer token, calls the repository and emits the mapped success, or the error resolved
 * by the ErrorHandler.
 */
package com.fenvolix.user.domain.use_cases.course

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.GetQualificationsDomainsAndRolesDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CourseQualificationsUseCase(private val repository: MainApiRepository, private val resultMapper : ErrorHandler) {

    fun fetchQualifications() : Flow<Resource<GetQualificationsDomainsAndRolesDTO?>> = flow{
        try {
            emit(Resource.Loading())
            val token = EncryptedPrefs.getUserBearerToken()
            val response = repository.getCourseQualificationDomains(token)
            emit(resultMapper.toSuccess(response))
        }catch (e:Exception){
            // Code U48 and the CourseFragment label are handed to the mapper with the exception.
            emit(resultMapper.resolveException(e,"U48","CourseFragment"))
        }
    }

}
