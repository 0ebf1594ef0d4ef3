/*
 * Carries the consent items for the offer screen, bound to one JSON key, and passes them through a
 * Parcel as a presence flag, a size, then each ConsentDTO written by its own writer. The private
 * constructor reads that layout back in the same order.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RequiredConsentsOffer(
    @SerializedName("offer_screen")
    var offersConsentList: ArrayList<ConsentDTO>? = null
): Parcelable {
    // The list is a presence flag, then its size, then its elements
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else kotlin.run {
            val size = parcel.readInt()
            // The size sets both the initial capacity and how many ConsentDTO records are read, so
            // it must equal the count written.
            ArrayList<ConsentDTO>(size).apply {
                repeat(size) { add(ConsentDTO.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val offersConsentList = this.offersConsentList
        if (offersConsentList == null) {
            // A null list writes only 0, while an empty one writes 1 then 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offersConsentList.size)
            for (dto in offersConsentList) {
                dto.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequiredConsentsOffer> {
        override fun createFromParcel(parcel: Parcel): RequiredConsentsOffer {
            return RequiredConsentsOffer(parcel)
        }

        override fun newArray(size: Int): Array<RequiredConsentsOffer?> {
            return arrayOfNulls(size)
        }
    }
}
