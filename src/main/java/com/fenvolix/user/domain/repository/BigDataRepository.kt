package com.fenvolix.user.domain.repository

import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.BigDataLastUpdatedDateTimeDTO
import com.fenvolix.user.data.remote.model.RegisterBigDataDTO
import com.fenvolix.user.data.remote.model.TruecallerAccessTokenDTO
import com.fenvolix.user.data.remote.model.request.BigDataDocsListDTO
import com.fenvolix.user.data.remote.model.request.BigDataMessageListDTO

import okhttp3.RequestBody

/**
 * Each method is a Kotlin suspend function: the continuation comes last, and the Object returned
 * is either the result or the suspension marker.
 */
interface BigDataRepository {

    suspend fun sendCompressedCustomerMessages(bigDataMessageListDTO: BigDataMessageListDTO, token: String): BaseDTO

    suspend fun sendCustomerMessages(bigDataMessageListDTO: BigDataMessageListDTO, token: String): BaseDTO

    suspend fun sendCustomerDocs(bigDataDocsListDTO: BigDataDocsListDTO, token: String): BaseDTO

    suspend fun updateLocationCoordinates(file: RequestBody, str: String): BaseDTO

    suspend fun getBigDataLastUpdated(file: RequestBody, bigDataToken: String): BigDataLastUpdatedDateTimeDTO

    suspend fun registerBigDataCustomer(file: RequestBody, str: String): RegisterBigDataDTO

    suspend fun requestTruecallerAccessToken(panNumber: String, panName: String, str: String, str2: String): TruecallerAccessTokenDTO
}
