/*
 * Holds one nullable status string, serialized by Gson under "status" and passed through a Parcel
 * as a single string entry, so writing and reading stay symmetric.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CancelDeleteRequestData(

    @SerializedName("status")
    var status: String? = ""

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelDeleteRequestData> = object : Parcelable.Creator<CancelDeleteRequestData> {
            // A null status survives the round trip because readString returns null where null was
            // written.
            override fun createFromParcel(source: Parcel): CancelDeleteRequestData = CancelDeleteRequestData(
                source.readString())
            override fun newArray(size: Int): Array<CancelDeleteRequestData?> = arrayOfNulls(size)
        }
    }
}
