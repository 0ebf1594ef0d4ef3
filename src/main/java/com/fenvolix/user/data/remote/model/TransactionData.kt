/*
 * Groups a list of transactions with a title and a description, and parcels the whole group. The
 * writer emits a presence int for the list, then its size, then for each entry a presence int
 * followed by that Transaction's own fields. The constructor walks the same sequence and delegates
 * each entry to Transaction.createFromParcel before it reads title and desc.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TransactionData(
    @SerializedName("transactions")
    val transactions: ArrayList<Transaction>? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("desc")
    val desc: String? = null
) : Parcelable {

    // The list may carry null entries, each marked by a 0 presence flag.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Transaction?>(size).apply {
                // The size comes from the parcel; for example, size 3 with entry flags 1, 0, 1
                // gives two Transactions with a null between them.
                for (i in 0 until size) {
                    add(if (parcel.readInt() == 0) null else Transaction.createFromParcel(parcel))
                }
            }
        } as ArrayList<Transaction>?,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val transactions = transactions
        if (transactions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transactions.size)
            // The loop variable is typed Transaction? so a null element writes a single 0 instead
            // of failing.
            for (transaction: Transaction? in transactions) {
                if (transaction == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                transaction.writeToParcel(parcel, flags)
            }
        }
        // Title and desc come after the whole list, so the constructor reads them only after it
        // has consumed every entry.
        parcel.writeString(title)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TransactionData> {
        override fun createFromParcel(parcel: Parcel): TransactionData = TransactionData(parcel)
        override fun newArray(size: Int): Array<TransactionData?> = arrayOfNulls(size)
    }
}
