package com.fenvolix.user.domain.repository

import com.fenvolix.user.data.remote.VerifyDocumentDTO
import com.fenvolix.user.data.remote.model.AccountDTO
import com.fenvolix.user.data.remote.model.AddCourseDTO
import com.fenvolix.user.data.remote.model.AddNewAddressDTO
import com.fenvolix.user.data.remote.model.AuthDTO
import com.fenvolix.user.data.remote.model.AuthenticateBiometricDTO
import com.fenvolix.user.data.remote.model.AuthenticationDTO
import com.fenvolix.user.data.remote.model.BannerResponseDTO
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.BiometricDTO
import com.fenvolix.user.data.remote.model.CashbackHistoryDTO
import com.fenvolix.user.data.remote.model.CheckDeactivateEligibilityDTO
import com.fenvolix.user.data.remote.model.CollectionCampaignDTO
import com.fenvolix.user.data.remote.model.ContactUsDTO
import com.fenvolix.user.data.remote.model.CourseDTO
import com.fenvolix.user.data.remote.model.CreateTransactionDTO
import com.fenvolix.user.data.remote.model.DeactivateLoanPayDetailsDTO
import com.fenvolix.user.data.remote.model.DisbursalDashboardDTO
import com.fenvolix.user.data.remote.model.DownloadDocumentsDTO
import com.fenvolix.user.data.remote.model.EMandateEligibleBanksListDTO
import com.fenvolix.user.data.remote.model.GenerateHashDTO
import com.fenvolix.user.data.remote.model.GetPaymentOptionsDTO
import com.fenvolix.user.data.remote.model.GetQualificationsDomainsAndRolesDTO
import com.fenvolix.user.data.remote.model.GetVPADTO
import com.fenvolix.user.data.remote.model.KycDetailsDTO
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.data.remote.model.LanguagePreferenceDTO
import com.fenvolix.user.data.remote.model.LoanRestructureDetailsDTO
import com.fenvolix.user.data.remote.model.LoginUserDataDTO
import com.fenvolix.user.data.remote.model.MyLoanDetailsDTO
import com.fenvolix.user.data.remote.model.DownloadNocDTO
import com.fenvolix.user.data.remote.model.MyLoanListResponseDTO
import com.fenvolix.user.data.remote.model.OnLoadDTO
import com.fenvolix.user.data.remote.model.PanVerificationDTO
import com.fenvolix.user.data.remote.model.PaymentHistoryDTO
import com.fenvolix.user.data.remote.model.PaymentInitiateDTO
import com.fenvolix.user.data.remote.model.PaymentVerificationDTO
import com.fenvolix.user.data.remote.model.RefreshTokenDTO
import com.fenvolix.user.data.remote.model.RequestEmailVerifyDTO
import com.fenvolix.user.data.remote.model.SaveVPADTO
import com.fenvolix.user.data.remote.model.SendOTPDTO
import com.fenvolix.user.data.remote.model.SocialDataDTO
import com.fenvolix.user.data.remote.model.TransactionDTO
import com.fenvolix.user.data.remote.model.UniqueKeyDTO
import com.fenvolix.user.data.remote.model.UserAddressDTO
import com.fenvolix.user.data.remote.model.UserPaymentDTO
import com.fenvolix.user.data.remote.model.UserTransactionsDTO
import com.fenvolix.user.data.remote.model.VerifyEmailDTO
import com.fenvolix.user.data.remote.model.VerifyVPADTO
import com.fenvolix.user.data.remote.model.request.CashBackApiRequest

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * All methods follow the suspend convention: the continuation comes last, and the Object returned
 * is the result or the suspension marker.
 */
interface MainApiRepository {

    /**
     * Six of the RequestBody parameters share one type and sit on both sides of the part and
     * string, so the compiler cannot catch a wrong argument order.
     */
    suspend fun uploadUserDocument(file: RequestBody, file2: RequestBody, file3: RequestBody, file4: RequestBody, part: MultipartBody.Part, str: String, file5: RequestBody, file6: RequestBody): BaseDTO

    suspend fun getForeclosurePayableData(body: RequestBody, token: String): DeactivateLoanPayDetailsDTO

    suspend fun addRekycAddress(body: RequestBody, token: String): AddNewAddressDTO

    suspend fun getBanners(body: RequestBody, token: String): BannerResponseDTO

    suspend fun getPaymentOptions(image: RequestBody, token: String): GetPaymentOptionsDTO

    suspend fun getDeactivatePayableData(image: RequestBody, token: String): DeactivateLoanPayDetailsDTO

    suspend fun saveFacebookData(info: RequestBody, token: String): SocialDataDTO

    suspend fun addOtherCourse(body: RequestBody, token: String): AddCourseDTO

    suspend fun createPurpleTransaction(image: RequestBody, token: String): CreateTransactionDTO

    suspend fun verifyPan(kycDoc: RequestBody, token: String): PanVerificationDTO

    /**
     * Unlike most methods here that take a body, the string comes before the body.
     */
    suspend fun authenticateWithAndroid(token: String, specimen: RequestBody): AuthenticationDTO

    suspend fun getUserDocuments(match: String): KycDocumentsDTO

    suspend fun getCourse(id: String, token: String): CourseDTO

    suspend fun getCashbackHistory(search: String): CashbackHistoryDTO

    suspend fun getLoans(search: String): MyLoanListResponseDTO

    suspend fun downloadNoc(loanReferenceNumber: String, token: String): DownloadNocDTO

    suspend fun checkDeactivateEligibility(id: String): CheckDeactivateEligibilityDTO

    suspend fun getRekycAddresses(id: String, active: Boolean): UserAddressDTO

    suspend fun updateUser(payload: Map<*, *>, bearerToken: String): BaseDTO

    suspend fun getEMandateEligibleBanks(id: String): EMandateEligibleBanksListDTO

    suspend fun getCollectionCampaignDetails(token: String): CollectionCampaignDTO

    suspend fun getUserTransactionDetails(id: String): UserTransactionsDTO

    suspend fun getLoanExtendedDetails(msg: String, token: String): MyLoanDetailsDTO

    suspend fun searchCkyc(reason: String): BaseDTO

    suspend fun requestMoratorium(reason: String, token: String): BaseDTO

    suspend fun getUserTransactionDocuments(id: String, token: String): DownloadDocumentsDTO

    suspend fun generateBiometricToken(id: String): BiometricDTO

    suspend fun verifyEmiPayment(body: Map<*, *>, bearerToken: String): PaymentVerificationDTO

    suspend fun saveVpa(body: Map<*, *>, userId: String): SaveVPADTO

    suspend fun processDigilockerAadhaar(body: Map<*, *>, userId: String): BaseDTO

    suspend fun changeMobileNumber(params: Map<*, *>, authToken: String): BaseDTO

    suspend fun verifyVpa(fields: Map<*, *>, token: String): VerifyVPADTO

    suspend fun verifyChangeMobileOtp(params: Map<*, *>, authToken: String): BaseDTO

    suspend fun getPennyDropDashboard(userId: String): DisbursalDashboardDTO

    suspend fun getKycDetails(userId: String): KycDetailsDTO

    suspend fun getLoginData(userId: String): LoginUserDataDTO

    suspend fun getLanguagePreference(userId: String): LanguagePreferenceDTO

    suspend fun getCourseQualificationDomains(userId: String): GetQualificationsDomainsAndRolesDTO

    suspend fun updateDisbursalUserConsent(cashBackApiRequest: CashBackApiRequest, token: String): BaseDTO

    suspend fun getEmiPayableDetails(userId: String): UserPaymentDTO

    suspend fun getVpa(userId: String): GetVPADTO

    suspend fun getPaymentHistory(userId: String): PaymentHistoryDTO

    suspend fun getContactUs(userId: String): ContactUsDTO

    suspend fun getAccount(userId: String): AccountDTO

    /**
     * These calls take no token or id string at all.
     */
    suspend fun generatePlayIntegrityUniqueKey(voterCard: RequestBody): UniqueKeyDTO
    suspend fun refreshBiometricToken(avatar: RequestBody): BiometricDTO
    suspend fun verifyBiometricToken(photo: RequestBody): AuthenticateBiometricDTO
    /**
     * The consent name comes before the body.
     */
    suspend fun authenticateWithTruecaller(consentName: String, consent: RequestBody): AuthDTO

    suspend fun sendOtp(id: String, body: RequestBody): SendOTPDTO

    suspend fun authenticateWithGoogle(id: String, body: RequestBody): AuthDTO

    suspend fun retryLocation(body: RequestBody, id: String): BaseDTO

    suspend fun saveGoogleData(bill: RequestBody, id: String): SocialDataDTO

    suspend fun requestEmailVerification(body: RequestBody, id: String): RequestEmailVerifyDTO

    suspend fun fetchUserDocuments(license: RequestBody, id: String): DownloadDocumentsDTO

    suspend fun initiateEmiPayment(attachment: RequestBody, id: String): PaymentInitiateDTO

    suspend fun addCourse(file: RequestBody, id: String): AddCourseDTO

    /**
     * Here the id comes before the file, the reverse of addCourse just above.
     */
    suspend fun authenticateWithFacebook(id: String, file: RequestBody): AuthDTO

    suspend fun getLoanRestructureDetails(accountId: String, loanId: String, token: String): LoanRestructureDetailsDTO

    suspend fun verifyDocument(key: String): VerifyDocumentDTO

    suspend fun getOnLoadData(authToken: String): OnLoadDTO

    suspend fun refreshUserToken(authToken: String): RefreshTokenDTO

    suspend fun verifyEmail(first: String, token: String): VerifyEmailDTO

    suspend fun generateHash(requestBody: RequestBody, authorization: String): GenerateHashDTO

    /**
     * These two take HashMap rather than Map, so a plain Map must be copied into a HashMap first.
     */
    suspend fun updateConsentDetails(map: HashMap<*, *>, str: String): BaseDTO

    suspend fun confirmKycDetails(map: HashMap<*, *>, str: String): BaseDTO

    /**
     * The id comes first here, unlike the other map-taking methods, where the map leads.
     */
    suspend fun updateRekycAddress(id: String, map: Map<*, *>, token: String): TransactionDTO
}
