/*
 * Models a payment verification response three levels deep: the outer object wraps an optional
 * Data, which wraps an optional Payment holding a reference number and a status. Each level writes
 * itself to a Parcel, and its CREATOR reads it back in the same order. A 0/1 int flag goes ahead
 * of every nullable nested object, so changing only the writer or only the reader misaligns the
 * stream.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentVerificationDTO(
    @SerializedName("data")
    var data: Data? = null
): BaseDTO(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentVerificationDTO> = object : Parcelable.Creator<PaymentVerificationDTO> {
            // A leading 0 marks a missing data object
            override fun createFromParcel(source: Parcel): PaymentVerificationDTO =
                PaymentVerificationDTO(if (source.readInt() == 0) null else Data.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<PaymentVerificationDTO?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The value is copied to a local so the null check smart-casts the mutable property.
        val currentData = data
        if (currentData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentData.writeToParcel(dest, flags)
        }
    }

    data class Data(
        @SerializedName("payment")
        var payment: Payment? = null
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                // A leading 0 marks a missing payment
                override fun createFromParcel(source: Parcel): Data =
                    Data(if (source.readInt() == 0) null else Payment.CREATOR.createFromParcel(source))
                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        /**
         * This uses the same flag scheme as the outer class. For a non-null payment, the stream
         * holds flag 1, then the reference number, then the status.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val currentPayment = payment
            if (currentPayment == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                currentPayment.writeToParcel(dest, flags)
            }
        }

        data class Payment(
            @SerializedName("payment_reference_number")
            var paymentReferenceNumber: String?="",
            @SerializedName("status")
            var status: String?=""
        ):Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Payment> = object : Parcelable.Creator<Payment> {
                    override fun createFromParcel(source: Parcel): Payment = Payment(source.readString(), source.readString())
                    override fun newArray(size: Int): Array<Payment?> = arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            /**
             * No presence flag is needed here because writeString records null itself. The CREATOR
             * reads the reference number first and the status second, so this order is fixed.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(paymentReferenceNumber)
                dest.writeString(status)
            }

        }
    }
}
