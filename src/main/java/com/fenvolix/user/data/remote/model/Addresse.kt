/*
 * Holds an address summary with its verification status, full text, label, source and tag, mapped
 * by Gson from JSON keys. All six fields are strings, so writeToParcel writes them with
 * writeString in declaration order. createFromParcel reads them back positionally in that same
 * order, and null values come back as null.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Addresse(
    @SerializedName("address_reference_number")
    var addressReferenceNumber: String? = "",
    @SerializedName("address_verification_status")
    var addressVerificationStatus: String? = "",
    @SerializedName("full_address")
    var fullAddress: String? = "",
    @SerializedName("label")
    var label: String? = "",
    @SerializedName("source")
    var source: String? = "",
    @SerializedName("tag")
    var tag: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressReferenceNumber)
        parcel.writeString(addressVerificationStatus)
        parcel.writeString(fullAddress)
        parcel.writeString(label)
        parcel.writeString(source)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Addresse> {
        override fun createFromParcel(parcel: Parcel): Addresse {
            // Every slot is a string, so reordering these reads or the writes without the other
            // would swap values silently, with no type mismatch to catch it.
            return Addresse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Addresse?> {
            return arrayOfNulls(size)
        }
    }
}
