/*
 * Carries one EmiDTO's seven nullable fields across Android components through a Parcel.
 * writeToParcel and CREATOR.createFromParcel form a matched pair: both walk the fields in the same
 * order. Each nullable Double or Boolean gets a presence int ahead of its value, and strings use
 * the Parcel's own null handling.
 */
package com.fenvolix.user.presentation.myLoans

import android.os.Parcel
import android.os.Parcelable

data class EmiDTO(
    val principalAmt: Double?,
    val interest: Double?,
    val date: String?,
    val payableAmt: Double?,
    val paidStatus: String?,
    val strikeOff: Boolean?,
    val note: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmiDTO> = object : Parcelable.Creator<EmiDTO> {
            // Reads must mirror writeToParcel exactly; moving one field shifts every later read
            // onto the wrong bytes.
            override fun createFromParcel(parcel: Parcel): EmiDTO {
                // Each nullable value is preceded by a presence flag (0 = null)
                return EmiDTO(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EmiDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A present value writes 1 then its value, and null writes only 0. For example, interest =
     * null writes 0 and skips the double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (principalAmt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(principalAmt)
        }
        if (interest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(interest)
        }
        parcel.writeString(date)
        if (payableAmt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(payableAmt)
        }
        parcel.writeString(paidStatus)
        if (strikeOff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its flag. For example, strikeOff = false
            // writes 1, 0, and createFromParcel reads it back as false.
            parcel.writeInt(if (strikeOff) 1 else 0)
        }
        parcel.writeString(note)
    }
}
