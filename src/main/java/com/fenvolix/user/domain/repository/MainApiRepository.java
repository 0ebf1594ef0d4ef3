package com.fenvolix.user.domain.repository;

import com.fenvolix.user.data.remote.model.GenerateHashDTO;
import com.fenvolix.user.data.remote.model.request.CashBackApiRequest;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All methods follow the suspend convention: the continuation comes last, and the Object returned
 * is the result or the suspension marker.
 */
public interface MainApiRepository {

    /**
     * Six of the RequestBody parameters share one type and sit on both sides of the part and
     * string, so the compiler cannot catch a wrong argument order.
     */
    Object uploadFullKyc(RequestBody file, RequestBody file2, RequestBody file3, RequestBody file4, MultipartBody.Part part, String str, RequestBody file5, RequestBody file6, Continuation cont);

    Object uploadPan(RequestBody panImage, String token, Continuation cont);

    Object uploadAadhaar(RequestBody aadhaar, String token, Continuation cont);

    Object uploadSelfie(RequestBody selfie, String token, Continuation cont);

    Object uploadNominee(RequestBody image, String token, Continuation cont);

    Object uploadChequeImage(RequestBody image, String token, Continuation cont);

    Object uploadBankProof(RequestBody image, String token, Continuation cont);

    Object uploadSignature(RequestBody image, String token, Continuation cont);

    Object uploadBusinessProof(RequestBody image, String token, Continuation cont);

    Object uploadKycDocument(RequestBody kycDoc, String token, Continuation cont);

    /**
     * Unlike most upload methods here, the string comes before the body.
     */
    Object uploadSpecimen(String token, RequestBody specimen, Continuation cont);

    Object fetchReports(String match, Continuation cont);

    Object fetchQuote(String id, String token, Continuation cont);

    Object fetchCards(String search, Continuation cont);

    Object fetchBeneficiaries(String search, Continuation cont);

    Object fetchAlerts(String id, Continuation cont);

    Object updateFlag(String id, boolean active, Continuation cont);

    Object postPayload(Map payload, String id, Continuation cont);

    Object getStatus(String id, Continuation cont);

    Object getAccount(String userId, Continuation cont);

    Object getSettings(String id, Continuation cont);

    Object submitFeedback(String msg, Continuation cont);

    Object deleteAccount(String reason, Continuation cont);

    Object submitAppeal(String reason, Continuation cont);

    Object checkStatus(String id, Continuation cont);

    Object getProfile(String id, Continuation cont);

    Object postMetrics(Map body, String userId, Continuation cont);

    Object postLogs(Map body, String userId, Continuation cont);

    Object postEvents(Map body, String userId, Continuation cont);

    Object postAnalytics(Map body, String userId, Continuation cont);

    Object postFields(Map fields, String token, Continuation cont);

    Object submitFields(Map fields, String token, Continuation cont);

    Object getNotices(String userId, Continuation cont);

    Object getAlerts(String userId, Continuation cont);

    Object getPolicies(String userId, Continuation cont);

    Object getRewards(String userId, Continuation cont);

    Object getCashBack(String userId, Continuation cont);

    Object requestCashBack(CashBackApiRequest cashBackApiRequest, String token, Continuation cont);

    Object getSummary(String userId, Continuation cont);

    Object getStatement(String userId, Continuation cont);

    Object getTransactions(String userId, Continuation cont);

    Object getHistory(String userId, Continuation cont);

    Object getWallet(String userId, Continuation cont);

    /**
     * These four uploads take no token or id string at all.
     */
    Object uploadVoterCard(RequestBody voterCard, Continuation cont);
    Object uploadAvatar(RequestBody avatar, Continuation cont);
    Object uploadProfilePhoto(RequestBody photo, Continuation cont);
    /**
     * The consent name comes before the body.
     */
    Object uploadConsent(String consentName, RequestBody consent, Continuation cont);

    Object postWithBody(String id, RequestBody body, Continuation cont);

    Object sendWithBody(String id, RequestBody body, Continuation cont);

    Object uploadVideo(RequestBody video, String id, Continuation cont);

    Object uploadBill(RequestBody bill, String id, Continuation cont);

    Object uploadReceipt(RequestBody receipt, String id, Continuation cont);

    Object uploadLicense(RequestBody license, String id, Continuation cont);

    Object uploadAttachment(RequestBody attachment, String id, Continuation cont);

    Object uploadFile(RequestBody file, String id, Continuation cont);

    /**
     * Here the id comes before the file, the reverse of uploadFile just above.
     */
    Object uploadDocumentFile(String id, RequestBody file, Continuation cont);

    Object verifyBankAccount(String accountNum, String ifsc, Continuation cont);

    Object fetchByKeys(String key, String token, Continuation cont);

    Object checkByKeys(String key, String token, Continuation cont);

    Object submitByKeys(String key, String token, Continuation cont);

    Object fetchWithParams(String first, String second, String token, Continuation cont);

    /**
     * This is the only method with a typed continuation and nullness annotations: it yields a
     * GenerateHashDTO, and its return is declared nullable.
     */
    @Nullable
    Object generateHash(@retrofit2.http.a_2 @NotNull RequestBody requestBody, @NotNull String authorization,
            @NotNull Continuation<? super GenerateHashDTO> continuation);

    /**
     * These two take HashMap rather than Map, so a plain Map must be copied into a HashMap first.
     */
    Object postHashPayload(HashMap map, String str, Continuation cont);

    Object postHashForm(HashMap map, String str, Continuation cont);

    /**
     * The auth header comes first here, unlike the other map-taking methods, where the map leads.
     */
    Object postFormData(String authHeader, Map map, String actionId, Continuation cont);
}
