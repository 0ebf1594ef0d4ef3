/*
 * Wraps an optional LanguageData under the JSON key "data" and parcels it as a presence int: 1
 * followed by the LanguageData fields, or just 0. CREATOR reads it back the same way.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountDTO(
    @SerializedName("data")
    var data: LanguageData? = null,
) : BaseDTO() {

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<AccountDTO> {
                override fun createFromParcel(parcel: Parcel): AccountDTO {
                    return AccountDTO(
                        data = if (parcel.readInt() == 0) null else LanguageData.CREATOR.createFromParcel(parcel),
                    )
                }

                override fun newArray(size: Int): Array<AccountDTO?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The local copy is needed because data is a var property, which Kotlin will not
            // smart-cast to non-null after a null check.
            val data = data
            if (data == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                data.writeToParcel(parcel, flags)
            }
        }

}
