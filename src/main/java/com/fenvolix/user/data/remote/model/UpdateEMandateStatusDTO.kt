/*
 * Describes the Gson-parsed reply to an e-mandate status update. Its "data" object holds
 * identifiers, a status, a retry timestamp and a nested stage, title and message.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Gson can use the no-argument constructor: keys missing from
 * the JSON keep these defaults, while explicit JSON nulls still become null.
 */
@Parcelize
data class UpdateEMandateStatusDTO(

	@field:SerializedName("data")
	val data: Data? = Data()
) : BaseDTO() {
	@Parcelize
	data class Data(

		@field:SerializedName("customer_id")
		val customerId: String? = "",

		@field:SerializedName("emandate_message")
		val emandateMessage: EmandateMessage? = EmandateMessage(),

		@field:SerializedName("emandate_reference_number")
		val emandateReferenceNumber: String? = "",

		@field:SerializedName("order_id")
		val orderId: String? = "",

		@field:SerializedName("retry_timestamp")
		val retryTimestamp: String? = "",

		@field:SerializedName("status")
		val status: String? = ""
	) : Parcelable {

		@Parcelize
		data class EmandateMessage(

			@field:SerializedName("message")
			val message: String? = "",

			@field:SerializedName("stage")
			val stage: String? = "",

			@field:SerializedName("title")
			val title: String? = ""
		) : Parcelable
	}
}
