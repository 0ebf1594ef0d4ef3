package com.fenvolix.user.data.remote.model

import com.google.gson.annotations.SerializedName

data class BiometricDTO(
    @SerializedName("data")
    var data: Data? = null
) : BaseDTO() {
    data class Data(
        @SerializedName("biometric_token")
        var biometricToken: String? = null
    )
}
