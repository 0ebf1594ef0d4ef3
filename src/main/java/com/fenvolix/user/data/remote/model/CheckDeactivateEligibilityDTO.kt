/*
 * Holds the server's answer on whether an account can be deactivated, filled by Gson through the
 * SerializedName keys and passed between Android components as a Parcel. The outer object writes a
 * presence flag and then hands off to the nested Data, which writes its four fields in a fixed
 * order. Each Parcel constructor must read the same values in the same order as the matching
 * writeToParcel, or later fields get the wrong bytes.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckDeactivateEligibilityDTO(
    @SerializedName(value = "data")
    val data: Data? = Data(),
) : BaseDTO() {
    /**
     * Every field is nullable, so the parcel code below encodes null separately from a real value.
     */
    data class Data(
        @SerializedName(value = "days_left_to_deactivate")
        val daysLeftToDeactivate: Int? = 0,
        @SerializedName(value = "deactivate_reasons")
        val deactivateReasons: ArrayList<String>? = arrayListOf(),
        @SerializedName(value = "is_eligible_for_deactivate")
        val isEligibleForDeactivate: Boolean? = false,
        @SerializedName(value = "loan_reference_number")
        val loanReferenceNumber: String? = ""
    ) : Parcelable {
        // Nullable values are read as a presence flag followed by the value
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Example: 5 days is written as 1 then 5, and null as a single 0, so the reader takes
            // either one int or two.
            if (daysLeftToDeactivate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(daysLeftToDeactivate)
            }
            // No extra flag is written here because writeStringList and createStringArrayList
            // already round-trip a null list.
            parcel.writeStringList(deactivateReasons)
            if (isEligibleForDeactivate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // After its flag the Boolean is stored as 1 or 0, and the constructor reads it
                // back with readInt() != 0.
                parcel.writeInt(if (isEligibleForDeactivate) 1 else 0)
            }
            parcel.writeString(loanReferenceNumber)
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

    }

    /**
     * Data reads its own fields from the same Parcel, right after this flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckDeactivateEligibilityDTO> {
        override fun createFromParcel(parcel: Parcel): CheckDeactivateEligibilityDTO {
            return CheckDeactivateEligibilityDTO(parcel)
        }

        override fun newArray(size: Int): Array<CheckDeactivateEligibilityDTO?> {
            return arrayOfNulls(size)
        }
    }
}
