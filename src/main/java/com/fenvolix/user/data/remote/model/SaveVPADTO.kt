package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SaveVPADTO(
    @SerializedName("data")
    var data: Data? = null
) : BaseDTO() {
    data class Data(
        @SerializedName("vpa")
        var vpa: Vpa? = null
    ) {
        // isSelected is the row's selection on screen, not part of the JSON.
        data class Vpa(
            @SerializedName("vpa")
            var vpa: String? = "",
            @Transient
            var isSelected: Boolean = false
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt() != 0
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(vpa)
                parcel.writeInt(if (isSelected) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Vpa> {
                override fun createFromParcel(parcel: Parcel): Vpa {
                    return Vpa(parcel)
                }

                override fun newArray(size: Int): Array<Vpa?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
