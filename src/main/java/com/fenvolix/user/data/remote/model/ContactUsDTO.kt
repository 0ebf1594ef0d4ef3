package com.fenvolix.user.data.remote.model

import com.google.gson.annotations.SerializedName

data class ContactUsDTO(
    @SerializedName("data")
    val data: Data? = null
) : BaseDTO() {
    data class Data(
        @SerializedName("contact_number")
        val contactNumber: List<String>? = null,
        @SerializedName("email_id")
        val emailId: List<String>? = null
    )
}
