/*
 * Holds one relationship record that Gson fills from the SerializedName keys, with every field
 * nullable and null by default, and makes it Parcelable so it can be passed between Android
 * components.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Relationship(
    @SerializedName("user_reference_number")
    var userReferenceNumber: String? = null,
    @SerializedName("relation_name")
    var relationName: String? = null,
    @SerializedName("relationship")
    var relationship: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null
): Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them; reordering either side swaps
     * field values on the receiving end.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Parcel.writeString stores null directly, so no presence flags are needed here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userReferenceNumber)
        parcel.writeString(relationName)
        parcel.writeString(relationship)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Relationship> {
        override fun createFromParcel(parcel: Parcel): Relationship {
            return Relationship(parcel)
        }

        override fun newArray(size: Int): Array<Relationship?> {
            return arrayOfNulls(size)
        }
    }
}
