/*
 * Holds token response fields that Gson maps from snake_case JSON keys; every field is nullable,
 * so an absent key leaves null rather than failing.
 */
package com.fenvolix.user.data.remote.model

import com.google.gson.annotations.SerializedName

data class TruecallerAccessTokenDTO (
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expires_in")
    val expiresIn: Int?,
    @SerializedName("id_token")
    val idToken: String?,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("token_type")
    val tokenType: String?
)
