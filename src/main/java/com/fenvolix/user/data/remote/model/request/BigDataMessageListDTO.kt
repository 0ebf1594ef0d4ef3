package com.fenvolix.user.data.remote.model.request

import com.google.gson.annotations.SerializedName

// The device's SMS rows, sent for the user and device they were read on.
data class BigDataMessageListDTO(
    @SerializedName("user_reference_number")
    var userReferenceNumber: String? = "",
    @SerializedName("global_device_id")
    var globalDeviceId: String? = "",
    @SerializedName("messages")
    var messages: List<Message>? = null
) {
    data class Message(
        @SerializedName("sender")
        var sender: String? = "",
        @SerializedName("body")
        var body: String? = "",
        @SerializedName("date")
        var date: String? = ""
    )
}
