/*
 * Carries five nullable strings from the e-Aadhaar XML response and moves them through a Parcel as
 * five strings in a row.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EAadhaarXmlDTO(
    @SerializedName("eKycXML") val eKycXML: String? = "",
    @SerializedName("fileName") val fileName: String? = "",
    @SerializedName("requestDate") val requestDate: String? = "",
    @SerializedName("status") val status: String? = "",
    @SerializedName("uidNumber") val uidNumber: String? = "",
) : Parcelable {
    /**
     * The write order sets the read order, because createFromParcel passes its five readString
     * results by position. Reordering either side, or the constructor parameters, would put values
     * into the wrong fields. A null field is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eKycXML)
        parcel.writeString(fileName)
        parcel.writeString(requestDate)
        parcel.writeString(status)
        parcel.writeString(uidNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EAadhaarXmlDTO> {
        override fun createFromParcel(parcel: Parcel): EAadhaarXmlDTO {
            return EAadhaarXmlDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EAadhaarXmlDTO?> {
            return arrayOfNulls(size)
        }
    }
}
