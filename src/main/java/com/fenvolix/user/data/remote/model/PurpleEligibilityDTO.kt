/*
 * Wraps an eligibility response whose optional Data holds pending checks and a status as strings,
 * and moves it through an Android Parcel. The outer writer puts a 0/1 flag before Data, Data then
 * writes its two strings, and both CREATORs read them back in that order.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PurpleEligibilityDTO(
    @SerializedName("data")
    var data: Data?
): BaseDTO(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurpleEligibilityDTO> = object : Parcelable.Creator<PurpleEligibilityDTO> {
            // A leading 0 marks a missing data object
            override fun createFromParcel(source: Parcel): PurpleEligibilityDTO =
                PurpleEligibilityDTO(if (source.readInt() == 0) null else Data.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<PurpleEligibilityDTO?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val currentData = data
        if (currentData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentData.writeToParcel(dest, flags)
        }
    }

    data class Data(
        @SerializedName("pending_checks")
        var pendingChecks: String? = "",
        @SerializedName("status")
        val status: String? = ""
    ):Parcelable{

        /**
         * pendingChecks is written first and status second, to match the CREATOR's constructor
         * argument order. Either may be written as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(pendingChecks)
            dest.writeString(status)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(source: Parcel): Data = Data(source.readString(), source.readString())
                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
    }
}
