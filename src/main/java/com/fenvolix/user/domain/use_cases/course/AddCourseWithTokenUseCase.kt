/*
 * Posts a course body to the repository's addOtherCourse call, wrapped in a flow that emits
 * loading first. It then emits the mapped response or error, and builds the bearer header the same
 * way as addCourse.
 */
package com.fenvolix.user.domain.use_cases.course

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.AddCourseDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody

class AddCourseWithTokenUseCase(
    private val repository: MainApiRepository,
    private val resultMapper: ErrorHandler
) {
    fun addCourseWithToken(body : RequestBody): Flow<Resource<Any?>> = flow {
        try {
            emit(Resource.Loading<AddCourseDTO>())

            val userToken = "Bearer ${EncryptedPrefs.getStringPref("user_token","")}"

            val response = repository.addOtherCourse(body,userToken)

            emit(resultMapper.toSuccess(response))
        }catch (e: Exception){
            // This uses the same error code as AddCourseUseCase and GetCourseUseCase. The code
            // passed here alone does not tell these three calls apart.
            emit(resultMapper.resolveException(e, "U27"))
        }
    }
}
