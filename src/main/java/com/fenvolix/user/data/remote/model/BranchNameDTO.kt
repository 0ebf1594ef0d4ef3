package com.fenvolix.user.data.remote.model

import com.google.gson.annotations.SerializedName

data class BranchNameDTO(
    @SerializedName("data")
    var data: Data? = null
) : BaseDTO() {
    data class Data(
        @SerializedName("branch_list")
        var branchList: List<Branch>? = null
    ) {
        data class Branch(
            @SerializedName("ifsc")
            var ifsc: String? = "",
            @SerializedName("branch")
            var branch: String? = ""
        )
    }
}
