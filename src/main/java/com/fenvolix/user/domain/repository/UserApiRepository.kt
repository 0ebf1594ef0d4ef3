package com.fenvolix.user.domain.repository

import com.fenvolix.user.data.remote.model.AddBankDTO
import com.fenvolix.user.data.remote.model.AddNewAddressDTO
import com.fenvolix.user.data.remote.model.BankDetailDTO
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.BranchNameDTO
import com.fenvolix.user.data.remote.model.CkycDocumentDTO
import com.fenvolix.user.data.remote.model.DynamicConsentsDTO
import com.fenvolix.user.data.remote.model.FinancierDetailsDTO
import com.fenvolix.user.data.remote.model.IfscDTO
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.data.remote.model.OfferDTO
import com.fenvolix.user.data.remote.model.PurpleEligibilityDTO
import com.fenvolix.user.data.remote.model.RegisterEMandateDTO
import com.fenvolix.user.data.remote.model.TransactionDTO
import com.fenvolix.user.data.remote.model.UpdateEMandateStatusDTO
import com.fenvolix.user.data.remote.model.UserAddressDTO
import com.fenvolix.user.data.remote.model.UserBankAccountsDTO

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Every method takes a Continuation last and returns Object, following the Kotlin suspend
 * convention.
 */
interface UserApiRepository {
    suspend fun uploadSignature(body: RequestBody, authToken: String): UpdateEMandateStatusDTO
    /**
     * Both batch methods take four RequestBody arguments of one type, so swapped arguments still
     * compile; keep the same order in both signatures.
     */
    suspend fun uploadDocumentsBatch(consentArtefact: RequestBody, kycProvider: RequestBody, xmlFiles: RequestBody, aadhaarFiles: RequestBody, panFile: MultipartBody.Part, authToken: String): BaseDTO
    suspend fun uploadKycFiles(consentArtefact: RequestBody, kycProvider: RequestBody, xmlFiles: RequestBody, aadhaarFiles: RequestBody, panFile: MultipartBody.Part, authToken: String): BaseDTO

    suspend fun getStatus(authToken: String): OfferDTO

    suspend fun uploadPan(body: RequestBody, authToken: String): BaseDTO

    suspend fun uploadVideo(body: RequestBody, authToken: String): BaseDTO

    suspend fun uploadAadhaar(body: RequestBody, authToken: String): AddNewAddressDTO

    suspend fun uploadImage(body: RequestBody, authToken: String): TransactionDTO

    suspend fun uploadDocument(body: RequestBody, authToken: String): RegisterEMandateDTO

    suspend fun uploadSelfie(body: RequestBody, authToken: String): CkycDocumentDTO

    suspend fun getBanks(authToken: String): UserAddressDTO

    suspend fun getUserDetails(authToken: String): PurpleEligibilityDTO

    suspend fun uploadBankProof(body: RequestBody, authToken: String): PurpleEligibilityDTO

    suspend fun deleteAccount(authToken: String): FinancierDetailsDTO

    suspend fun verifyOtp(transactionId: String, authToken: String): DynamicConsentsDTO

    suspend fun uploadReceipt(body: RequestBody, authToken: String): PurpleEligibilityDTO

    suspend fun getSettings(authToken: String): KycDocumentsDTO

    suspend fun updateStatus(transactionId: String, confirm: Boolean, authToken: String): IfscDTO

    suspend fun postPayload(fields: Map<String, Any?>, authToken: String): AddBankDTO

    suspend fun updateFlag(flag: Boolean, authToken: String): UserBankAccountsDTO

    suspend fun submitPayload(fields: Map<String, Any?>, authToken: String): BaseDTO

    suspend fun sendRequest(fields: Map<String, Any?>, authToken: String): BranchNameDTO

    suspend fun submitForm(fields: Map<String, Any?>, authToken: String): BankDetailDTO

    suspend fun submitRequest(fields: Map<String, Any?>, authToken: String): BaseDTO

    suspend fun postForm(transactionId: String, fields: Map<String, Any?>, authToken: String): TransactionDTO
}
