/*
 * Holds one offer entry, with its title, image id and view id, mapped by Gson from JSON keys.
 */
package com.fenvolix.user.data.remote.model

import com.google.gson.annotations.SerializedName

data class ExclusiveOfferDTO(
    @SerializedName("title")
    var title: String? = "",

    @SerializedName("img_id")
    var imgId: Int? = 0,

    @SerializedName("view_id")
    var viewId: String? = ""

)
