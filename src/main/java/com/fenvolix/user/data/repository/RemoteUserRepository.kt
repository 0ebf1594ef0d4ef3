/*
 * Implements UserApiRepository by forwarding each call unchanged to UserApiService, with no logic,
 * caching or error handling. Each return type is inferred from the service method it calls. Most
 * override names differ from the service method they call; getStatus, for instance, calls
 * addReferences. A call's behaviour is therefore set by the delegated service method, not by the
 * override's name. Only updateFlag and sendRequest call service methods with the same name.
 */
package com.fenvolix.user.data.repository

import com.fenvolix.user.data.remote.UserApiService
import com.fenvolix.user.domain.repository.UserApiRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The injected service is the only state, and every override shares it.
 */
class RemoteUserRepository(private val remote: UserApiService) : UserApiRepository {
    /**
     * The field map is passed through as is, including null values.
     */
    override suspend fun submitRequest(fields: Map<String, Any?>, authToken: String) = remote.checkPurpleTxnEligibilityRepeat(fields, authToken)
    override suspend fun getStatus(authToken: String) = remote.addReferences(authToken)
    override suspend fun updateStatus(transactionId: String, confirm: Boolean, authToken: String) = remote.updateTransaction(transactionId, confirm, authToken)
    override suspend fun getSettings(authToken: String) = remote.updateEmploymentDetail(authToken)
    override suspend fun uploadDocument(body: RequestBody, authToken: String) = remote.getDynamicUserConsents(body, authToken)
    override suspend fun uploadBankProof(body: RequestBody, authToken: String) = remote.getBankAccounts(body, authToken)
    override suspend fun uploadReceipt(body: RequestBody, authToken: String) = remote.addUserAddress(body, authToken)
    override suspend fun uploadSelfie(body: RequestBody, authToken: String) = remote.getFinancierDetails(body, authToken)
    override suspend fun uploadAadhaar(body: RequestBody, authToken: String) = remote.getIfscBranch(body, authToken)
    override suspend fun uploadPan(body: RequestBody, authToken: String) = remote.getIfscBankDetail(body, authToken)
    override suspend fun uploadVideo(body: RequestBody, authToken: String) = remote.downloadCkycDocument(body, authToken)
    override suspend fun uploadSignature(body: RequestBody, authToken: String) = remote.getIfscDetails(body, authToken)
    /**
     * The four RequestBody parts and the PAN part are forwarded in their declared order, and the
     * token comes last.
     */
    override suspend fun uploadDocumentsBatch(
        consentArtefact: RequestBody,
        kycProvider: RequestBody,
        xmlFiles: RequestBody,
        aadhaarFiles: RequestBody,
        panFile: MultipartBody.Part,
        authToken: String
    ) = remote.uploadEAadhaarXml(consentArtefact, kycProvider, xmlFiles, aadhaarFiles, panFile, authToken)
    override suspend fun verifyOtp(transactionId: String, authToken: String) = remote.processTransactionDigilockerAadhaar(transactionId, authToken)
    override suspend fun getBanks(authToken: String) = remote.uploadTransactionDocument(authToken)
    override suspend fun postForm(transactionId: String, fields: Map<String, Any?>, authToken: String) = remote.getCustomerDocuments(transactionId, fields, authToken)
    override suspend fun postPayload(fields: Map<String, Any?>, authToken: String) = remote.submitOffers(fields, authToken)
    override suspend fun getUserDetails(authToken: String) = remote.registerEMandate(authToken)
    override suspend fun uploadImage(body: RequestBody, authToken: String) = remote.updateAddress(body, authToken)
    /**
     * Has the same signature as uploadDocumentsBatch but calls a different service method, so the
     * two are not interchangeable.
     */
    override suspend fun uploadKycFiles(
        consentArtefact: RequestBody,
        kycProvider: RequestBody,
        xmlFiles: RequestBody,
        aadhaarFiles: RequestBody,
        panFile: MultipartBody.Part,
        authToken: String
    ) = remote.checkPurpleTxnEligibilityRepeatWithBody(consentArtefact, kycProvider, xmlFiles, aadhaarFiles, panFile, authToken)
    override suspend fun submitForm(fields: Map<String, Any?>, authToken: String) = remote.getUserAddress(fields, authToken)
    override suspend fun submitPayload(fields: Map<String, Any?>, authToken: String) = remote.getOffers(fields, authToken)
    override suspend fun updateFlag(flag: Boolean, authToken: String) = remote.updateFlag(flag, authToken)
    /**
     * Sends only the token to checkPurpleTxnEligibility. Nothing local is cleared here.
     */
    override suspend fun deleteAccount(authToken: String) = remote.checkPurpleTxnEligibility(authToken)
    override suspend fun sendRequest(fields: Map<String, Any?>, authToken: String) = remote.sendRequest(fields, authToken)
}
