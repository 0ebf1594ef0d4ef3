/*
 * Holds one payment record that Gson fills from snake_case JSON keys and makes it Parcelable. year
 * is the only field with no JSON name, no default and a non-null type. writeToParcel and the
 * Parcel constructor must agree on the field order: a flag and the amount first, then five
 * Strings, then year.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("payment_amount") var paymentAmount: Double? = 0.0,
    @SerializedName("payment_receipt_date") var paymentReceiptDate : String? = "",
    @SerializedName("payment_receipt_mode") var paymentReceiptMode : String? = "",
    @SerializedName("payment_receipt_source") var paymentReceiptSource: String? = "",
    @SerializedName("payment_reference_number") var paymentReferenceNumber: String? = "",
    @SerializedName("payment_status") var paymentStatus : String? = "", var year : String) : Parcelable {

    /**
     * A 0 flag yields a null amount rather than 0.0. year was written from a non-null String, so
     * the !! on the last read holds as long as the two orders match.
     */
    constructor(source: Parcel) : this(
        if (source.readInt()==0) null else source.readDouble(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the amount is present
        paymentAmount.let {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(it)
            }
        }

        dest.writeString(paymentReceiptDate)
        dest.writeString(paymentReceiptMode)
        dest.writeString(paymentReceiptSource)
        dest.writeString(paymentReferenceNumber)
        dest.writeString(paymentStatus)
        // year is written last to match the final read in the Parcel constructor.
        dest.writeString(year)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
            override fun createFromParcel(source: Parcel): Payment = Payment(source)
            override fun newArray(size: Int): Array<Payment?> = arrayOfNulls(size)
        }
    }
}
