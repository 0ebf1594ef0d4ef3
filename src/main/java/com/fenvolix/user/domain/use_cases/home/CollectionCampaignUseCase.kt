/*
 * Loads collection campaign details with no request input, only the stored user token sent as a
 * Bearer header. Each collection emits Loading, then the handler-mapped result or a mapped error.
 */
package com.fenvolix.user.domain.use_cases.home

import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.CollectionCampaignDTO
import com.fenvolix.user.domain.repository.MainApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CollectionCampaignUseCase(
    private val mainApiRepository: MainApiRepository,
    private val errorHandler: ErrorHandler,
) {

    fun fetchCollectionCampaigns(): Flow<Resource<CollectionCampaignDTO>> =
        flow {
            try {
                emit(Resource.Loading())
                // Reading the token inside the flow means a new collection, such as a refresh,
                // picks up the current token rather than one captured earlier.
                val token = EncryptedPrefs.getStringPref("user_token","")
                val result = mainApiRepository.getCollectionCampaignDetails(
                    token = "Bearer $token"
                )
                val mappedData = errorHandler.toSuccess(result)
                emit(mappedData)
            } catch (e: Exception) {
                // The error is typed to the campaign DTO, so success and failure reach collectors
                // as the same Resource type.
                val mappedError = errorHandler.resolveException<CollectionCampaignDTO>(e, "U31")
                emit(mappedError)
            }
        }
}
