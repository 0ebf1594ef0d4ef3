/*
 * Carries the consent items for the address screen, bound to one JSON key, and passes them through
 * a Parcel as a flag, a size, then each ConsentDTO in order. The private constructor reads the
 * same layout back, so both sides must change together.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RequiredConsentsAddress(
    @SerializedName("address_screen")
    var addressConsentList: ArrayList<ConsentDTO>? = null
): Parcelable {
    // The list is a presence flag, then its size, then its elements
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else kotlin.run {
            val size = parcel.readInt()
            // A size of 0 yields an empty list, which stays distinct from a null list whose flag
            // is 0.
            ArrayList<ConsentDTO>(size).apply {
                repeat(size) { add(ConsentDTO.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val addressConsentList = this.addressConsentList
        if (addressConsentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: three items write 1, 3, then three ConsentDTO records.
            parcel.writeInt(addressConsentList.size)
            for (dto in addressConsentList) {
                dto.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequiredConsentsAddress> {
        override fun createFromParcel(parcel: Parcel): RequiredConsentsAddress {
            return RequiredConsentsAddress(parcel)
        }

        override fun newArray(size: Int): Array<RequiredConsentsAddress?> {
            return arrayOfNulls(size)
        }
    }
}
