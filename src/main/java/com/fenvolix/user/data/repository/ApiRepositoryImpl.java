package com.fenvolix.user.data.repository;

import com.fenvolix.user.data.remote.UserApiService;
import com.fenvolix.user.data.remote.model.request.CashBackApiRequest;
import com.fenvolix.user.domain.repository.MainApiRepository;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Repository implementation that delegates to the remote API service.
 */
public final class ApiRepositoryImpl implements MainApiRepository {
   /**
    * Every method below forwards to this one client, returning its Object result as is; that may
    * be the coroutine suspension marker. Nothing is cached, retried or transformed in this class.
    */
   public final UserApiService remote;

   /**
    * Nothing checks the client for null, so a null client fails on the first call.
    */
   public ApiRepositoryImpl(UserApiService remote) {
      this.remote = remote;
   }

   /**
    * Nine arguments are passed by position and six share the RequestBody type, so a swapped pair
    * still compiles. Keep this order aligned with the remote signature.
    */
   @Override
   public Object uploadFullKyc(RequestBody front, RequestBody back, RequestBody selfie, RequestBody consent, MultipartBody.Part part, String customerId, RequestBody amountFront, RequestBody amountBack, Continuation cont) {
      return remote.uploadUserDocument(front, back, selfie, consent, part, customerId, amountFront, amountBack, cont);
   }

   @Override
   public Object verifyPan(String panNumber, String authToken, Continuation cont) {
      return remote.verifyEmail(panNumber, authToken, cont);
   }

   /**
    * This method takes no auth token, so the remote call receives only the body and continuation.
    */
   @Override
   public Object uploadAvatar(RequestBody body, Continuation cont) {
      return remote.refreshBiometricToken(body, cont);
   }

   @Override
   public Object fetchPlans(String authToken, Continuation cont) {
      return remote.refreshUserToken(authToken, cont);
   }

   /**
    * This class passes the caller's own map reference without copying it. The raw Map type means
    * entries are not type-checked at compile time.
    */
   @Override
   public Object postTransaction(Map authToken, String id, Continuation cont) {
      return remote.updateUser(authToken, id, cont);
   }

   @Override
   public Object fetchOffers(String body, Continuation cont) {
      return remote.getEMandateEligibleBanks(body, cont);
   }

   @Override
   public Object updateFlag(String itemId, boolean enabled, Continuation cont) {
      return remote.getRekycAddresses(itemId, enabled, cont);
   }

   @Override
   public Object requestCashBack(CashBackApiRequest payload, String authToken, Continuation cont) {
      return remote.updateDisbursalUserConsent(payload, authToken, cont);
   }

   @Override
   public Object fetchCashBack(String authToken, Continuation cont) {
      return remote.getCourseQualificationDomains(authToken, cont);
   }

   @Override
   public Object uploadSupportFile(String section, RequestBody body, Continuation cont) {
      return remote.sendOtp(section, body, cont);
   }

   @Override
   public Object getWallet(String authToken, Continuation cont) {
      return remote.getAccount(authToken, cont);
   }

   @Override
   public Object fetchHistory(String authToken, Continuation cont) {
      return remote.getContactUs(authToken, cont);
   }

   @Override
   public Object fetchStatement(String contentType, Continuation cont) {
      return remote.getVpa(contentType, cont);
   }

   @Override
   public Object fetchNotices(String authToken, Continuation cont) {
      return remote.getPennyDropDashboard(authToken, cont);
   }

   @Override
   public Object uploadKycDocument(RequestBody payload, String authToken, Continuation cont) {
      return remote.verifyPan(payload, authToken, cont);
   }

   @Override
   public Object generateHash(RequestBody payload, String authToken, Continuation cont) {
      return remote.generatePayuHash(payload, authToken, cont);
   }

   /**
    * HashMap is raw here, so the compiler does not check key or value types. Whatever the caller
    * put in is what the remote call receives.
    */
   @Override
   public Object postHashPayload(HashMap image, String headerAuth, Continuation cont) {
      return remote.updateConsentDetails(image, headerAuth, cont);
   }

   @Override
   public Object addCourse(RequestBody requestCall, String authToken, Continuation cont) {
      return remote.uploadFile(requestCall, authToken, cont);
   }

   @Override
   public Object fetchLoans(String headerAuth, Continuation cont) {
      return remote.getOnLoadData(headerAuth, cont);
   }

   @Override
   public Object uploadPassport(RequestBody file, String key, Continuation cont) {
      return remote.getForeclosurePayableData(file, key, cont);
   }

   @Override
   public Object fetchLimits(String headerAuth, Continuation cont) {
      return remote.searchCkyc(headerAuth, cont);
   }

   @Override
   public Object postAnalytics(Map post, String headerAuth, Continuation cont) {
      return remote.changeMobileNumber(post, headerAuth, cont);
   }

   @Override
   public Object fetchPolicies(String authToken, Continuation cont) {
      return remote.getLoginData(authToken, cont);
   }

   @Override
   public Object submitFeedback(String message, String authToken, Continuation cont) {
      return remote.getLoanExtendedDetails(message, authToken, cont);
   }

   @Override
   public Object fetchRewards(String authToken, Continuation cont) {
      return remote.getLanguagePreference(authToken, cont);
   }

   @Override
   public Object uploadAddressProof(RequestBody requestBody, String headerAuth, Continuation cont) {
      return remote.addRekycAddress(requestBody, headerAuth, cont);
   }

   @Override
   public Object uploadIncomeProof(RequestBody requestCall, String headerAuth, Continuation cont) {
      return remote.requestEmailVerification(requestCall, headerAuth, cont);
   }

   @Override
   public Object postFormData(String id, Map post, String headerAuth, Continuation cont) {
      return remote.updateRekycAddress(id, post, headerAuth, cont);
   }

   @Override
   public Object postMetrics(Map post, String headerAuth, Continuation cont) {
      return remote.verifyEmiPayment(post, headerAuth, cont);
   }

   /**
    * The raw map goes first and hashSequence second, in the same order the remote call takes them.
    */
   @Override
   public Object postHashForm(HashMap hash, String hashSequence, Continuation cont) {
      return remote.confirmKycDetails(hash, hashSequence, cont);
   }

   @Override
   public Object uploadChequeImage(RequestBody category, String headerAuth, Continuation cont) {
      return remote.getDeactivatePayableData(category, headerAuth, cont);
   }

   @Override
   public Object fetchBeneficiaries(String requestCall, Continuation cont) {
      return remote.getLoans(requestCall, cont);
   }

   @Override
   public Object downloadNoc(String loanReferenceNumber, String token, Continuation cont) {
      return remote.downloadNoc(loanReferenceNumber, token, cont);
   }

   @Override
   public Object uploadCheque(RequestBody body, String headerAuth, Continuation cont) {
      return remote.saveFacebookData(body, headerAuth, cont);
   }

   @Override
   public Object fetchQuote(String defaultValue, String headerAuth, Continuation cont) {
      return remote.getCourse(defaultValue, headerAuth, cont);
   }

   @Override
   public Object fetchTaxes(String headerAuth, Continuation cont) {
      return remote.getKycDetails(headerAuth, cont);
   }

   @Override
   public Object postEvents(Map post, String headerAuth, Continuation cont) {
      return remote.processDigilockerAadhaar(post, headerAuth, cont);
   }

   @Override
   public Object uploadLicense(RequestBody title, String headerAuth, Continuation cont) {
      return remote.fetchUserDocuments(title, headerAuth, cont);
   }

   @Override
   public Object fetchProfile(String authToken, Continuation cont) {
      return remote.generateBiometricToken(authToken, cont);
   }

   @Override
   public Object fetchAccount(String headerAuth, Continuation cont) {
      return remote.getCollectionCampaignDetails(headerAuth, cont);
   }

   @Override
   public Object uploadProfilePhoto(RequestBody body, Continuation cont) {
      return remote.verifyBiometricToken(body, cont);
   }

   /**
    * Here the String comes first and the body second, unlike most methods in this class. The
    * remote call expects the same order.
    */
   @Override
   public Object uploadMandate(String hashSequence, RequestBody hash, Continuation cont) {
      return remote.authenticateWithGoogle(hashSequence, hash, cont);
   }

   @Override
   public Object postSettings(Map hash, String hashSequence, Continuation cont) {
      return remote.verifyChangeMobileOtp(hash, hashSequence, cont);
   }

   /**
    * No auth header is passed, so only the body and continuation reach the remote call.
    */
   @Override
   public Object uploadVoterCard(RequestBody file, Continuation cont) {
      return remote.generatePlayIntegrityUniqueKey(file, cont);
   }

   /**
    * The String precedes the body here, and the order is handed through unchanged.
    */
   @Override
   public Object uploadConsent(String fathersName, RequestBody body, Continuation cont) {
      return remote.authenticateWithTruecaller(fathersName, body, cont);
   }

   @Override
   public Object postLogs(Map post, String headerAuth, Continuation cont) {
      return remote.saveVpa(post, headerAuth, cont);
   }

   @Override
   public Object submitAppeal(String hashSequence, String headerAuth, Continuation cont) {
      return remote.requestMoratorium(hashSequence, headerAuth, cont);
   }

   @Override
   public Object uploadNominee(RequestBody body, String headerAuth, Continuation cont) {
      return remote.getPaymentOptions(body, headerAuth, cont);
   }

   @Override
   public Object fetchAlerts(String headerAuth, Continuation cont) {
      return remote.checkDeactivateEligibility(headerAuth, cont);
   }

   @Override
   public Object uploadAgreement(RequestBody body, String headerAuth, Continuation cont) {
      return remote.addOtherCourse(body, headerAuth, cont);
   }

   @Override
   public Object fetchCards(String headerAuth, Continuation cont) {
      return remote.getCashbackHistory(headerAuth, cont);
   }

   @Override
   public Object checkStatus(String id, String screenName, Continuation cont) {
      return remote.getUserTransactionDocuments(id, screenName, cont);
   }

   @Override
   public Object fetchTransactions(String authToken, Continuation cont) {
      return remote.getPaymentHistory(authToken, cont);
   }

   @Override
   public Object uploadBill(RequestBody body, String headerAuth, Continuation cont) {
      return remote.saveGoogleData(body, headerAuth, cont);
   }

   @Override
   public Object postRequest(Map hash, String id, Continuation cont) {
      return remote.verifyVpa(hash, id, cont);
   }

   @Override
   public Object fetchRecords(String headerAuth, Continuation cont) {
      return remote.getUserTransactionDetails(headerAuth, cont);
   }

   /**
    * headerAuth leads here, the reverse of most methods in this class. The remote call takes it in
    * the same position.
    */
   @Override
   public Object uploadSpecimen(String headerAuth, RequestBody body, Continuation cont) {
      return remote.authenticateWithAndroid(headerAuth, body, cont);
   }

   /**
    * Three Strings in a row: id, registration, headerAuth. The compiler cannot catch a swap, so
    * keep this order matched to the remote call.
    */
   @Override
   public Object verifyBankAccount(String id, String registration, String headerAuth, Continuation cont) {
      return remote.getLoanRestructureDetails(id, registration, headerAuth, cont);
   }

   @Override
   public Object fetchSummary(String headerAuth, Continuation cont) {
      return remote.getEmiPayableDetails(headerAuth, cont);
   }

   @Override
   public Object uploadResume(RequestBody body, String headerAuth, Continuation cont) {
      return remote.getBanners(body, headerAuth, cont);
   }

   @Override
   public Object uploadForm(RequestBody requestBody, String headerAuth, Continuation cont) {
      return remote.retryLocation(requestBody, headerAuth, cont);
   }

   @Override
   public Object fetchReports(String headerAuth, Continuation cont) {
      return remote.getUserDocuments(headerAuth, cont);
   }

   @Override
   public Object uploadAttachment(RequestBody requestBody, String headerAuth, Continuation cont) {
      return remote.initiateEmiPayment(requestBody, headerAuth, cont);
   }

   @Override
   public Object fetchDetails(String varName, Continuation cont) {
      return remote.verifyDocument(varName, cont);
   }

   @Override
   public Object uploadDocumentFile(String headerAuth, RequestBody body, Continuation cont) {
      return remote.authenticateWithFacebook(headerAuth, body, cont);
   }

   @Override
   public Object uploadBusinessProof(RequestBody hash, String id, Continuation cont) {
      return remote.createPurpleTransaction(hash, id, cont);
   }
}
