/*
 * Holds a response with an optional HistoryData and moves it through an Android Parcel. The writer
 * puts a 0/1 int flag first, then HistoryData's own fields when the flag is 1. CREATOR reads that
 * same layout back.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentHistoryDTO(
    @SerializedName("data")
    var data: HistoryData? = null
): BaseDTO(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentHistoryDTO> = object : Parcelable.Creator<PaymentHistoryDTO> {
            // A leading 0 marks a missing data object
            override fun createFromParcel(source: Parcel): PaymentHistoryDTO =
                PaymentHistoryDTO(if (source.readInt() == 0) null else HistoryData.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<PaymentHistoryDTO?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The property is copied to a local so the null check smart-casts, since a var could
        // change between the check and its use.
        val currentData = data
        if (currentData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentData.writeToParcel(dest, flags)
        }
    }

}
