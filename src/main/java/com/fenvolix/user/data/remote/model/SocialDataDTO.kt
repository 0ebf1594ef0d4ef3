/*
 * Holds a parsed response whose "data" object carries the is_old_id_exists flag, and flattens both
 * levels into one Parcel so they can be rebuilt. The outer writer emits a 0/1 presence int and,
 * when data exists, hands the same parcel to OTPData's writer. The Parcel constructor reads in
 * that order and passes the remaining bytes to OTPData.createFromParcel. The parcel holds no field
 * names, so reads must match writes int for int.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SocialDataDTO(
    @SerializedName("data")
    var `data`: OTPData? = null,
) : BaseDTO() {
    data class OTPData(
        @SerializedName("is_old_id_exists")
        var isOldIdExists: Boolean? = false,
    ) : Parcelable {
        /**
         * A set flag takes two ints and null takes one, because the second int is read only after
         * a nonzero first; e.g. true is read from ints 1, 1.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        ) {
        }

        // A presence flag is written first; a non-null value then writes a second 0/1 int.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val isOldIdExists = isOldIdExists
            val value: Int
            if (isOldIdExists == null) {
                // No presence 1 is written here, so the single 0 written below also acts as the
                // absent marker.
                value = 0
            } else {
                parcel.writeInt(1)
                value = if (isOldIdExists) 1 else 0
            }
            parcel.writeInt(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android rebuilds instances through this companion, which is named CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<OTPData> {
            override fun createFromParcel(parcel: Parcel): OTPData {
                return OTPData(parcel)
            }

            override fun newArray(size: Int): Array<OTPData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The nested object is rebuilt only after a 1 presence int, matching the writer below.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else OTPData.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = `data`
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SocialDataDTO> {
        override fun createFromParcel(parcel: Parcel): SocialDataDTO {
            return SocialDataDTO(parcel)
        }

        override fun newArray(size: Int): Array<SocialDataDTO?> {
            return arrayOfNulls(size)
        }
    }
}
