package com.fenvolix.user.data.remote.model.request

import com.google.gson.annotations.SerializedName

// The user's consent to the cashback offer a CashBack banner names.
data class CashBackApiRequest(
    @SerializedName("cashback_reference_number")
    var cashbackReferenceNumber: String? = "",
    @SerializedName("consent")
    var consent: String? = ""
)
