/*
 * Wraps one optional Address under the JSON key "address". It parcels the address as a presence
 * marker followed by the address's own fields.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressData(
    @SerializedName("address")
    var address: Address? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val address = this.address
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The address fields are written into this same parcel, so createFromParcel must call
            // Address.CREATOR immediately after reading a marker of 1.
            address.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressData> {
        override fun createFromParcel(parcel: Parcel): AddressData {
            return AddressData(
                if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AddressData?> {
            return arrayOfNulls(size)
        }
    }
}
