package com.fenvolix.user.data.remote.model

import com.google.gson.annotations.SerializedName

data class VerifyVPADTO(
    @SerializedName("data")
    var data: Data? = null
) : BaseDTO() {
    data class Data(
        @SerializedName("vpa")
        var vpa: Vpa? = null
    ) {
        data class Vpa(
            @SerializedName("vpa")
            var vpa: String? = "",
            @SerializedName("verified_name")
            var verifiedName: String? = ""
        )
    }
}
