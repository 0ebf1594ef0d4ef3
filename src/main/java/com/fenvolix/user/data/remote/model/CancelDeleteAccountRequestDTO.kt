/*
 * Carries an optional CancelDeleteRequestData under the JSON key "data" for Gson, and writes it
 * into a Parcel. writeToParcel and CREATOR must agree on one layout: an int marker, 0 for null or
 * 1, followed by the nested object's own fields.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CancelDeleteAccountRequestDTO(

    @SerializedName("data")
    var data: CancelDeleteRequestData?

) : BaseDTO(){

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flag, then the nested value
        val data = this.data
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelDeleteAccountRequestDTO> = object : Parcelable.Creator<CancelDeleteAccountRequestDTO> {
            // The marker is read first, and any nonzero value makes the nested creator consume the
            // bytes that follow.
            override fun createFromParcel(source: Parcel): CancelDeleteAccountRequestDTO = CancelDeleteAccountRequestDTO(
                if (source.readInt() == 0) null else CancelDeleteRequestData.CREATOR.createFromParcel(source))
            override fun newArray(size: Int): Array<CancelDeleteAccountRequestDTO?> = arrayOfNulls(size)
        }
    }
}
