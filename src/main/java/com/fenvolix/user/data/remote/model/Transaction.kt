/*
 * Describes one loan transaction mapped by Gson through the SerializedName keys, and carries it in
 * a Parcel. The Parcel constructor reads the three strings, the loan amount and the creation time
 * in exactly the order writeToParcel writes them.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("transaction_reference_number")
    val transactionReferenceNumber: String? = null,

    @SerializedName("loan_reference_number")
    val loanReferenceNumber: String? = null,

    @SerializedName("transaction_status")
    val status: String? = null,

    @SerializedName("loan_amount")
    val loanAmount: Double? = null,

    @SerializedName("created_at")
    val createdAt: String? = null
) : Parcelable {

    /**
     * The nullable strings rely on readString returning null, but the Double needs its own 0/1
     * presence int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionReferenceNumber)
        parcel.writeString(loanReferenceNumber)
        parcel.writeString(status)
        val loanAmount = loanAmount
        // For example, 2500.0 writes int 1 and then the double, while null writes only int 0, so
        // the constructor skips readDouble.
        if (loanAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(loanAmount)
        }
        // Written last, so it must also stay the last read in the constructor.
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction = Transaction(parcel)
        override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
    }
}
