/*
 * Wraps the account-deletion eligibility result taken from the "data" key of a response and makes
 * it Parcelable by writing a presence int before the nested CheckEligibilityData's own encoding,
 * which the secondary constructor reads back in the same layout.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeleteAccountEligibilityDTO(
        @field:SerializedName("data")
        var checkEligibilityData: CheckEligibilityData?=null) :BaseDTO() {
        // A leading int marks whether the eligibility data is present (1) or null (0)
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else CheckEligibilityData.CREATOR.createFromParcel(parcel)) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Copying the var into a local lets Kotlin smart-cast it to non-null for the
                // writeToParcel call below.
                val checkEligibilityData = checkEligibilityData
                if (checkEligibilityData == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        checkEligibilityData.writeToParcel(parcel, flags)
                }
        }

        /**
         * Delegates to the Parcel constructor, so the presence-flag reading lives in one place.
         */
        companion object CREATOR : Parcelable.Creator<DeleteAccountEligibilityDTO> {
                override fun createFromParcel(parcel: Parcel): DeleteAccountEligibilityDTO {
                        return DeleteAccountEligibilityDTO(parcel)
                }

                override fun newArray(size: Int): Array<DeleteAccountEligibilityDTO?> {
                        return arrayOfNulls(size)
                }
        }
}
