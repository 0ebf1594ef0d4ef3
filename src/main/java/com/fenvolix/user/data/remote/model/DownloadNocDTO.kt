/*
 * Models a response whose data object carries a single pdf_url string, with both levels
 * parcelable. The outer writeToParcel writes a 0 or 1 flag and, when the flag is 1, delegates to
 * Data.writeToParcel. createFromParcel reads the flag and only then calls Data.CREATOR.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DownloadNocDTO(

    @SerializedName("data") var data: Data? = null

) : BaseDTO(), Parcelable {

    /**
     * pdfUrl defaults to an empty string, but a parcel that holds null restores it as null rather
     * than as the empty default.
     */
    data class Data(

        @SerializedName("pdf_url") var pdfUrl: String? = ""

    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pdfUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel.readString())
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = data
        // The flag is written even when data is null, because createFromParcel always reads one
        // int before deciding whether to build Data.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DownloadNocDTO> {
        override fun createFromParcel(parcel: Parcel): DownloadNocDTO {
            return DownloadNocDTO(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DownloadNocDTO?> {
            return arrayOfNulls(size)
        }
    }
}
