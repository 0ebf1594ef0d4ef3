/*
 * Holds the bank list returned under the "data" key, each entry with a code, a name and a logo
 * link, and lets both the list and its entries cross a Parcel. The outer writer emits a list
 * presence flag and the size. Then, for each slot, it writes 0 for null, or 1 followed by the
 * entry's three strings. The outer CREATOR reads these back in the same sequence.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EMandateEligibleBanksListDTO(
    @SerializedName("data") val data: List<Data?>? = emptyList()
) : BaseDTO(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = data
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Each slot gets its own flag because the element type is nullable; for example, the
            // list [A, null] writes 1, 2, 1, A's three strings, 0.
            for (item in list) {
                if (item == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        }
    }

    data class Data(
        @SerializedName("bank_code") val bankCode: String? = "",
        @SerializedName("bank_name") val bankName: String? = "",
        @SerializedName("logo_link") val logoLink: String? = ""
    ) : Parcelable {
        /**
         * The three strings follow declaration order, which matches the positional readString
         * calls in Data.CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bankCode)
            parcel.writeString(bankName)
            parcel.writeString(logoLink)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<EMandateEligibleBanksListDTO> {
        override fun createFromParcel(parcel: Parcel): EMandateEligibleBanksListDTO {
            var list: ArrayList<Data?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // The slot flag is read first, so a 0 gives a null entry without consuming any
                    // strings.
                    list.add(if (parcel.readInt() == 0) null else Data.createFromParcel(parcel))
                }
            }
            return EMandateEligibleBanksListDTO(list)
        }

        override fun newArray(size: Int): Array<EMandateEligibleBanksListDTO?> {
            return arrayOfNulls(size)
        }
    }
}
