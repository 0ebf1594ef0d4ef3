/*
 * Holds a payment history list for Gson and Parcel transport. writeToParcel emits a presence flag,
 * a count and each Payment in turn, and createFromParcel reads the same sequence back. An empty
 * list comes back empty and a null list comes back null.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HistoryData(
    @SerializedName("payments")
    var payments: List<Payment>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val payments = this.payments
        if (payments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payments.size)
            for (payment in payments) {
                payment.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryData> {
        override fun createFromParcel(parcel: Parcel): HistoryData {
            val payments = if (parcel.readInt() == 0) {
                null
            } else {
                // For three payments the stream is 1, 3 and then three Payment blocks, and
                // Payment.CREATOR is called exactly size times.
                val size = parcel.readInt()
                ArrayList<Payment>(size).apply {
                    repeat(size) {
                        add(Payment.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return HistoryData(payments)
        }

        override fun newArray(size: Int): Array<HistoryData?> {
            return arrayOfNulls(size)
        }
    }
}
