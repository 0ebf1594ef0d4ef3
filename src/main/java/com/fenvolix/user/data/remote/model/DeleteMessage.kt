/*
 * Holds the account-deletion explanation texts and a nullable ongoing-loan flag, which Gson parses
 * and which is parcelled inside DeleteAccountResponseDTO's parcel. Four strings are written in a
 * fixed order, followed by the Boolean as one or two ints, and createFromParcel reads them back in
 * the same sequence.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeleteMessage(

	@field:SerializedName("title")
	var title: String? = "",

	@field:SerializedName("desc")
	var description: String? = "",

	@field:SerializedName("subtext")
	var subText: String? = "",

	@field:SerializedName("note")
	var note: String? = "",

	@field:SerializedName("ongoing_loan")
	var onGoingLoan: Boolean? = false
):Parcelable{
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DeleteMessage> = Creator()
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(description)
		parcel.writeString(subText)
		parcel.writeString(note)
		// Presence marker first, then the flag value
		val loan = onGoingLoan
		if (loan == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// For example, true writes 1 then 1, false writes 1 then 0, and null writes only a
			// single 0.
			parcel.writeInt(if (loan) 1 else 0)
		}
	}

	class Creator : Parcelable.Creator<DeleteMessage> {
		override fun createFromParcel(parcel: Parcel): DeleteMessage {
			return DeleteMessage(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
			)
		}

		override fun newArray(size: Int): Array<DeleteMessage?> {
			return arrayOfNulls(size)
		}
	}
}
