/*
 * Wraps a financier's company name and small logo URL in two nested layers, data then financier,
 * as Gson maps them from JSON. Every layer goes into a Parcel: the outer writeToParcel calls
 * Data's, which calls Financier's, and the parcel constructors read back in the same nested order.
 * A nullable layer is written as an int flag, 0 for null or 1 followed by its fields, so a null
 * layer stays null after the round trip.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FinancierDetailsDTO(
    @SerializedName("data") var data: Data? = null
) : BaseDTO() {

    // A leading int flag marks whether the nested data is present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copies the var property into a local so the null check below still holds when the value
        // is used.
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FinancierDetailsDTO> {
        override fun createFromParcel(parcel: Parcel): FinancierDetailsDTO {
            return FinancierDetailsDTO(parcel)
        }

        override fun newArray(size: Int): Array<FinancierDetailsDTO?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(
        @SerializedName("financier") var financier: Financier? = null
    ) : Parcelable {
        /**
         * Mirrors Data.writeToParcel: reads the flag, and builds a Financier from the bytes that
         * follow only when the flag is not 0.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Financier.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val financier = financier
            if (financier == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                financier.writeToParcel(parcel, flags)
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

        data class Financier(
            @SerializedName("company_name") var companyName: String? = "",
            @SerializedName("small_logo_url") var smallLogoUrl: String? = ""
        ) : Parcelable {
            /**
             * Reads company name then logo URL, in the order writeToParcel writes them; either one
             * may come back null.
             */
            constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(companyName)
                parcel.writeString(smallLogoUrl)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Financier> {
                override fun createFromParcel(parcel: Parcel): Financier {
                    return Financier(parcel)
                }

                override fun newArray(size: Int): Array<Financier?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
