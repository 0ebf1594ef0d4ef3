/*
 * Carries a list of addresses and a required-consents object, mapped from JSON by Gson, and
 * round-trips them through an Android Parcel. Each nullable value is preceded by a 0/1 flag, and
 * writeToParcel and the Parcel constructor must keep the same order: the address block first, the
 * consents second.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("address")
    var address: List<Address?>? = null,
    @SerializedName("required_consents")
    var requiredConsents: RequiredConsentsAddress? = null
) : Parcelable {
    // Nullable values are preceded by an int flag; the list also carries its size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each element has its own flag, so null entries survive the round trip; for example,
            // [A, null] is written as 1, 2, 1, A's fields, 0.
            if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else RequiredConsentsAddress.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val address = this.address
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written after the presence flag so the constructor can size the list with
            // List(parcel.readInt()).
            parcel.writeInt(address.size)
            for (item in address) {
                if (item == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
        // The local copy allows the smart cast on the mutable property.
        val requiredConsents = this.requiredConsents
        if (requiredConsents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            requiredConsents.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
