/*
 * Holds the texts of a delete-confirmation dialog, which Gson fills from the title, desc,
 * confirmation_button and cancel_button keys, and parcels them as four strings in a fixed order.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeleteConfirmation(

	@field:SerializedName("title")
	var title: String? = "",

	@field:SerializedName("desc")
	var description: String? = "",

	@field:SerializedName("confirmation_button")
	var confirmationButton: String? = "",

	@field:SerializedName("cancel_button")
	var cancelButton: String? = ""

):Parcelable{
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DeleteConfirmation> = Creator()
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The write order here must match the read order in createFromParcel; a null string is
		// written and read back as null.
		parcel.writeString(title)
		parcel.writeString(description)
		parcel.writeString(confirmationButton)
		parcel.writeString(cancelButton)
	}

	class Creator : Parcelable.Creator<DeleteConfirmation> {
		override fun createFromParcel(parcel: Parcel): DeleteConfirmation {
			// The positional arguments follow title, description, confirmationButton and
			// cancelButton, the same order that writeToParcel uses.
			return DeleteConfirmation(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString())
		}

		override fun newArray(size: Int): Array<DeleteConfirmation?> {
			return arrayOfNulls(size)
		}
	}
}
