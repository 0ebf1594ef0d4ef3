/*
 * Wraps a JSON "data" object that holds a unique key, and gives both levels parcel read and write
 * code. The outer writer emits a presence flag and then hands off to the inner writer. The outer
 * CREATOR reads that flag first, then lets the inner CREATOR read the single string, so both sides
 * must keep this order.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UniqueKeyDTO(
    @SerializedName("data")
    var data: UniqueKeyResponseData? = null
): BaseDTO() {

    // A leading int flag marks whether the nested data is present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    data class UniqueKeyResponseData(
        @SerializedName("unique_key")
        val uniqueKey: String? = null,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uniqueKey)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UniqueKeyResponseData> {
            override fun createFromParcel(parcel: Parcel): UniqueKeyResponseData {
                // readString may return null, which the nullable uniqueKey accepts.
                return UniqueKeyResponseData(parcel.readString())
            }

            override fun newArray(size: Int): Array<UniqueKeyResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UniqueKeyDTO> {
        override fun createFromParcel(parcel: Parcel): UniqueKeyDTO {
            // A flag of 0 gives null data; any other value, normally 1, passes the parcel to the
            // inner creator.
            return UniqueKeyDTO(
                if (parcel.readInt() == 0) null else UniqueKeyResponseData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UniqueKeyDTO?> {
            return arrayOfNulls(size)
        }
    }
}
