/*
 * Makes an OnLoadData response parcelable: a 0/1 presence flag comes before the payload, and
 * CREATOR reads that flag before building OnLoadData through the creator kotlinx.parcelize finds
 * for it.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class OnLoadDTO(
    @SerializedName("data")
    var data: OnLoadData? = null
): BaseDTO() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when(data){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // data is a var, so Kotlin cannot smart-cast it after the null check and needs the
                // safe call.
                data?.writeToParcel(parcel,flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OnLoadDTO> {
        override fun createFromParcel(parcel: Parcel): OnLoadDTO {
            return OnLoadDTO(
                when(parcel.readInt()){
                    0 -> null
                    else -> {
                        parcelableCreator<OnLoadData>().createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<OnLoadDTO?> {
            return arrayOfNulls(size)
        }
    }
}
