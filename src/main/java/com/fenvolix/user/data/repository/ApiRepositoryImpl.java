/*
 * Adapts the MainApiRepository contract to the network layer by forwarding every call to one
 * shared UserApiService. Each override passes its arguments on in the same order and returns the
 * service's result untouched. There is no caching, retrying, validation or error handling, so
 * exceptions and failed responses reach the caller exactly as the service produces them. Every
 * method follows the Kotlin suspend convention: the trailing Continuation is resumed with the
 * result, and the returned Object is either that result or the coroutine suspension marker. Two
 * overrides map to service methods with different names: generateHash and addCourse.
 */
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
    * The one service reference behind every override. It is assigned once in the constructor and
    * never replaced, so an instance keeps no other state. It is not null-checked, so a null
    * service fails with a NullPointerException only on the first forwarded call.
    */
   public final UserApiService remote;

   /**
    * Receives the service instead of building one, so whoever constructs this class chooses the
    * UserApiService implementation behind it.
    */
   public ApiRepositoryImpl(UserApiService remote) {
      this.remote = remote;
   }

   /**
    * The widest call here: six RequestBody values, one MultipartBody.Part and customerId go to the
    * service in this exact position order. Several parameters share the RequestBody type, so
    * swapping two at a call site still compiles but sends the wrong parts.
    */
   @Override
   public Object uploadUserDocument(RequestBody front, RequestBody back, RequestBody selfie, RequestBody consent, MultipartBody.Part part, String customerId, RequestBody amountFront, RequestBody amountBack, Continuation cont) {
      return remote.uploadUserDocument(front, back, selfie, consent, part, customerId, amountFront, amountBack, cont);
   }

   @Override
   public Object verifyEmail(String panNumber, String authToken, Continuation cont) {
      return remote.verifyEmail(panNumber, authToken, cont);
   }

   @Override
   public Object refreshBiometricToken(RequestBody body, Continuation cont) {
      // generateBiometricToken, verifyBiometricToken and this refresh are separate passthroughs.
      // The class holds no token between them, so any order such as generating before refreshing
      // must be kept by callers.
      return remote.refreshBiometricToken(body, cont);
   }

   @Override
   public Object refreshUserToken(String authToken, Continuation cont) {
      return remote.refreshUserToken(authToken, cont);
   }

   /**
    * The raw Map reference is passed on as given. This class neither copies it nor checks its
    * keys, so the map must already hold every field the service call needs.
    */
   @Override
   public Object updateUser(Map authToken, String id, Continuation cont) {
      return remote.updateUser(authToken, id, cont);
   }

   @Override
   public Object getEMandateEligibleBanks(String body, Continuation cont) {
      return remote.getEMandateEligibleBanks(body, cont);
   }

   @Override
   public Object getRekycAddresses(String itemId, boolean enabled, Continuation cont) {
      // The boolean goes straight through. This class gives it no meaning and does no filtering of
      // its own.
      return remote.getRekycAddresses(itemId, enabled, cont);
   }

   /**
    * Unlike most methods here, the payload is a typed CashBackApiRequest rather than a RequestBody
    * or Map. It is forwarded as the same object, with no conversion in this class.
    */
   @Override
   public Object updateDisbursalUserConsent(CashBackApiRequest payload, String authToken, Continuation cont) {
      return remote.updateDisbursalUserConsent(payload, authToken, cont);
   }

   @Override
   public Object getCourseQualificationDomains(String authToken, Continuation cont) {
      return remote.getCourseQualificationDomains(authToken, cont);
   }

   @Override
   public Object sendOtp(String section, RequestBody body, Continuation cont) {
      // The section string and body are forwarded side by side. Nothing here limits how often an
      // OTP can be requested.
      return remote.sendOtp(section, body, cont);
   }

   @Override
   public Object getAccount(String authToken, Continuation cont) {
      return remote.getAccount(authToken, cont);
   }

   @Override
   public Object getContactUs(String authToken, Continuation cont) {
      return remote.getContactUs(authToken, cont);
   }

   @Override
   public Object getVpa(String contentType, Continuation cont) {
      // getVpa, getLoans and verifyDocument each take a single String besides the continuation.
      // Whatever that string holds reaches the service unaltered.
      return remote.getVpa(contentType, cont);
   }

   @Override
   public Object getPennyDropDashboard(String authToken, Continuation cont) {
      return remote.getPennyDropDashboard(authToken, cont);
   }

   @Override
   public Object verifyPan(RequestBody payload, String authToken, Continuation cont) {
      return remote.verifyPan(payload, authToken, cont);
   }

   @Override
   public Object generateHash(RequestBody payload, String authToken, Continuation cont) {
      // Maps the domain name generateHash onto the service's generatePayuHash. Renaming either
      // side means updating this line, because the two names do not match one-to-one.
      return remote.generatePayuHash(payload, authToken, cont);
   }

   @Override
   public Object updateConsentDetails(HashMap image, String headerAuth, Continuation cont) {
      // The interface requires a concrete HashMap here, so a caller holding another Map type must
      // copy it into a HashMap before calling.
      return remote.updateConsentDetails(image, headerAuth, cont);
   }

   @Override
   public Object addCourse(RequestBody requestCall, String authToken, Continuation cont) {
      // addCourse is served by the service's uploadFile, so any change to that service method also
      // changes how courses are added.
      return remote.uploadFile(requestCall, authToken, cont);
   }

   @Override
   public Object getOnLoadData(String headerAuth, Continuation cont) {
      return remote.getOnLoadData(headerAuth, cont);
   }

   @Override
   public Object getForeclosurePayableData(RequestBody file, String key, Continuation cont) {
      return remote.getForeclosurePayableData(file, key, cont);
   }

   @Override
   public Object searchCkyc(String headerAuth, Continuation cont) {
      return remote.searchCkyc(headerAuth, cont);
   }

   @Override
   public Object changeMobileNumber(Map post, String headerAuth, Continuation cont) {
      // changeMobileNumber and verifyChangeMobileOtp both forward raw Maps. This class imposes no
      // order between them, so sending before verifying must be enforced by callers.
      return remote.changeMobileNumber(post, headerAuth, cont);
   }

   @Override
   public Object getLoginData(String authToken, Continuation cont) {
      return remote.getLoginData(authToken, cont);
   }

   @Override
   public Object getLoanExtendedDetails(String message, String authToken, Continuation cont) {
      return remote.getLoanExtendedDetails(message, authToken, cont);
   }

   @Override
   public Object getLanguagePreference(String authToken, Continuation cont) {
      return remote.getLanguagePreference(authToken, cont);
   }

   @Override
   public Object addRekycAddress(RequestBody requestBody, String headerAuth, Continuation cont) {
      return remote.addRekycAddress(requestBody, headerAuth, cont);
   }

   @Override
   public Object requestEmailVerification(RequestBody requestCall, String headerAuth, Continuation cont) {
      return remote.requestEmailVerification(requestCall, headerAuth, cont);
   }

   @Override
   public Object updateRekycAddress(String id, Map post, String headerAuth, Continuation cont) {
      // The three arguments go through in the order id, post, headerAuth. Both strings share a
      // type, so the compiler cannot catch a swap between them.
      return remote.updateRekycAddress(id, post, headerAuth, cont);
   }

   @Override
   public Object verifyEmiPayment(Map post, String headerAuth, Continuation cont) {
      // Starting a payment with initiateEmiPayment and verifying it here are independent forwards.
      // No transaction state links the two calls in this class.
      return remote.verifyEmiPayment(post, headerAuth, cont);
   }

   @Override
   public Object confirmKycDetails(HashMap hash, String hashSequence, Continuation cont) {
      // Nothing is computed here. The map and string reach the service exactly as received.
      return remote.confirmKycDetails(hash, hashSequence, cont);
   }

   @Override
   public Object getDeactivatePayableData(RequestBody category, String headerAuth, Continuation cont) {
      return remote.getDeactivatePayableData(category, headerAuth, cont);
   }

   @Override
   public Object getLoans(String requestCall, Continuation cont) {
      return remote.getLoans(requestCall, cont);
   }

   @Override
   public Object downloadNoc(String loanReferenceNumber, String token, Continuation cont) {
      // Whatever the service returns for the document is handed back through the continuation.
      // This method does not buffer or store it.
      return remote.downloadNoc(loanReferenceNumber, token, cont);
   }

   @Override
   public Object saveFacebookData(RequestBody body, String headerAuth, Continuation cont) {
      return remote.saveFacebookData(body, headerAuth, cont);
   }

   @Override
   public Object getCourse(String defaultValue, String headerAuth, Continuation cont) {
      return remote.getCourse(defaultValue, headerAuth, cont);
   }

   @Override
   public Object getKycDetails(String headerAuth, Continuation cont) {
      return remote.getKycDetails(headerAuth, cont);
   }

   @Override
   public Object processDigilockerAadhaar(Map post, String headerAuth, Continuation cont) {
      return remote.processDigilockerAadhaar(post, headerAuth, cont);
   }

   @Override
   public Object fetchUserDocuments(RequestBody title, String headerAuth, Continuation cont) {
      return remote.fetchUserDocuments(title, headerAuth, cont);
   }

   @Override
   public Object generateBiometricToken(String authToken, Continuation cont) {
      return remote.generateBiometricToken(authToken, cont);
   }

   @Override
   public Object getCollectionCampaignDetails(String headerAuth, Continuation cont) {
      return remote.getCollectionCampaignDetails(headerAuth, cont);
   }

   @Override
   public Object verifyBiometricToken(RequestBody body, Continuation cont) {
      return remote.verifyBiometricToken(body, cont);
   }

   @Override
   public Object authenticateWithGoogle(String hashSequence, RequestBody hash, Continuation cont) {
      // The four authenticateWith methods take the String before the RequestBody, the reverse of
      // most methods here. That order is kept when forwarding.
      return remote.authenticateWithGoogle(hashSequence, hash, cont);
   }

   @Override
   public Object verifyChangeMobileOtp(Map hash, String hashSequence, Continuation cont) {
      return remote.verifyChangeMobileOtp(hash, hashSequence, cont);
   }

   @Override
   public Object generatePlayIntegrityUniqueKey(RequestBody file, Continuation cont) {
      // Only the body and continuation are sent. No header string is accepted, and this class adds
      // none.
      return remote.generatePlayIntegrityUniqueKey(file, cont);
   }

   @Override
   public Object authenticateWithTruecaller(String fathersName, RequestBody body, Continuation cont) {
      return remote.authenticateWithTruecaller(fathersName, body, cont);
   }

   @Override
   public Object saveVpa(Map post, String headerAuth, Continuation cont) {
      // saveVpa and verifyVpa are separate forwards. This class does not require one to run before
      // the other.
      return remote.saveVpa(post, headerAuth, cont);
   }

   @Override
   public Object requestMoratorium(String hashSequence, String headerAuth, Continuation cont) {
      return remote.requestMoratorium(hashSequence, headerAuth, cont);
   }

   @Override
   public Object getPaymentOptions(RequestBody body, String headerAuth, Continuation cont) {
      return remote.getPaymentOptions(body, headerAuth, cont);
   }

   @Override
   public Object checkDeactivateEligibility(String headerAuth, Continuation cont) {
      return remote.checkDeactivateEligibility(headerAuth, cont);
   }

   @Override
   public Object addOtherCourse(RequestBody body, String headerAuth, Continuation cont) {
      return remote.addOtherCourse(body, headerAuth, cont);
   }

   @Override
   public Object getCashbackHistory(String headerAuth, Continuation cont) {
      return remote.getCashbackHistory(headerAuth, cont);
   }

   @Override
   public Object getUserTransactionDocuments(String id, String screenName, Continuation cont) {
      return remote.getUserTransactionDocuments(id, screenName, cont);
   }

   @Override
   public Object getPaymentHistory(String authToken, Continuation cont) {
      return remote.getPaymentHistory(authToken, cont);
   }

   @Override
   public Object saveGoogleData(RequestBody body, String headerAuth, Continuation cont) {
      return remote.saveGoogleData(body, headerAuth, cont);
   }

   @Override
   public Object verifyVpa(Map hash, String id, Continuation cont) {
      return remote.verifyVpa(hash, id, cont);
   }

   @Override
   public Object getUserTransactionDetails(String headerAuth, Continuation cont) {
      return remote.getUserTransactionDetails(headerAuth, cont);
   }

   @Override
   public Object authenticateWithAndroid(String headerAuth, RequestBody body, Continuation cont) {
      return remote.authenticateWithAndroid(headerAuth, body, cont);
   }

   @Override
   public Object getLoanRestructureDetails(String id, String registration, String headerAuth, Continuation cont) {
      // Three strings pass through in the order id, registration, headerAuth, and all three share
      // a type.
      return remote.getLoanRestructureDetails(id, registration, headerAuth, cont);
   }

   @Override
   public Object getEmiPayableDetails(String headerAuth, Continuation cont) {
      return remote.getEmiPayableDetails(headerAuth, cont);
   }

   @Override
   public Object getBanners(RequestBody body, String headerAuth, Continuation cont) {
      // The body and header pass through unchanged. No banner result is kept between calls.
      return remote.getBanners(body, headerAuth, cont);
   }

   @Override
   public Object retryLocation(RequestBody requestBody, String headerAuth, Continuation cont) {
      return remote.retryLocation(requestBody, headerAuth, cont);
   }

   @Override
   public Object getUserDocuments(String headerAuth, Continuation cont) {
      return remote.getUserDocuments(headerAuth, cont);
   }

   @Override
   public Object initiateEmiPayment(RequestBody requestBody, String headerAuth, Continuation cont) {
      return remote.initiateEmiPayment(requestBody, headerAuth, cont);
   }

   @Override
   public Object verifyDocument(String varName, Continuation cont) {
      return remote.verifyDocument(varName, cont);
   }

   @Override
   public Object authenticateWithFacebook(String headerAuth, RequestBody body, Continuation cont) {
      return remote.authenticateWithFacebook(headerAuth, body, cont);
   }

   @Override
   public Object createPurpleTransaction(RequestBody hash, String id, Continuation cont) {
      // The continuation is the caller's own, so the service result resumes the calling coroutine
      // directly, with no extra layer here.
      return remote.createPurpleTransaction(hash, id, cont);
   }
}
