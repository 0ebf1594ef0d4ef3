/*
 * Carries the consent items for two screens, bound to JSON keys, and writes both lists into a
 * Parcel for passing between components. writeToParcel emits the pan list first and the basic
 * details list second, and the private constructor must read them back in that order. Each element
 * goes through ConsentDTO's own writer and creator, so the layout depends on those two staying
 * matched.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RequiredConsents(
    @SerializedName("pan_screen")
    var panConsentList: ArrayList<ConsentDTO>? = null,
    @SerializedName("basic_details_screen")
    var basicDetailsConsentList: ArrayList<ConsentDTO>? = null
): Parcelable {
    // Each list is a presence flag, then its size, then its elements
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else kotlin.run {
            val size = parcel.readInt()
            // The size read after the flag presizes the list and sets how many ConsentDTO entries
            // are taken from the parcel; an empty list reads back as empty, not null.
            ArrayList<ConsentDTO>(size).apply {
                repeat(size) { add(ConsentDTO.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else kotlin.run {
            val size = parcel.readInt()
            ArrayList<ConsentDTO>(size).apply {
                repeat(size) { add(ConsentDTO.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val panConsentList = this.panConsentList
        if (panConsentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a pan list of two items and a null basic details list write 1, 2, item,
            // item, 0.
            parcel.writeInt(panConsentList.size)
            for (dto in panConsentList) {
                dto.writeToParcel(parcel, flags)
            }
        }
        val basicDetailsConsentList = this.basicDetailsConsentList
        if (basicDetailsConsentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(basicDetailsConsentList.size)
            for (dto in basicDetailsConsentList) {
                dto.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequiredConsents> {
        override fun createFromParcel(parcel: Parcel): RequiredConsents {
            return RequiredConsents(parcel)
        }

        override fun newArray(size: Int): Array<RequiredConsents?> {
            return arrayOfNulls(size)
        }
    }
}
