package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One consent line: name is the key the ticked consent is sent under. isChecked and temp are the
 * screen's state of the row (temp flips each time an unticked row is checked for validity).
 */
data class ConsentDTO(
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("text")
    var text: String? = "",
    @SerializedName("name")
    var name: String? = "",
    var isChecked: Boolean? = false,
    var temp: Boolean? = false
) : Parcelable {
    // Each Boolean is a presence flag (0 = null) followed by 1/0.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(name)
        for (flag in listOf(isChecked, temp)) {
            if (flag == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (flag) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsentDTO> {
        override fun createFromParcel(parcel: Parcel): ConsentDTO {
            return ConsentDTO(parcel)
        }

        override fun newArray(size: Int): Array<ConsentDTO?> {
            return arrayOfNulls(size)
        }
    }
}
