/*
 * Per collection, emits loading, then the penny-drop dashboard from MainApiRepository via
 * resultMapper.toSuccess, or a resolved error tagged U25.
 */
package com.fenvolix.user.domain.use_cases.bank

import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.DisbursalDashboardDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DisbursalDashboardUseCase(
    private val repository: MainApiRepository, private val resultMapper: ErrorHandler
) {
    fun fetchDashboard(): Flow<Resource<Any>> = flow {
        try {
            emit(Resource.Loading())
            // The header value joins a client_id pair and EncryptedPrefs.getTokenParam() with a
            // comma, instead of the transaction bearer token the sibling use cases send.
            val authToken = "client_id=YOUR_CLIENT_ID," + EncryptedPrefs.getTokenParam()
            val user: DisbursalDashboardDTO = repository.getPennyDropDashboard(authToken)
            emit(resultMapper.toSuccess(user))
        } catch (e: Exception) {
            emit(resultMapper.resolveException(e,"U25"))
        }
    }
}
