/*
 * Wraps an optional AddressData under the JSON key "data" and parcels it as a 0 or 1 presence int.
 * When the int is 1, the AddressData fields follow, and CREATOR reads them back in the same order.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddNewAddressDTO(
    @SerializedName("data")
    var data: AddressData? = null,
)  : BaseDTO() {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddNewAddressDTO> {
            override fun createFromParcel(parcel: Parcel): AddNewAddressDTO {
                return AddNewAddressDTO(
                    data = if (parcel.readInt() == 0) null else AddressData.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<AddNewAddressDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the null check smart-casts, since data is a mutable property.
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }
}
