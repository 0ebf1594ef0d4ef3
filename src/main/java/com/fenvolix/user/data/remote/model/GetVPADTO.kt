/*
 * Wraps a list of VPA entries, reusing the Vpa type nested in SaveVPADTO, for Gson parsing and
 * Parcel transport. GetVPADTO writes a presence flag before its Data. Data writes a presence flag,
 * a count and then each entry, and the creators read these back in the same order.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetVPADTO (
    @SerializedName("data")
    var data: Data? = null
): BaseDTO(){
    data class Data(
        @SerializedName("vpa")
        var vpa: ArrayList<SaveVPADTO.Data.Vpa>? = null
    ):Parcelable{
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val vpa = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<SaveVPADTO.Data.Vpa>(size).apply {
                        repeat(size) {
                            // No per-entry marker is read, which matches the writer below. This
                            // stays in step only while Vpa.CREATOR reads exactly what
                            // item.writeToParcel writes.
                            add(SaveVPADTO.Data.Vpa.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                return Data(
                    vpa
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The var is copied to a local so the null check can smart-cast it, because a mutable
            // property cannot be smart-cast.
            val vpa = this.vpa
            if (vpa == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(vpa.size)
                for (item in vpa) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetVPADTO> {
        override fun createFromParcel(parcel: Parcel): GetVPADTO {
            return GetVPADTO(
                data = if (parcel.readInt() == 0) null else Data.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GetVPADTO?> {
            return arrayOfNulls(size)
        }
    }
}
