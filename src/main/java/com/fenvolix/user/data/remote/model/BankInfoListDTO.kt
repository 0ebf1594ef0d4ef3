/*
 * Pairs a bank info label with its value as a Parcelable whose two non-null strings are written in
 * declaration order.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class BankInfoListDTO(
    var bankInfoType: String,
    var banInfoVal: String
): Parcelable
{
    // A null read from the parcel becomes an empty string, since both properties are non-nullable.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankInfoType)
        parcel.writeString(banInfoVal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankInfoListDTO> {
        override fun createFromParcel(parcel: Parcel): BankInfoListDTO {
            return BankInfoListDTO(parcel)
        }

        override fun newArray(size: Int): Array<BankInfoListDTO?> {
            return arrayOfNulls(size)
        }
    }

}
