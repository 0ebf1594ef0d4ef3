/*
 * Models an authentication response that Gson fills from the "data" JSON object and lets it pass
 * between Android components as a Parcel. AuthDTO.writeToParcel writes a 0/1 presence flag, then
 * the six Userdata strings through Userdata.writeToParcel, then the bundle, and
 * CREATOR.createFromParcel reads them back in that same order. A field added on one side must
 * therefore be added on the other at the same position. The bundle is transient, so Gson skips it
 * and it is kept only through the Parcel.
 */
package com.fenvolix.user.data.remote.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthDTO(
      @SerializedName("data")
      var data: Userdata? = null,
      @Transient var bundle: Bundle? = null
) : BaseDTO(
), Parcelable {

    data class Userdata(
         @SerializedName("encrypted_user_reference_number")
        var encryptedUserReferenceNumber:String?="",

         @SerializedName("user_token")
        var userToken: String? = "",
         @SerializedName("user_mobile_number")

        var userMobileNumber: String? = "",
         @SerializedName("expire_time")
        var expireTime:String?="",
        @SerializedName("title")
         var title:String?="",
        @SerializedName("desc")
         var description: String? = ""

) : Parcelable {

        /**
         * Writes in constructor order because createFromParcel passes its reads to the constructor
         * positionally. A null field is written as a null string and comes back as null, not as
         * the "" default.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(encryptedUserReferenceNumber)
            parcel.writeString(userToken)
            parcel.writeString(userMobileNumber)
            parcel.writeString(expireTime)
            parcel.writeString(title)
            parcel.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Userdata> {
            override fun createFromParcel(parcel: Parcel): Userdata {
                return Userdata(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Userdata?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local because data is a var, which Kotlin will not smart-cast after a null
        // check.
        val data = this.data
        // Presence flag precedes the nested user data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // Written last, so the reader reaches the bundle only after it has consumed the flag and
        // any nested strings.
        parcel.writeBundle(bundle)
    }

    companion object CREATOR : Parcelable.Creator<AuthDTO> {
        override fun createFromParcel(parcel: Parcel): AuthDTO {
            // A flag of 0 skips Userdata entirely, while any other value reads six strings before
            // the bundle.
            return AuthDTO(
                if (parcel.readInt() == 0) null else Userdata.CREATOR.createFromParcel(parcel),
                parcel.readBundle(AuthDTO::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<AuthDTO?> {
            return arrayOfNulls(size)
        }
    }
}
