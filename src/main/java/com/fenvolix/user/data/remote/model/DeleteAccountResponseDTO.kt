/*
 * Wraps the account-deletion message, which Gson reads from the "data" key, and makes it
 * Parcelable. writeToParcel and Creator must agree on the layout: an int flag, then, only when
 * that flag is nonzero, the DeleteMessage fields as written by its own writeToParcel and read back
 * by DeleteMessage.CREATOR.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponseDTO(

	@field:SerializedName("data")
	var deleteMessage: DeleteMessage? = null

):BaseDTO(),Parcelable{
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DeleteAccountResponseDTO> = Creator()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Presence marker first, then the nested message itself
		val message = deleteMessage
		if (message == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			message.writeToParcel(parcel, flags)
		}
	}

	class Creator : Parcelable.Creator<DeleteAccountResponseDTO> {
		override fun createFromParcel(parcel: Parcel): DeleteAccountResponseDTO {
			return DeleteAccountResponseDTO(
				parcel.readInt().takeIf { it != 0 }?.let { DeleteMessage.CREATOR.createFromParcel(parcel) })
		}

		override fun newArray(size: Int): Array<DeleteAccountResponseDTO?> {
			return arrayOfNulls(size)
		}
	}
}
