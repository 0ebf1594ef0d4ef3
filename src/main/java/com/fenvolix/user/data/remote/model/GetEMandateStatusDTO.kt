/*
 * Holds the status of an e-mandate from a JSON response, nested under data, and carries it through
 * a Parcel. The outer writeToParcel writes a presence flag and then hands off to Data, and the
 * matching constructor reads Data's single string back.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetEMandateStatusDTO(
    @SerializedName("data")
    val data: Data? = Data()
) : BaseDTO() {

    // A leading int flag marks whether the nested data is present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetEMandateStatusDTO> {
        override fun createFromParcel(parcel: Parcel): GetEMandateStatusDTO {
            return GetEMandateStatusDTO(parcel)
        }

        override fun newArray(size: Int): Array<GetEMandateStatusDTO?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(
        @SerializedName("status")
        val status: String? = ""
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(status)
        }
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads back the one string that writeToParcel wrote, so a null status returns as null.
         */
        constructor(parcel: Parcel) : this(parcel.readString()) {}

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
