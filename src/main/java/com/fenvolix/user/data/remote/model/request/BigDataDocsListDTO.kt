package com.fenvolix.user.data.remote.model.request

import com.google.gson.annotations.SerializedName

// The device's document list, sent for the user and device it was read on.
data class BigDataDocsListDTO(
    @SerializedName("user_reference_number")
    var userReferenceNumber: String? = "",
    @SerializedName("global_device_id")
    var globalDeviceId: String? = "",
    @SerializedName("docs")
    var docs: List<Doc>? = null
) {
    data class Doc(
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("size")
        var size: Long? = 0,
        @SerializedName("last_modified")
        var lastModified: String? = ""
    )
}
