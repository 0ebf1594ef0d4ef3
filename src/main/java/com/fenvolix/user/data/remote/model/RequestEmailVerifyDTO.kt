/*
 * Holds an email verification response, with fields bound to JSON keys by their serialized names,
 * and lets it travel between Android components as a Parcelable. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order: data, message, requestId,
 * responseCode, success. Data is written inline into the same parcel, so the read and write orders
 * of both classes are coupled.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RequestEmailVerifyDTO(
    @SerializedName("data")
    val data: Data? = Data(),
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("request_id")
    val requestId: String? = "",
    @SerializedName("response_code")
    val responseCode: Int? = 0,
    @SerializedName("success")
    val success: Boolean? = false
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Its two strings need no presence flags, since Parcel writeString and readString carry null
     * themselves.
     */
    data class Data(
        @SerializedName("desc")
        val desc: String? = "",
        @SerializedName("title")
        val title: String? = ""
    ): Parcelable {
        // Reads desc before title, the order writeToParcel uses; changing only one side would swap
        // the fields.
        private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(desc)
            parcel.writeString(title)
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Data is written with no length, so its reader must consume exactly two strings or
            // message is read from the wrong place.
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        parcel.writeString(requestId)
        val responseCode = this.responseCode
        if (responseCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(responseCode)
        }
        val success = this.success
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true writes 1 then 1, false writes 1 then 0, and null writes a single 0; the
            // constructor turns the second int back into a Boolean with != 0.
            parcel.writeInt(if (success) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework finds it as the static field used to rebuild instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RequestEmailVerifyDTO> {
        override fun createFromParcel(parcel: Parcel): RequestEmailVerifyDTO {
            return RequestEmailVerifyDTO(parcel)
        }

        override fun newArray(size: Int): Array<RequestEmailVerifyDTO?> {
            return arrayOfNulls(size)
        }
    }
}
