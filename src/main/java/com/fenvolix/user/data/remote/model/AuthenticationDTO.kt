/*
 * Holds the authentication payload that Gson maps from a JSON "data" object, and lets it pass
 * between Android components as a Parcelable. The outer DTO writes a presence flag and then hands
 * off to the nested AuthenticationData. That class's writer and Parcel constructor must keep the
 * same field order: reference number, token, the nullable boolean, then expire time.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthenticationDTO(
    @SerializedName("data")
    var data: AuthenticationData? = null
) : BaseDTO(), Parcelable {
    /**
     * Reads the presence flag written by writeToParcel; 0 yields null data, and any other value
     * means an AuthenticationData follows in the parcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else AuthenticationData.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AuthenticationDTO> {
        override fun createFromParcel(parcel: Parcel): AuthenticationDTO {
            return AuthenticationDTO(parcel)
        }

        override fun newArray(size: Int): Array<AuthenticationDTO?> {
            return arrayOfNulls(size)
        }
    }


    data class AuthenticationData(
        @SerializedName("encrypted_user_reference_number")
        var encryptedUserReferenceNumber: String? = "",
        @SerializedName("user_token")
        var userToken: String? = "",
        @SerializedName("transition_completed")
        var transitionCompleted: Boolean? = null,
        @SerializedName("expire_time")
        var expireTime: String? = ""
    ) : Parcelable {
        /**
         * A nullable Boolean takes two ints: a presence flag, then 1 or 0 only when present, so
         * true is stored as 1,1 and null as a single 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { readValue ->
                if (readValue == 0) null else parcel.readInt() != 0
            },
            parcel.readString()
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(encryptedUserReferenceNumber)
            parcel.writeString(userToken)
            // Must mirror the constructor's read order; writing the value without the flag first
            // would shift every later field read back.
            parcel.writeInt(if (transitionCompleted == null) 0 else 1)
            if (transitionCompleted != null) {
                parcel.writeInt(if (transitionCompleted!!) 1 else 0)
            }
            parcel.writeString(expireTime)
        }

        companion object CREATOR : Parcelable.Creator<AuthenticationData> {
            override fun createFromParcel(parcel: Parcel): AuthenticationData {
                return AuthenticationData(parcel)
            }

            override fun newArray(size: Int): Array<AuthenticationData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
