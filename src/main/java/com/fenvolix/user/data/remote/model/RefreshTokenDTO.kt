/*
 * Holds a JSON response whose "data" object carries "token" and "expire_time" strings, mapped by
 * Gson, and makes both levels Android Parcelable. The outer object writes data as a typed object:
 * a flag, then the two strings. Each Parcel constructor reads values back in the same order its
 * writeToParcel writes them.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RefreshTokenDTO(
    @SerializedName("data")
    val data: Data? = null
) : BaseDTO() {

    constructor(parcel: Parcel) : this(
        parcel.readTypedObject(Data.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedObject(data, flags)
    }

    companion object CREATOR : Parcelable.Creator<RefreshTokenDTO> {
        override fun createFromParcel(parcel: Parcel): RefreshTokenDTO {
            return RefreshTokenDTO(parcel)
        }

        override fun newArray(size: Int): Array<RefreshTokenDTO?> {
            return arrayOfNulls(size)
        }
    }

    data class Data(
        @SerializedName("token")
        val token: String? = "",

        @SerializedName("expire_time")
        var expireTime: String? = ""
    ) : Parcelable {
        /**
         * token is read before expireTime to match writeToParcel. A null written for either one
         * comes back as null rather than the "" default.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(token)
            parcel.writeString(expireTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
