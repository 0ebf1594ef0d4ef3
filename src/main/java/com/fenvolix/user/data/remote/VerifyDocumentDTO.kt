/*
 * Wraps an optional DocumentData under the JSON key "data" and parcels it as one presence int
 * followed, when present, by DocumentData's own fields, which CREATOR reads back in the same
 * order.
 */
package com.fenvolix.user.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenvolix.user.data.remote.model.BaseDTO

data class VerifyDocumentDTO(
    @SerializedName("data")
    val data: DocumentData? = null
) : BaseDTO() {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<VerifyDocumentDTO> {
            override fun createFromParcel(parcel: Parcel): VerifyDocumentDTO {
                return VerifyDocumentDTO(
                    data = if (parcel.readInt() == 0) null else DocumentData.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<VerifyDocumentDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Delegating keeps DocumentData's own field order, so DocumentData.CREATOR can read
            // straight after the flag.
            data.writeToParcel(parcel, flags)
        }
    }
}
