/*
 * Parcelable record of a user request that Gson parses from JSON. It holds the request and user
 * reference numbers, status, deleted value, reason and origin as mutable fields.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is a var defaulting to 0 or an empty string, so missing keys keep those values and
 * the instance can be edited after parsing.
 */
@Parcelize
data class UserDetails(

    @field:SerializedName("id")
    var id: Int? = 0,

    @field:SerializedName("request_reference_number")
    var requestReferenceNumber: String? = "",

    @field:SerializedName("user_reference_number")
    var userReferenceNumber: String? = "",

    @field:SerializedName("status")
    var status: String? = "",

    @field:SerializedName("deleted")
    var deleted: String? = "",

    @field:SerializedName("request_reason")
    var requestReason: String? = "",

    @field:SerializedName("requested_from")
    var requestedFrom: String? = ""
) : Parcelable
