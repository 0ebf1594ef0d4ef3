/*
 * Models the disbursal dashboard response as three nested levels, from DisbursalDashboardDTO to
 * Data to Pennydrop, each parsed by Gson and made Parcelable. Each nullable nested object or Int
 * is preceded by an int marker, 0 for null and 1 for present, and each Creator reads that marker
 * before it decides whether to read the value. Writes and reads walk the tree depth-first in the
 * same order, so adding a field means changing both sides at the same position.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DisbursalDashboardDTO(

	@field:SerializedName("data")
	var data: Data? = null
):BaseDTO(),Parcelable{
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DisbursalDashboardDTO> = Creator()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Presence marker first, then the nested data itself
		val value = data
		if (value == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			value.writeToParcel(parcel, flags)
		}
	}

	class Creator : Parcelable.Creator<DisbursalDashboardDTO> {
		override fun createFromParcel(parcel: Parcel): DisbursalDashboardDTO {
			return DisbursalDashboardDTO(
				parcel.readInt().takeIf { it != 0 }?.let { Data.CREATOR.createFromParcel(parcel) })
		}

		override fun newArray(size: Int): Array<DisbursalDashboardDTO?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Wraps the "pennydrop" object; its parcel form is a marker int followed, when the object is
	 * present, by the Pennydrop fields.
	 */
	data class Data(

		@field:SerializedName("pennydrop")
		var pennydrop: Pennydrop? = null
	):Parcelable{
		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Data> = Creator()
		}

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			val value = pennydrop
			// Without this marker, the reader could not tell a null pennydrop from the start of
			// Pennydrop's own data.
			if (value == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				value.writeToParcel(parcel, flags)
			}
		}

		class Creator : Parcelable.Creator<Data> {
			override fun createFromParcel(parcel: Parcel): Data {
				return Data(
					parcel.readInt().takeIf { it != 0 }?.let { Pennydrop.CREATOR.createFromParcel(parcel) })
			}

			override fun newArray(size: Int): Array<Data?> {
				return arrayOfNulls(size)
			}
		}

		/**
		 * Carries the fail_percentage, title and message keys; the nullable Int needs its own
		 * marker, but the strings do not.
		 */
		data class Pennydrop(

			@field:SerializedName("fail_percentage")
			var failPercentage: Int? = 0,

			@field:SerializedName("title")
			var title: String? = "",

			@field:SerializedName("message")
			var message: String? = ""
		):Parcelable{
			companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<Pennydrop> = Creator()
			}

			override fun describeContents(): Int {
				return 0
			}

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				// Presence marker first, then the percentage value
				val percentage = failPercentage
				if (percentage == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(percentage)
				}
				parcel.writeString(title)
				parcel.writeString(message)
			}

			class Creator : Parcelable.Creator<Pennydrop> {
				override fun createFromParcel(parcel: Parcel): Pennydrop {
					return Pennydrop(
						parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
						parcel.readString(),
						parcel.readString())
				}

				override fun newArray(size: Int): Array<Pennydrop?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

}
