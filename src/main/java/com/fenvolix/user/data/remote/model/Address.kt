/*
 * Holds one address that Gson maps from snake_case JSON keys, and lets it be passed between
 * Android components inside a Parcel. writeToParcel writes the fields in declaration order, and
 * createFromParcel reads them back positionally in that same order. The two methods must therefore
 * be changed together: a field added, removed or moved in one must match the other. Nullable Int
 * and Boolean fields carry a presence marker before their value.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("address_id")
    var addressId: Int? = 0,
    @SerializedName("address_reference_number")
    var addressReferenceNumber: String? = "",
    @SerializedName("city")
    var city: String? = "",
    @SerializedName("landmark")
    var landmark: String? = "",
    @SerializedName("line_1")
    var line1: String? = "",
    @SerializedName("line_2")
    var line2: String? = "",
    @SerializedName("pincode")
    var pincode: Int? = 0,
    @SerializedName("residence_type")
    var residenceType: String? = "",
    @SerializedName("residing_since")
    var residingSince: String? = "",
    @SerializedName("room_number")
    var roomNumber: String? = "",
    @SerializedName("is_pincode_supported")
    var isPinCodeSupported: Boolean? = false,
    @SerializedName("selected_address")
    var selectedAddress: Boolean? = false,
    @SerializedName("label")
    var label: String? = null
) : Parcelable {

    // Nullable numbers and flags are preceded by a presence marker (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is a mutable var, so Kotlin cannot smart-cast it to non-null; copying it
        // into a local val lets the else branch use it as Int.
        val addressId = this.addressId
        if (addressId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addressId)
        }
        parcel.writeString(addressReferenceNumber)
        parcel.writeString(city)
        parcel.writeString(landmark)
        parcel.writeString(line1)
        parcel.writeString(line2)
        val pincode = this.pincode
        if (pincode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pincode)
        }
        parcel.writeString(residenceType)
        parcel.writeString(residingSince)
        parcel.writeString(roomNumber)
        val isPinCodeSupported = this.isPinCodeSupported
        if (isPinCodeSupported == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean goes out as an int after the marker. For example, false writes 1 then 0,
            // true writes 1 then 1, and null writes only a single 0.
            parcel.writeInt(if (isPinCodeSupported) 1 else 0)
        }
        val selectedAddress = this.selectedAddress
        if (selectedAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selectedAddress) 1 else 0)
        }
        // label defaults to null, unlike the other strings. writeString accepts null, and
        // readString returns it as null.
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Arguments are evaluated left to right, so each read takes the next slot. When a
            // marker is 0, the else branch never runs, so no value is consumed, which keeps the
            // later reads aligned.
            return Address(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Returns an empty array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
