/*
 * Wraps one nullable CreateTransactionData under the JSON key "data" and parcels it as an int
 * presence flag followed, when present, by the nested data's own fields.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateTransactionDTO(
    @SerializedName("data") var data: CreateTransactionData? = null
) : BaseDTO() {

    //region Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is required because data is a var property and cannot be smart-cast.
            data!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreateTransactionDTO> {
        override fun createFromParcel(parcel: Parcel): CreateTransactionDTO {
            // The flag is read before delegating, so the nested reader starts at its first field.
            return CreateTransactionDTO(
                if (parcel.readInt() == 0) null else CreateTransactionData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CreateTransactionDTO?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
