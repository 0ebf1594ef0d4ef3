/*
 * Holds a JSON response whose "data" object carries one "ifsc-details" record of bank-branch
 * fields, mapped by Gson through the SerializedName keys into the nesting IfscDTO, Data and
 * IfscDetails. Each level can also be written to and rebuilt from an Android Parcel. A nullable
 * child object is written as an int presence flag, 0 or 1, followed by the child's own fields only
 * when the flag is 1. Writer and reader at each level must keep the same field order.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IfscDTO(
    @SerializedName("data") var data: Data? = null
) : BaseDTO() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var to a local lets Kotlin smart-cast it to non-null for the call below.
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<IfscDTO> {
        override fun createFromParcel(parcel: Parcel): IfscDTO {
            // Reads the flag written above: 0 yields null data, and any other value hands the rest
            // of the parcel to Data.createFromParcel.
            return IfscDTO(if (parcel.readInt() == 0) null else Data.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<IfscDTO?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(
        @SerializedName("ifsc-details") var ifscDetails: IfscDetails? = null,
    ) : Parcelable {

        /**
         * Uses the same flag-then-child layout as IfscDTO, one level down.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val ifscDetails = ifscDetails
            if (ifscDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                ifscDetails.writeToParcel(parcel, flags)
            }
        }

        /**
         * Returning 0 means none of the written values are file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // A flag of 0 leaves ifscDetails null and reads nothing more for it.
                return Data(if (parcel.readInt() == 0) null else IfscDetails.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        data class IfscDetails(
            @SerializedName("ifsc") var ifsc: String? = "",
            @SerializedName("bank_id") var bankId: Int? = 0,
            @SerializedName("branch") var branch: String? = "",
            @SerializedName("bank_name") var bankName: String? = "",
            @SerializedName("logo") var logo: String? = "",
            @SerializedName("is_nach_enabled") var isNachEnabled: String? = "",
            @SerializedName("dc_emandate_supported") var dcEmandateSupported: String? = "",
            @SerializedName("nb_emandate_supported") var nbEmandateSupported: String? = ""
        ) : Parcelable {
            /**
             * For bankId 12 the parcel reads ifsc, 1, 12, branch and so on, but for a null bankId
             * it reads ifsc, 0, branch, with no int read for the id.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                // bankId is preceded by a presence flag
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            /**
             * writeString accepts null, so only the Int needs a flag, since writeInt takes a
             * primitive.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(ifsc)
                val bankId = bankId
                if (bankId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bankId)
                }
                parcel.writeString(branch)
                parcel.writeString(bankName)
                parcel.writeString(logo)
                parcel.writeString(isNachEnabled)
                parcel.writeString(dcEmandateSupported)
                parcel.writeString(nbEmandateSupported)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<IfscDetails> {
                override fun createFromParcel(parcel: Parcel): IfscDetails {
                    // Delegates to the Parcel constructor, which reads in this method's write
                    // order.
                    return IfscDetails(parcel)
                }

                override fun newArray(size: Int): Array<IfscDetails?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }
}
