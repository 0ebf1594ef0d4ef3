/*
 * Carries a list of language preference strings, read by Gson from a "data" object holding a
 * "language_preference" array, and moves it across Parcels. The outer writer emits an int flag,
 * then delegates to Data, which writes only the string list; the outer creator reads the flag
 * first and calls Data's creator only when it is nonzero, so both sides must keep this order.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LanguagePreferenceDTO(
    @SerializedName("data") val data: Data? = null
) : BaseDTO() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nested object
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    data class Data(
        @SerializedName("language_preference")
        val languagePreference: List<String>? = null
    ): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(languagePreference)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // A list written as null is read back as null, so a missing list survives the
                // round trip.
                return Data(parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LanguagePreferenceDTO> {
        override fun createFromParcel(parcel: Parcel): LanguagePreferenceDTO {
            return LanguagePreferenceDTO(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LanguagePreferenceDTO?> {
            return arrayOfNulls(size)
        }
    }
}
