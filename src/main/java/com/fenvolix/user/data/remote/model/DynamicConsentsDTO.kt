/*
 * Wraps the required_consents object from a response and parcels it behind a 0 or 1 presence flag.
 * A null value comes back as null, and a present value is rebuilt through
 * DynamicRequiredConsents.CREATOR.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DynamicConsentsDTO(

	@SerializedName("required_consents") val requiredConsents: DynamicRequiredConsents? = null,

) : BaseDTO(), Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val requiredConsents = requiredConsents
		// The flag must be written even when the value is null, because createFromParcel always
		// reads it first.
		if (requiredConsents == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			requiredConsents.writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<DynamicConsentsDTO> {
		override fun createFromParcel(parcel: Parcel): DynamicConsentsDTO {
			return DynamicConsentsDTO(
				if (parcel.readInt() == 0) null else DynamicRequiredConsents.CREATOR.createFromParcel(parcel),
			)
		}

		override fun newArray(size: Int): Array<DynamicConsentsDTO?> {
			return arrayOfNulls(size)
		}
	}
}
