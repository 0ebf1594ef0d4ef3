/*
 * Fetches banners for a request body as a cold flow. Each collection sends Loading, reads the
 * stored user token and calls the repository with a Bearer header. It then sends the result mapped
 * by the error handler, or the handler's error resource if anything throws.
 */
package com.fenvolix.user.domain.use_cases.home

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.BannerResponseDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import okhttp3.RequestBody

class BannerUseCase(
    private val mainApiRepository: MainApiRepository,
    private val errorHandler: ErrorHandler,
) {

    fun fetchBanners(body: RequestBody): Flow<Resource<BannerResponseDTO>> = channelFlow {
        try {
            send(Resource.Loading())
            // The token is read inside the flow, so each collection uses whatever token is stored
            // at that moment.
            val token = EncryptedPrefs.getStringPref("user_token","")
            val result = mainApiRepository.getBanners(
                body,
                token = "Bearer $token"
            )
            val mappedData = errorHandler.toSuccess(result)
            send(mappedData)
        } catch (e: Exception) {
            // The error resource carries this use case's own code, which tells it apart from
            // failures in the other home use cases.
            val mappedError = errorHandler.resolveException<BannerResponseDTO>(e, "U16")
            send(mappedError)
        }
    }
}
