/*
 * Wraps a DocumentsData payload under the JSON key data. It is parceled as a presence flag, 0 for
 * null or 1, followed by the payload's own fields.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DownloadDocumentsDTO (

	@SerializedName("data") var data: DocumentsData? = null

) : BaseDTO() ,Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val data = data
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			data.writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<DownloadDocumentsDTO> {
		override fun createFromParcel(parcel: Parcel): DownloadDocumentsDTO {
			// Reading the flag first decides whether any payload bytes follow.
			return DownloadDocumentsDTO(
				if (parcel.readInt() == 0) null else DocumentsData.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<DownloadDocumentsDTO?> {
			return arrayOfNulls(size)
		}
	}
}
