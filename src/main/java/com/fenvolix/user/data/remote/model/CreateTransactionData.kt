/*
 * Holds the transaction and token returned when a transaction is created, mapped from JSON keys by
 * Gson's SerializedName, and flattens them into an Android Parcel. The outer object writes a
 * presence flag, then the nested Transaction's fields inline, then the token. Its Parcel
 * constructor reads in that same order, so both sides must change together.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreateTransactionData(
    @SerializedName("transaction")
    var transaction: Transaction? = null,
    @SerializedName("transaction_token")
    var transactionToken: String? = ""
) : Parcelable {
    // A leading int flag marks whether the nested transaction is present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the mutable property can be smart-cast to non-null.
        val transaction = this.transaction
        if (transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline rather than as a Parcelable tagged with a class name, which is why
            // the constructor reads it through Transaction.CREATOR directly.
            transaction.writeToParcel(parcel, flags)
        }
        parcel.writeString(transactionToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the static field name CREATOR when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CreateTransactionData> {
        override fun createFromParcel(parcel: Parcel): CreateTransactionData {
            return CreateTransactionData(parcel)
        }

        override fun newArray(size: Int): Array<CreateTransactionData?> {
            return arrayOfNulls(size)
        }
    }
    data class Transaction(
        @SerializedName("transaction_reference_number")
        var transactionReferenceNumber: String? = "",
        @SerializedName("transaction_stage")
        var transactionStage: String? = null
    ) : Parcelable {
        /**
         * Reads the reference number, then the stage, mirroring writeToParcel; changing the order
         * on only one side would silently swap the two values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(transactionReferenceNumber)
            parcel.writeString(transactionStage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Transaction> {
            override fun createFromParcel(parcel: Parcel): Transaction {
                return Transaction(parcel)
            }

            override fun newArray(size: Int): Array<Transaction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
