package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VerifyEmailText(
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("description")
    var description: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyEmailText> {
        override fun createFromParcel(parcel: Parcel): VerifyEmailText {
            return VerifyEmailText(parcel)
        }

        override fun newArray(size: Int): Array<VerifyEmailText?> {
            return arrayOfNulls(size)
        }
    }
}
