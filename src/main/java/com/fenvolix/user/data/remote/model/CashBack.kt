/*
 * Maps four Gson fields onto nullable strings and parcels them as four string entries. Three of
 * the fields use capitalized keys and one uses a snake_case key.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CashBack(

    @SerializedName("Heading")
    var heading: String? = "",

    @SerializedName("Description")
    var description: String? = "",

    @SerializedName("cashback_reference_number")
    var cashbackReferenceNumber: String? = "",

    @SerializedName("Consent")
    var consent: String? = ""

) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order is heading, description, reference number, consent. The creator reads by
     * position in that same order, so reordering either side silently swaps values between fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heading)
        dest.writeString(description)
        dest.writeString(cashbackReferenceNumber)
        dest.writeString(consent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashBack> = object : Parcelable.Creator<CashBack> {
            override fun createFromParcel(source: Parcel): CashBack = CashBack(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<CashBack?> = arrayOfNulls(size)
        }
    }
}
