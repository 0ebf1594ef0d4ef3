/*
 * Wraps a "data" object, parsed by Gson into a mutable UserLoginData, and parcels it by writing an
 * int presence flag followed by the nested object's own fields.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoginUserDataDTO(

    @SerializedName("data")
    var userData: UserLoginData? = null

) : BaseDTO() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nested object
        val userData = this.userData
        if (userData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userData.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoginUserDataDTO> {
        override fun createFromParcel(parcel: Parcel): LoginUserDataDTO {
            // Reading the flag first keeps the Parcel position aligned with what writeToParcel
            // wrote; a zero flag yields a null userData and nothing further is read.
            return LoginUserDataDTO(
                if (parcel.readInt() == 0) null else UserLoginData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<com.fenvolix.user.data.remote.model.LoginUserDataDTO?> {
            return arrayOfNulls(size)
        }
    }
}
