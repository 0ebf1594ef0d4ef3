/*
 * Holds an error response's message, request id, code, success flag, title and link, and moves
 * them through a Parcel. Strings go straight through. The nullable Int and Boolean are each
 * written as a presence int, followed by the value when it is present.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ErrorBody(
    @SerializedName("message") var message: String? = "",
    @SerializedName("request_id") var requestId: String? = "",
    @SerializedName("response_code") var responseCode: Int? = 0,
    @SerializedName("success") var success: Boolean? = false,
    @SerializedName("title") var title: String? = "",
    @SerializedName("web_link") var webLink: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(requestId)
        // For example, responseCode 404 with success null writes 1, 404, 0 between the two groups
        // of strings.
        val code = responseCode
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        val isSuccess = success
        if (isSuccess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as an int, 1 for true and 0 for false, and is rebuilt by
            // comparing it with zero.
            parcel.writeInt(if (isSuccess) 1 else 0)
        }
        parcel.writeString(title)
        parcel.writeString(webLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorBody> {
        override fun createFromParcel(parcel: Parcel): ErrorBody {
            // Arguments are evaluated left to right, so each presence int is read before the value
            // it guards, in the same order as writeToParcel.
            return ErrorBody(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ErrorBody?> {
            return arrayOfNulls(size)
        }
    }
}
