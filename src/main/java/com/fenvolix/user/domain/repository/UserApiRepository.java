package com.fenvolix.user.domain.repository;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every method takes a Continuation last and returns Object, following the Kotlin suspend
 * convention.
 */
public interface UserApiRepository {
    Object uploadSignature(RequestBody body, String token, Continuation c);
    /**
     * Both batch methods take four RequestBody arguments of one type, so swapped arguments still
     * compile; keep the same order in both signatures.
     */
    Object uploadDocumentsBatch(RequestBody panUrls, RequestBody aadhaarUrls, RequestBody aadhaarBackUrls, RequestBody selfieUrl, MultipartBody.Part audioUri, String str, Continuation c);
    Object uploadKycFiles(RequestBody panUrls, RequestBody aadhaarUrls, RequestBody aadhaarBackUrls, RequestBody selfieUrl, MultipartBody.Part audioUri, String str, Continuation c);

    Object getStatus(String str, Continuation c);

    Object uploadPan(RequestBody image, String str, Continuation c);

    Object uploadVideo(RequestBody video, String str, Continuation c);

    Object uploadAadhaar(RequestBody front, String str, Continuation c);

    Object uploadImage(RequestBody image, String str, Continuation c);

    Object uploadDocument(RequestBody image, String str, Continuation c);

    Object uploadSelfie(RequestBody image, String str, Continuation c);

    Object getBanks(String str, Continuation c);

    Object getUserDetails(String str, Continuation c);

    Object uploadBankProof(RequestBody image, String str, Continuation c);

    Object deleteAccount(String str, Continuation c);

    Object verifyOtp(String str, String str2, Continuation c);

    Object uploadReceipt(RequestBody image, String str, Continuation c);

    Object getSettings(String str, Continuation c);

    Object updateStatus(String str, boolean b, String str2, Continuation c);

    Object postPayload(Map map, String str, Continuation c);

    Object updateFlag(boolean z, String str, Continuation c);

    Object submitPayload(Map map, String str, Continuation c);

    Object sendRequest(Map map, String str, Continuation c);

    Object submitForm(Map map, String str, Continuation c);

    Object submitRequest(Map map, String str, Continuation c);

    Object postForm(String str, Map map, String str2, Continuation c);
}
