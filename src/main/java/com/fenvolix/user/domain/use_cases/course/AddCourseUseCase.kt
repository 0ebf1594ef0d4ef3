/*
 * Posts a course body to the repository's addCourse call inside a flow that emits loading, then
 * the mapped response or error. It matches AddCourseWithTokenUseCase step for step except for
 * which repository call it makes.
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

class AddCourseUseCase (
    private val repository: MainApiRepository,
    private val resultMapper: ErrorHandler
) {
    fun addCourse(body: RequestBody):Flow<Resource<Any?>> = flow {
        try {
            emit(Resource.Loading<AddCourseDTO>())

            val userToken = "Bearer ${EncryptedPrefs.getStringPref("user_token","")}"

            val response = repository.addCourse(body,userToken)

            emit(resultMapper.toSuccess(response))
        }catch (e:Exception){
            // An exception from the token read or the repository call is caught here and emitted
            // as an item. The flow then finishes normally instead of ending with that error.
            emit(resultMapper.resolveException(e, "U27"))
        }
    }
}
