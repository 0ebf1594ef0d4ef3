/*
 * Carries error details from a transaction response. Lowercase and uppercase error keys map to
 * separate fields, so values from either spelling are kept.
 */
package com.fenvolix.user.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransactionDTO(
    @SerializedName("error_code")
    @Expose
    var errorCode: String? = null,
    @Expose
    @SerializedName("info")
    var info: String? = null,
    @SerializedName("ERROR_CODE")
    var eRRORCODE: String? = null,
    @SerializedName("ERROR_DESCRIPTION")
    var eRRORDESCRIPTION: String? = null
) : BaseDTO()
