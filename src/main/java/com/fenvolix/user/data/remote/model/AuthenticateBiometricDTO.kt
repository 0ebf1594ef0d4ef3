/*
 * Models the biometric authentication response, whose "data" object carries a user token, title
 * and description, and makes it Parcelable. The outer writeToParcel writes a 0/1 flag and, when
 * data is present, the three strings through Data.writeToParcel. CREATOR then reads the flag and
 * the strings back in that same order.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthenticateBiometricDTO(
    @SerializedName("data")
    val data: Data? = null
) : BaseDTO(), Parcelable {

    data class Data(
        @SerializedName("user_token")
        val userToken: String? = "",
        @SerializedName("title")
        var title: String? = "",
        @SerializedName("desc")
        var description: String? = ""
    ): Parcelable {

        /**
         * The order must match the positional arguments in Data.CREATOR, which are token, title
         * and description. A null value comes back as null rather than "".
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userToken)
            parcel.writeString(title)
            parcel.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag precedes the nested data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Here data is a val, so the null check above smart-casts it without needing a local
            // copy.
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AuthenticateBiometricDTO> {
        override fun createFromParcel(parcel: Parcel): AuthenticateBiometricDTO {
            // Any flag other than 0 counts as present data and triggers three string reads.
            return AuthenticateBiometricDTO(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AuthenticateBiometricDTO?> {
            return arrayOfNulls(size)
        }
    }

}
