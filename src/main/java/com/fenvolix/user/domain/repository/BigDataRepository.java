package com.fenvolix.user.domain.repository;

import com.fenvolix.user.data.remote.model.request.BigDataDocsListDTO;
import com.fenvolix.user.data.remote.model.request.BigDataMessageListDTO;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

/**
 * Each method is a Kotlin suspend function: the continuation comes last, and the Object returned
 * is either the result or the suspension marker.
 */
public interface BigDataRepository {

    Object postBigDataMessages(BigDataMessageListDTO bigDataMessageListDTO, String token, Continuation cont);

    Object fetchBigDataMessages(BigDataMessageListDTO bigDataMessageListDTO, String token, Continuation cont);

    Object fetchBigDataDocs(BigDataDocsListDTO bigDataDocsListDTO, String token, Continuation cont);

    Object uploadImageFile(RequestBody file, String str, Continuation cont);

    Object uploadDocumentFile(RequestBody file, String values, Continuation cont);

    Object uploadVideoFile(RequestBody file, String str, Continuation cont);

    Object submitKycDetails(String panNumber, String panName, String str, String str2, Continuation cont);
}
