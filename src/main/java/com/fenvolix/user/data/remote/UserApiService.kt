package com.fenvolix.user.data.remote

import com.fenvolix.user.data.remote.model.AccountDTO
import com.fenvolix.user.data.remote.model.AddBankDTO
import com.fenvolix.user.data.remote.model.AddCourseDTO
import com.fenvolix.user.data.remote.model.AddNewAddressDTO
import com.fenvolix.user.data.remote.model.AuthDTO
import com.fenvolix.user.data.remote.model.AuthenticateBiometricDTO
import com.fenvolix.user.data.remote.model.AuthenticationDTO
import com.fenvolix.user.data.remote.model.BankDetailDTO
import com.fenvolix.user.data.remote.model.BannerResponseDTO
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.BigDataLastUpdatedDateTimeDTO
import com.fenvolix.user.data.remote.model.BiometricDTO
import com.fenvolix.user.data.remote.model.BranchNameDTO
import com.fenvolix.user.data.remote.model.CashbackHistoryDTO
import com.fenvolix.user.data.remote.model.CheckDeactivateEligibilityDTO
import com.fenvolix.user.data.remote.model.CkycDocumentDTO
import com.fenvolix.user.data.remote.model.CollectionCampaignDTO
import com.fenvolix.user.data.remote.model.ContactUsDTO
import com.fenvolix.user.data.remote.model.CourseDTO
import com.fenvolix.user.data.remote.model.CreateTransactionDTO
import com.fenvolix.user.data.remote.model.DeactivateLoanPayDetailsDTO
import com.fenvolix.user.data.remote.model.DisbursalDashboardDTO
import com.fenvolix.user.data.remote.model.DownloadDocumentsDTO
import com.fenvolix.user.data.remote.model.DynamicConsentsDTO
import com.fenvolix.user.data.remote.model.EAadhaarXmlDTO
import com.fenvolix.user.data.remote.model.EMandateEligibleBanksListDTO
import com.fenvolix.user.data.remote.model.FinancierDetailsDTO
import com.fenvolix.user.data.remote.model.GenerateHashDTO
import com.fenvolix.user.data.remote.model.GetPaymentOptionsDTO
import com.fenvolix.user.data.remote.model.GetQualificationsDomainsAndRolesDTO
import com.fenvolix.user.data.remote.model.GetVPADTO
import com.fenvolix.user.data.remote.model.IfscDTO
import com.fenvolix.user.data.remote.model.KycDetailsDTO
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.data.remote.model.LanguagePreferenceDTO
import com.fenvolix.user.data.remote.model.LoanRestructureDetailsDTO
import com.fenvolix.user.data.remote.model.LoginUserDataDTO
import com.fenvolix.user.data.remote.model.MyLoanDetailsDTO
import com.fenvolix.user.data.remote.model.DownloadNocDTO
import com.fenvolix.user.data.remote.model.MyLoanListResponseDTO
import com.fenvolix.user.data.remote.model.OfferDTO
import com.fenvolix.user.data.remote.model.OnLoadDTO
import com.fenvolix.user.data.remote.model.PanVerificationDTO
import com.fenvolix.user.data.remote.model.PaymentHistoryDTO
import com.fenvolix.user.data.remote.model.PaymentInitiateDTO
import com.fenvolix.user.data.remote.model.PaymentVerificationDTO
import com.fenvolix.user.data.remote.model.PurpleEligibilityDTO
import com.fenvolix.user.data.remote.model.RefreshTokenDTO
import com.fenvolix.user.data.remote.model.RegisterBigDataDTO
import com.fenvolix.user.data.remote.model.RegisterEMandateDTO
import com.fenvolix.user.data.remote.model.RequestEmailVerifyDTO
import com.fenvolix.user.data.remote.model.SaveVPADTO
import com.fenvolix.user.data.remote.model.SendOTPDTO
import com.fenvolix.user.data.remote.model.SocialDataDTO
import com.fenvolix.user.data.remote.model.TransactionDTO
import com.fenvolix.user.data.remote.model.TruecallerAccessTokenDTO
import com.fenvolix.user.data.remote.model.UniqueKeyDTO
import com.fenvolix.user.data.remote.model.UpdateEMandateStatusDTO
import com.fenvolix.user.data.remote.model.UserAddressDTO
import com.fenvolix.user.data.remote.model.UserBankAccountsDTO
import com.fenvolix.user.data.remote.model.UserPaymentDTO
import com.fenvolix.user.data.remote.model.UserTransactionsDTO
import com.fenvolix.user.data.remote.model.VerifyEmailDTO
import com.fenvolix.user.data.remote.model.VerifySSLDTO
import com.fenvolix.user.data.remote.model.VerifyVPADTO
import com.fenvolix.user.data.remote.model.request.BigDataDocsListDTO
import com.fenvolix.user.data.remote.model.request.BigDataMessageListDTO
import com.fenvolix.user.data.remote.model.request.CashBackApiRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The one Retrofit interface behind every host AppModule builds (user, transaction, big-data and
 * external gateways, Truecaller) and the UIDAI download. Each method is the remote call one
 * repository method forwards to; the DTO is what that repository's caller reads. Paths follow
 * the job the call does for its caller, not the method name (RemoteUserRepository's pairing does
 * not follow the names).
 */
interface UserApiService {

    // ---- user gateway (ApiRepositoryImpl) ----

    @Multipart
    @POST("api/v1/user/kyc/upload-document")
    suspend fun uploadUserDocument(
        @Part("source_app") front: RequestBody,
        @Part("document_type") back: RequestBody,
        @Part("document_side") selfie: RequestBody,
        @Part("source") consent: RequestBody,
        @Part part: MultipartBody.Part,
        @Header("Authorization") customerId: String,
        @Part("applicant_id") amountFront: RequestBody,
        @Part("application_id") amountBack: RequestBody
    ): BaseDTO

    @GET("api/v1/user/email/verify")
    suspend fun verifyEmail(@Query("email") panNumber: String, @Header("Authorization") authToken: String): VerifyEmailDTO

    @POST("api/v1/user/biometric/refresh")
    suspend fun refreshBiometricToken(@Body body: RequestBody): BiometricDTO

    @POST("api/v1/user/token/refresh")
    suspend fun refreshUserToken(@Header("Authorization") authToken: String): RefreshTokenDTO

    @POST("api/v1/user/update")
    suspend fun updateUser(@Body authToken: Map<String, @JvmSuppressWildcards Any?>, @Header("Authorization") id: String): BaseDTO

    @GET("api/v1/user/emandate/eligible-banks")
    suspend fun getEMandateEligibleBanks(@Header("Authorization") body: String): EMandateEligibleBanksListDTO

    @GET("api/v1/user/rekyc/addresses")
    suspend fun getRekycAddresses(@Header("Authorization") itemId: String, @Query("is_draft") enabled: Boolean): UserAddressDTO

    @POST("api/v1/user/cashback/consent")
    suspend fun updateDisbursalUserConsent(@Body payload: CashBackApiRequest, @Header("Authorization") authToken: String): BaseDTO

    @GET("api/v1/user/course/qualifications")
    suspend fun getCourseQualificationDomains(@Header("Authorization") authToken: String): GetQualificationsDomainsAndRolesDTO

    @POST("api/v1/user/send-otp")
    suspend fun sendOtp(@Header("Integrity-Token") section: String, @Body body: RequestBody): SendOTPDTO

    @GET("api/v1/user/account")
    suspend fun getAccount(@Header("Authorization") authToken: String): AccountDTO

    @GET("api/v1/user/contact-us")
    suspend fun getContactUs(@Header("Authorization") authToken: String): ContactUsDTO

    @GET("api/v1/user/vpa")
    suspend fun getVpa(@Header("Authorization") contentType: String): GetVPADTO

    @GET("api/v1/user/penny-drop/dashboard")
    suspend fun getPennyDropDashboard(@Header("Authorization") authToken: String): DisbursalDashboardDTO

    @POST("api/v1/user/pan/verify")
    suspend fun verifyPan(@Body payload: RequestBody, @Header("Authorization") authToken: String): PanVerificationDTO

    @POST("api/v1/user/payment/payu-hash")
    suspend fun generatePayuHash(@Body payload: RequestBody, @Header("Authorization") authToken: String): GenerateHashDTO

    @POST("api/v1/user/rekyc/consent")
    suspend fun updateConsentDetails(@Body image: HashMap<String, @JvmSuppressWildcards Any?>, @Header("Authorization") headerAuth: String): BaseDTO

    @POST("api/v1/user/course/register")
    suspend fun uploadFile(@Body requestCall: RequestBody, @Header("Authorization") authToken: String): AddCourseDTO

    @GET("api/v1/user/on-load")
    suspend fun getOnLoadData(@Header("Authorization") headerAuth: String): OnLoadDTO

    @POST("api/v1/user/loans/foreclosure/payable")
    suspend fun getForeclosurePayableData(@Body file: RequestBody, @Header("Authorization") key: String): DeactivateLoanPayDetailsDTO

    @POST("api/v1/user/ckyc/search")
    suspend fun searchCkyc(@Header("Authorization") headerAuth: String): BaseDTO

    @POST("api/v1/user/mobile/change")
    suspend fun changeMobileNumber(@Body post: Map<String, @JvmSuppressWildcards Any?>, @Header("Authorization") headerAuth: String): BaseDTO

    @GET("api/v1/user/login-data")
    suspend fun getLoginData(@Header("Authorization") authToken: String): LoginUserDataDTO

    @GET("api/v1/user/loans/details/{loan_reference_number}")
    suspend fun getLoanExtendedDetails(@Path("loan_reference_number") message: String, @Header("Authorization") authToken: String): MyLoanDetailsDTO

    @GET("api/v1/user/language")
    suspend fun getLanguagePreference(@Header("Authorization") authToken: String): LanguagePreferenceDTO

    @POST("api/v1/user/rekyc/addresses/add")
    suspend fun addRekycAddress(@Body requestBody: RequestBody, @Header("Authorization") headerAuth: String): AddNewAddressDTO

    @POST("api/v1/user/email/request-verification")
    suspend fun requestEmailVerification(@Body requestCall: RequestBody, @Header("Authorization") headerAuth: String): RequestEmailVerifyDTO

    @POST("api/v1/user/rekyc/addresses/update/{address_reference_number}")
    suspend fun updateRekycAddress(
        @Path("address_reference_number") id: String,
        @Body post: Map<String, @JvmSuppressWildcards Any?>,
        @Header("Authorization") headerAuth: String
    ): TransactionDTO

    @POST("api/v1/user/payment/verify")
    suspend fun verifyEmiPayment(@Body post: Map<String, @JvmSuppressWildcards Any?>, @Header("Authorization") headerAuth: String): PaymentVerificationDTO

    @POST("api/v1/user/rekyc/confirm")
    suspend fun confirmKycDetails(@Body hash: HashMap<String, @JvmSuppressWildcards Any?>, @Header("Authorization") hashSequence: String): BaseDTO

    @POST("api/v1/user/loans/deactivate/payable")
    suspend fun getDeactivatePayableData(@Body category: RequestBody, @Header("Authorization") headerAuth: String): DeactivateLoanPayDetailsDTO

    @GET("api/v1/user/loans/noc/{loan_reference_number}")
    suspend fun downloadNoc(@Path("loan_reference_number") loanReferenceNumber: String, @Header("Authorization") headerAuth: String): DownloadNocDTO

    @GET("api/v1/user/loans")
    suspend fun getLoans(@Header("Authorization") requestCall: String): MyLoanListResponseDTO

    @POST("api/v1/user/social/facebook")
    suspend fun saveFacebookData(@Body body: RequestBody, @Header("Authorization") headerAuth: String): SocialDataDTO

    @GET("api/v1/user/course/roles/{role_skill_id}")
    suspend fun getCourse(@Path("role_skill_id") defaultValue: String, @Header("Authorization") headerAuth: String): CourseDTO

    @GET("api/v1/user/rekyc/details")
    suspend fun getKycDetails(@Header("Authorization") headerAuth: String): KycDetailsDTO

    @POST("api/v1/user/kyc/digilocker-aadhaar")
    suspend fun processDigilockerAadhaar(@Body post: Map<String, @JvmSuppressWildcards Any?>, @Header("Authorization") headerAuth: String): BaseDTO

    @POST("api/v1/user/documents")
    suspend fun fetchUserDocuments(@Body title: RequestBody, @Header("Authorization") headerAuth: String): DownloadDocumentsDTO

    @POST("api/v1/user/biometric/generate")
    suspend fun generateBiometricToken(@Header("Authorization") authToken: String): BiometricDTO

    @GET("api/v1/user/collection-campaign")
    suspend fun getCollectionCampaignDetails(@Header("Authorization") headerAuth: String): CollectionCampaignDTO

    @POST("api/v1/user/biometric/verify")
    suspend fun verifyBiometricToken(@Body body: RequestBody): AuthenticateBiometricDTO

    @POST("api/v1/user/auth/google")
    suspend fun authenticateWithGoogle(@Header("Authorization") hashSequence: String, @Body hash: RequestBody): AuthDTO

    @POST("api/v1/user/mobile/verify-otp")
    suspend fun verifyChangeMobileOtp(@Body hash: Map<String, @JvmSuppressWildcards Any?>, @Header("Authorization") hashSequence: String): BaseDTO

    @POST("api/v1/user/play-integrity/unique-key")
    suspend fun generatePlayIntegrityUniqueKey(@Body file: RequestBody): UniqueKeyDTO

    @POST("api/v1/user/auth/truecaller")
    suspend fun authenticateWithTruecaller(@Header("Authorization") fathersName: String, @Body body: RequestBody): AuthDTO

    @POST("api/v1/user/vpa/save")
    suspend fun saveVpa(@Body post: Map<String, @JvmSuppressWildcards Any?>, @Header("Authorization") headerAuth: String): SaveVPADTO

    @POST("api/v1/user/loans/moratorium/{loan_reference_number}")
    suspend fun requestMoratorium(@Path("loan_reference_number") hashSequence: String, @Header("Authorization") headerAuth: String): BaseDTO

    @POST("api/v1/user/payment/options")
    suspend fun getPaymentOptions(@Body body: RequestBody, @Header("Authorization") headerAuth: String): GetPaymentOptionsDTO

    @GET("api/v1/user/loans/deactivate/eligibility")
    suspend fun checkDeactivateEligibility(@Header("Authorization") headerAuth: String): CheckDeactivateEligibilityDTO

    @POST("api/v1/user/course/other")
    suspend fun addOtherCourse(@Body body: RequestBody, @Header("Authorization") headerAuth: String): AddCourseDTO

    @GET("api/v1/user/cashback/history")
    suspend fun getCashbackHistory(@Header("Authorization") headerAuth: String): CashbackHistoryDTO

    @GET("api/v1/user/documents/transaction/{transaction_reference_number}")
    suspend fun getUserTransactionDocuments(@Path("transaction_reference_number") id: String, @Header("Authorization") screenName: String): DownloadDocumentsDTO

    @GET("api/v1/user/payment/history")
    suspend fun getPaymentHistory(@Header("Authorization") authToken: String): PaymentHistoryDTO

    @POST("api/v1/user/social/google")
    suspend fun saveGoogleData(@Body body: RequestBody, @Header("Authorization") headerAuth: String): SocialDataDTO

    @POST("api/v1/user/vpa/verify")
    suspend fun verifyVpa(@Body hash: Map<String, @JvmSuppressWildcards Any?>, @Header("Authorization") id: String): VerifyVPADTO

    @GET("api/v1/user/transactions")
    suspend fun getUserTransactionDetails(@Header("Authorization") headerAuth: String): UserTransactionsDTO

    @POST("api/v1/user/verify-otp")
    suspend fun authenticateWithAndroid(@Header("Otp") headerAuth: String, @Body body: RequestBody): AuthenticationDTO

    @GET("api/v1/user/loan-restructure")
    suspend fun getLoanRestructureDetails(
        @Query("account_id") id: String,
        @Query("loan_id") registration: String,
        @Header("Authorization") headerAuth: String
    ): LoanRestructureDetailsDTO

    @GET("api/v1/user/payment/emi-payable")
    suspend fun getEmiPayableDetails(@Header("Authorization") headerAuth: String): UserPaymentDTO

    @POST("api/v1/user/banners")
    suspend fun getBanners(@Body body: RequestBody, @Header("Authorization") headerAuth: String): BannerResponseDTO

    @POST("api/v1/user/location/retry")
    suspend fun retryLocation(@Body requestBody: RequestBody, @Header("Authorization") headerAuth: String): BaseDTO

    @GET("api/v1/user/kyc/documents")
    suspend fun getUserDocuments(@Header("Authorization") headerAuth: String): KycDocumentsDTO

    @POST("api/v1/user/payment/initiate")
    suspend fun initiateEmiPayment(@Body requestBody: RequestBody, @Header("Authorization") headerAuth: String): PaymentInitiateDTO

    @GET("api/v1/user/rekyc/verify")
    suspend fun verifyDocument(@Header("Authorization") varName: String): VerifyDocumentDTO

    @POST("api/v1/user/auth/facebook")
    suspend fun authenticateWithFacebook(@Header("Authorization") headerAuth: String, @Body body: RequestBody): AuthDTO

    @POST("api/v1/user/transaction/create")
    suspend fun createPurpleTransaction(@Body hash: RequestBody, @Header("Authorization") id: String): CreateTransactionDTO

    // ---- transaction gateway (RemoteUserRepository) ----

    @POST("api/v1/txn/kyc/digilocker-aadhaar")
    suspend fun checkPurpleTxnEligibilityRepeat(@Body fields: Map<String, @JvmSuppressWildcards Any?>, @Header("Authorization") authToken: String): BaseDTO

    @GET("api/v1/txn/offers")
    suspend fun addReferences(@Header("Authorization") authToken: String): OfferDTO

    @GET("api/v1/txn/ifsc/{ifsc}")
    suspend fun updateTransaction(
        @Path("ifsc") transactionId: String,
        @Query("fetch_ifsc") confirm: Boolean,
        @Header("Authorization") authToken: String
    ): IfscDTO

    @GET("api/v1/txn/kyc/documents")
    suspend fun updateEmploymentDetail(@Header("Authorization") authToken: String): KycDocumentsDTO

    @POST("api/v1/txn/emandate/register")
    suspend fun getDynamicUserConsents(@Body body: RequestBody, @Header("Authorization") authToken: String): RegisterEMandateDTO

    @POST("api/v1/txn/eligibility/check")
    suspend fun getBankAccounts(@Body body: RequestBody, @Header("Authorization") authToken: String): PurpleEligibilityDTO

    @POST("api/v1/txn/eligibility/address")
    suspend fun addUserAddress(@Body body: RequestBody, @Header("Authorization") authToken: String): PurpleEligibilityDTO

    @POST("api/v1/txn/ckyc/document")
    suspend fun getFinancierDetails(@Body body: RequestBody, @Header("Authorization") authToken: String): CkycDocumentDTO

    @POST("api/v1/txn/address/add")
    suspend fun getIfscBranch(@Body body: RequestBody, @Header("Authorization") authToken: String): AddNewAddressDTO

    @POST("api/v1/txn/offers/submit")
    suspend fun getIfscBankDetail(@Body body: RequestBody, @Header("Authorization") authToken: String): BaseDTO

    @POST("api/v1/txn/references")
    suspend fun downloadCkycDocument(@Body body: RequestBody, @Header("Authorization") authToken: String): BaseDTO

    @POST("api/v1/txn/emandate/status")
    suspend fun getIfscDetails(@Body body: RequestBody, @Header("Authorization") authToken: String): UpdateEMandateStatusDTO

    @Multipart
    @POST("api/v1/txn/kyc/offline-aadhaar")
    suspend fun uploadEAadhaarXml(
        @Part("reference_token") consentArtefact: RequestBody,
        @Part("aadhaar_number") kycProvider: RequestBody,
        @Part("full_name") xmlFiles: RequestBody,
        @Part("share_code") aadhaarFiles: RequestBody,
        @Part panFile: MultipartBody.Part,
        @Header("Authorization") authToken: String
    ): BaseDTO

    @GET("api/v1/txn/income/dynamic-consents")
    suspend fun processTransactionDigilockerAadhaar(@Query("screen") transactionId: String, @Header("Authorization") authToken: String): DynamicConsentsDTO

    @GET("api/v1/txn/addresses")
    suspend fun uploadTransactionDocument(@Header("Authorization") authToken: String): UserAddressDTO

    @POST("api/v1/txn/address/update/{address_reference_number}")
    suspend fun getCustomerDocuments(
        @Path("address_reference_number") transactionId: String,
        @Body fields: Map<String, @JvmSuppressWildcards Any?>,
        @Header("Authorization") authToken: String
    ): TransactionDTO

    @POST("api/v1/txn/bank-accounts/add")
    suspend fun submitOffers(@Body fields: Map<String, @JvmSuppressWildcards Any?>, @Header("Authorization") authToken: String): AddBankDTO

    @GET("api/v1/txn/eligibility")
    suspend fun registerEMandate(@Header("Authorization") authToken: String): PurpleEligibilityDTO

    @POST("api/v1/txn/address/save")
    suspend fun updateAddress(@Body body: RequestBody, @Header("Authorization") authToken: String): TransactionDTO

    @Multipart
    @POST("api/v1/txn/kyc/upload-document")
    suspend fun checkPurpleTxnEligibilityRepeatWithBody(
        @Part("source_app") consentArtefact: RequestBody,
        @Part("document_type") kycProvider: RequestBody,
        @Part("document_side") xmlFiles: RequestBody,
        @Part("source") aadhaarFiles: RequestBody,
        @Part panFile: MultipartBody.Part,
        @Header("Authorization") authToken: String
    ): BaseDTO

    @POST("api/v1/txn/ifsc/bank-detail")
    suspend fun getUserAddress(@Body fields: Map<String, @JvmSuppressWildcards Any?>, @Header("Authorization") authToken: String): BankDetailDTO

    @POST("api/v1/txn/income")
    suspend fun getOffers(@Body fields: Map<String, @JvmSuppressWildcards Any?>, @Header("Authorization") authToken: String): BaseDTO

    @GET("api/v1/txn/bank-accounts")
    suspend fun updateFlag(@Query("with_eligibility") flag: Boolean, @Header("Authorization") authToken: String): UserBankAccountsDTO

    @GET("api/v1/txn/financier")
    suspend fun checkPurpleTxnEligibility(@Header("Authorization") authToken: String): FinancierDetailsDTO

    @POST("api/v1/txn/ifsc/branches")
    suspend fun sendRequest(@Body fields: Map<String, @JvmSuppressWildcards Any?>, @Header("Authorization") authToken: String): BranchNameDTO

    // ---- big-data gateway and Truecaller (BigDataRepositoryImpl) ----

    @POST("api/v1/data/messages/compressed")
    suspend fun sendCompressedCustomerMessages(@Body dto: BigDataMessageListDTO, @Header("Authorization") authToken: String): BaseDTO

    @POST("api/v1/data/customer/register")
    suspend fun registerBigDataCustomer(@Body body: RequestBody, @Header("Authorization") authToken: String): RegisterBigDataDTO

    @POST("api/v1/data/customer/last-updated")
    suspend fun getBigDataLastUpdated(@Body body: RequestBody, @Header("Authorization") authToken: String): BigDataLastUpdatedDateTimeDTO

    @POST("api/v1/data/location")
    suspend fun updateLocationCoordinates(@Body body: RequestBody, @Header("Authorization") authToken: String): BaseDTO

    @POST("api/v1/data/messages")
    suspend fun sendCustomerMessages(@Body dto: BigDataMessageListDTO, @Header("Authorization") authToken: String): BaseDTO

    @POST("api/v1/data/documents")
    suspend fun sendCustomerDocs(@Body dto: BigDataDocsListDTO, @Header("Authorization") authToken: String): BaseDTO

    @FormUrlEncoded
    @POST("api/v1/truecaller/token")
    suspend fun requestTruecallerAccessToken(
        @Field("code") code: String,
        @Field("code_verifier") authToken: String,
        @Field("client_id") id: String,
        @Field("grant_type") method: String
    ): TruecallerAccessTokenDTO

    // ---- external gateway (UserRepositoryImpl) ----

    @GET("api/v1/auth-certificate")
    suspend fun verifySslAuthCertificate(@Header("Authorization") authToken: String): VerifySSLDTO

    // ---- UIDAI offline e-KYC download (OfflineAadhaarDownloadService), posted to the base URL ----

    @POST(".")
    fun downloadOfflineEaadhaarXml(
        @Header("sec-ch-ua") secChUa: String,
        @Header("sec-ch-ua-mobile") secChUaMobile: String,
        @Header("sec-ch-ua-platform") secChUaPlatform: String,
        @Header("sec-fetch-dest") secFetchDest: String,
        @Header("sec-fetch-site") secFetchSite: String,
        @Header("sec-fetch-mode") secFetchMode: String,
        @Header("Content-Length") contentLength: String,
        @Header("Content-Type") contentType: String,
        @Header("Referer") referer: String,
        @Header("Host") host: String,
        @Header("Connection") connection: String,
        @Header("Origin") origin: String,
        @Header("User-Agent") userAgent: String,
        @Header("Accept") accept: String,
        @Header("Accept-Encoding") acceptEncoding: String,
        @Header("Accept-Language") acceptLanguage: String,
        @Header("x-pan-number") panNumber: String,
        @Header("appid") appId: String,
        @Header("Authorization") token: String,
        @Header("x-request-id") requestId: String,
        @Header("transactionId") transactionId: String,
        @Body body: MutableMap<String, String>
    ): Call<EAadhaarXmlDTO>
}
