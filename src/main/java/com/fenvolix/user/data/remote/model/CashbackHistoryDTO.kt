/*
 * Models a cashback history response as an optional Data wrapper holding an optional list of
 * Cashback entries. Each entry has a reference, an optional amount, a formatted date and a
 * description. Gson fills this tree from the JSON keys, and each level writes itself to a Parcel.
 * Writing descends from the outer DTO through Data to each Cashback, and every nullable non-string
 * value is prefixed with a 0/1 marker. The matching CREATORs read the same sequence back,
 * outermost first, so any change to field order or markers on one side must be mirrored on the
 * other.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CashbackHistoryDTO(

    @SerializedName("data")
    val data: Data? = null

) : BaseDTO() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flag, then the nested value
        val data = this.data
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    /**
     * This wrapper sits under the "data" key. It keeps a missing cashback list (null) distinct
     * from an empty one, because the two are parcelled differently.
     */
    data class Data(

        @SerializedName("cashback")
        var cashback: ArrayList<Cashback>? = null

    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // presence flag, then the element count and the elements
            val cashback = this.cashback
            // For example, null writes only 0, an empty list writes 1 then 0, and two entries
            // write 1, then 2, then each entry's fields.
            if (cashback == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(cashback.size)
                for (item in cashback) {
                    item.writeToParcel(dest, flags)
                }
            }
        }

        data class Cashback(

            @SerializedName("user_reference_number")
            var userReferenceNumber: String? = "",

            @SerializedName("settlement_amount")
            var settlementAmount: Double? = 0.0,

            @SerializedName("format_date")
            var formatDate: String? = "",

            @SerializedName("description")
            var description: String? = ""

        ) : Parcelable {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(userReferenceNumber)
                // writeDouble needs a non-null value, so a marker int precedes the amount. A null
                // amount writes only the 0.
                val settlementAmount = this.settlementAmount
                if (settlementAmount == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(settlementAmount)
                }
                dest.writeString(formatDate)
                dest.writeString(description)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Cashback> = object : Parcelable.Creator<Cashback> {
                    // The middle read mirrors the marker written for settlementAmount: 0 yields
                    // null, otherwise the next double is read.
                    override fun createFromParcel(source: Parcel): Cashback = Cashback(
                        source.readString(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        source.readString(),
                        source.readString()
                    )
                    override fun newArray(size: Int): Array<Cashback?> = arrayOfNulls(size)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(source: Parcel): Data {
                    val list: ArrayList<Cashback>?
                    if (source.readInt() == 0) {
                        list = null
                    } else {
                        // The count is the size the writer recorded. The list is presized to it
                        // and filled by reading each entry in sequence.
                        val count = source.readInt()
                        list = ArrayList(count)
                        var i = 0
                        while (i != count) {
                            list.add(Cashback.CREATOR.createFromParcel(source))
                            i++
                        }
                    }
                    return Data(list)
                }
                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackHistoryDTO> = object : Parcelable.Creator<CashbackHistoryDTO> {
            override fun createFromParcel(source: Parcel): CashbackHistoryDTO = CashbackHistoryDTO(
                if (source.readInt() == 0) null else Data.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<CashbackHistoryDTO?> = arrayOfNulls(size)
        }
    }
}
