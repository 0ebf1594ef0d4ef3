/*
 * Holds the consent list that Gson fills from the "income_screen" key and moves it through a
 * Parcel and back. writeToParcel and CREATOR.createFromParcel must agree step for step: first a
 * presence flag, then the size, then each ConsentDTO as written by its own writeToParcel.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DynamicRequiredConsents(
    @SerializedName("income_screen") var dynamicConsentsList: ArrayList<ConsentDTO>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = dynamicConsentsList
        // A 0 flag on its own marks a null list, so an empty list (flag 1, size 0) comes back
        // empty rather than null.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (dto in list) {
                dto.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DynamicRequiredConsents> {
        override fun createFromParcel(parcel: Parcel): DynamicRequiredConsents {
            val list: ArrayList<ConsentDTO>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(ConsentDTO.createFromParcel(parcel))
                }
            }
            return DynamicRequiredConsents(list)
        }

        override fun newArray(size: Int): Array<DynamicRequiredConsents?> {
            return arrayOfNulls(size)
        }
    }
}
