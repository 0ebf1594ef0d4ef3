/*
 * Carries the bank list that Gson maps from a JSON "data" object, and passes it between Android
 * components through Parcel. Each level writes a 0/1 presence flag before its content:
 * BankDetailDTO guards Data, Data guards the list and its size, and each Bank guards its nullable
 * id. Readers take ints and strings in exactly the order the writers emit them, so a new field
 * must sit at the same position in both.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BankDetailDTO(
    @SerializedName("data")
    var `data`: Data? = null
) : BaseDTO(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.createFromParcel(parcel)
    ) {
    }

    /**
     * Writes 0 for missing data, or 1 followed by Data's own fields, matching the flag check in
     * the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BankDetailDTO> {
        override fun createFromParcel(parcel: Parcel): BankDetailDTO {
            return BankDetailDTO(parcel)
        }

        override fun newArray(size: Int): Array<BankDetailDTO?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(
        @SerializedName("bank_list")
        var bankList: List<Bank>? = null
    ) : Parcelable {
        /**
         * Reads the flag, then a count, then that many Bank records; a count of 0 gives an empty
         * list, which differs from the null produced by a 0 flag.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Bank>(size)
                repeat(size) {
                    list.add(Bank.createFromParcel(parcel))
                }
                list
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val bankList = this.bankList
            if (bankList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes before the items so the constructor knows how many Bank records to
                // read; for two banks the stream is 1, 2, then each bank's fields.
                parcel.writeInt(bankList.size)
                for (bank in bankList) {
                    bank.writeToParcel(parcel, flags)
                }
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

        data class Bank(
            @SerializedName("bank_id")
            var bankId: Int? = 0,
            @SerializedName("bank_name")
            var bankName: String? = "",
            @SerializedName("logo")
            var logo: String? = ""
        ) : Parcelable {
            /**
             * bankId is stored as a presence int plus the value, so an id of 0 is kept as 1,0 and
             * is not confused with null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().let { readValue ->
                    if (readValue == 0) null else parcel.readInt()
                },
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (bankId == null) 0 else 1)
                if (bankId != null) {
                    parcel.writeInt(bankId!!)
                }
                parcel.writeString(bankName)
                parcel.writeString(logo)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Bank> {
                override fun createFromParcel(parcel: Parcel): Bank {
                    return Bank(parcel)
                }

                override fun newArray(size: Int): Array<Bank?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
}
