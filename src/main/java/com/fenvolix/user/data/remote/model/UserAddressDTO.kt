/*
 * Response model whose single mutable "data" field stays null until Gson fills it from JSON.
 */
package com.fenvolix.user.data.remote.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAddressDTO(

	@field:SerializedName("data")
	var data: Data? = null
) : BaseDTO()
