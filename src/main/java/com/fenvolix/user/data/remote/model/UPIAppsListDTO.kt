/*
 * Carries a UPI app's name and icon string as a Parcelable; writeToParcel and the parcel
 * constructor must keep the same order, name then icon.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class UPIAppsListDTO(
        var upiAppName:String,
        var upiAppIcon:String):Parcelable {

    /**
     * A null string read from the parcel becomes an empty string, so both fields stay non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(upiAppName)
        parcel.writeString(upiAppIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UPIAppsListDTO> {
        override fun createFromParcel(parcel: Parcel): UPIAppsListDTO {
            return UPIAppsListDTO(parcel)
        }

        override fun newArray(size: Int): Array<UPIAppsListDTO?> {
            return arrayOfNulls(size)
        }
    }
}
