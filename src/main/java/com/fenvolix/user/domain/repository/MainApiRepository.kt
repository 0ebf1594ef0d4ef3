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
    suspend fun uploadFullKyc(file: RequestBody, file2: RequestBody, file3: RequestBody, file4: RequestBody, part: MultipartBody.Part, str: String, file5: RequestBody, file6: RequestBody): BaseDTO

    suspend fun uploadPassport(body: RequestBody, token: String): DeactivateLoanPayDetailsDTO

    suspend fun uploadAddressProof(body: RequestBody, token: String): AddNewAddressDTO

    suspend fun uploadResume(body: RequestBody, token: String): BannerResponseDTO

    suspend fun uploadNominee(image: RequestBody, token: String): GetPaymentOptionsDTO

    suspend fun uploadChequeImage(image: RequestBody, token: String): DeactivateLoanPayDetailsDTO

    suspend fun uploadCheque(info: RequestBody, token: String): SocialDataDTO

    suspend fun uploadAgreement(body: RequestBody, token: String): AddCourseDTO

    suspend fun uploadBusinessProof(image: RequestBody, token: String): CreateTransactionDTO

    suspend fun uploadKycDocument(kycDoc: RequestBody, token: String): PanVerificationDTO

    /**
     * Unlike most upload methods here, the string comes before the body.
     */
    suspend fun uploadSpecimen(token: String, specimen: RequestBody): AuthenticationDTO

    suspend fun fetchReports(match: String): KycDocumentsDTO

    suspend fun fetchQuote(id: String, token: String): CourseDTO

    suspend fun fetchCards(search: String): CashbackHistoryDTO

    suspend fun fetchBeneficiaries(search: String): MyLoanListResponseDTO

    suspend fun downloadNoc(loanReferenceNumber: String, token: String): DownloadNocDTO

    suspend fun fetchAlerts(id: String): CheckDeactivateEligibilityDTO

    suspend fun updateFlag(id: String, active: Boolean): UserAddressDTO

    suspend fun postTransaction(payload: Map<*, *>, bearerToken: String): BaseDTO

    suspend fun fetchOffers(id: String): EMandateEligibleBanksListDTO

    suspend fun fetchAccount(token: String): CollectionCampaignDTO

    suspend fun fetchRecords(id: String): UserTransactionsDTO

    suspend fun submitFeedback(msg: String, token: String): MyLoanDetailsDTO

    suspend fun fetchLimits(reason: String): BaseDTO

    suspend fun submitAppeal(reason: String, token: String): BaseDTO

    suspend fun checkStatus(id: String, token: String): DownloadDocumentsDTO

    suspend fun fetchProfile(id: String): BiometricDTO

    suspend fun postMetrics(body: Map<*, *>, bearerToken: String): PaymentVerificationDTO

    suspend fun postLogs(body: Map<*, *>, userId: String): SaveVPADTO

    suspend fun postEvents(body: Map<*, *>, userId: String): BaseDTO

    suspend fun postAnalytics(params: Map<*, *>, authToken: String): BaseDTO

    suspend fun postRequest(fields: Map<*, *>, token: String): VerifyVPADTO

    suspend fun postSettings(params: Map<*, *>, authToken: String): BaseDTO

    suspend fun fetchNotices(userId: String): DisbursalDashboardDTO

    suspend fun fetchTaxes(userId: String): KycDetailsDTO

    suspend fun fetchPolicies(userId: String): LoginUserDataDTO

    suspend fun fetchRewards(userId: String): LanguagePreferenceDTO

    suspend fun fetchCashBack(userId: String): GetQualificationsDomainsAndRolesDTO

    suspend fun requestCashBack(cashBackApiRequest: CashBackApiRequest, token: String): BaseDTO

    suspend fun fetchSummary(userId: String): UserPaymentDTO

    suspend fun fetchStatement(userId: String): GetVPADTO

    suspend fun fetchTransactions(userId: String): PaymentHistoryDTO

    suspend fun fetchHistory(userId: String): ContactUsDTO

    suspend fun getWallet(userId: String): AccountDTO

    /**
     * These four uploads take no token or id string at all.
     */
    suspend fun uploadVoterCard(voterCard: RequestBody): UniqueKeyDTO
    suspend fun uploadAvatar(avatar: RequestBody): BiometricDTO
    suspend fun uploadProfilePhoto(photo: RequestBody): AuthenticateBiometricDTO
    /**
     * The consent name comes before the body.
     */
    suspend fun uploadConsent(consentName: String, consent: RequestBody): AuthDTO

    suspend fun uploadSupportFile(id: String, body: RequestBody): SendOTPDTO

    suspend fun uploadMandate(id: String, body: RequestBody): AuthDTO

    suspend fun uploadForm(body: RequestBody, id: String): BaseDTO

    suspend fun uploadBill(bill: RequestBody, id: String): SocialDataDTO

    suspend fun uploadIncomeProof(body: RequestBody, id: String): RequestEmailVerifyDTO

    suspend fun uploadLicense(license: RequestBody, id: String): DownloadDocumentsDTO

    suspend fun uploadAttachment(attachment: RequestBody, id: String): PaymentInitiateDTO

    suspend fun addCourse(file: RequestBody, id: String): AddCourseDTO

    /**
     * Here the id comes before the file, the reverse of addCourse just above.
     */
    suspend fun uploadDocumentFile(id: String, file: RequestBody): AuthDTO

    suspend fun verifyBankAccount(accountId: String, loanId: String, token: String): LoanRestructureDetailsDTO

    suspend fun fetchDetails(key: String): VerifyDocumentDTO

    suspend fun fetchLoans(authToken: String): OnLoadDTO

    suspend fun fetchPlans(authToken: String): RefreshTokenDTO

    suspend fun verifyPan(first: String, token: String): VerifyEmailDTO

    suspend fun generateHash(requestBody: RequestBody, authorization: String): GenerateHashDTO

    /**
     * These two take HashMap rather than Map, so a plain Map must be copied into a HashMap first.
     */
    suspend fun postHashPayload(map: HashMap<*, *>, str: String): BaseDTO

    suspend fun postHashForm(map: HashMap<*, *>, str: String): BaseDTO

    /**
     * The id comes first here, unlike the other map-taking methods, where the map leads.
     */
    suspend fun postFormData(id: String, map: Map<*, *>, token: String): TransactionDTO
}
