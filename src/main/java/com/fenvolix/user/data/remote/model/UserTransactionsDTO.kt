/*
 * Wraps the optional "data" object of a transactions response and carries it through a Parcel as
 * an int null flag followed by TransactionData's own layout.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserTransactionsDTO(
    @SerializedName("data") val data: TransactionData? = null
) : BaseDTO(){

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The data is written inline with no class name, so the reader must know to use
            // TransactionData.CREATOR.
            data.writeToParcel(parcel, flags)

        }
    }

    class Creator : Parcelable.Creator<UserTransactionsDTO> {
        override fun createFromParcel(parcel: Parcel): UserTransactionsDTO {
            // A 0 flag yields null without reading any further.
            return UserTransactionsDTO(
                if (parcel.readInt() == 0) null else TransactionData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserTransactionsDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTransactionsDTO> = Creator()
    }
}
