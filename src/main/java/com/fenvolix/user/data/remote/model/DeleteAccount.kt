/*
 * Holds one account-deletion question with its list of answer options, read from the "question"
 * and "option" JSON keys. It passes through a Parcel by writing and reading the two fields in the
 * same order.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeleteAccount(
        @field:SerializedName("question")
        var question: String?="",
        @field:SerializedName("option")
        var option: ArrayList<String>?= null) :Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.createStringArrayList()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(question)
                // A null option list survives the round trip, because writeStringList marks it
                // with a -1 length and createStringArrayList returns null for that length.
                parcel.writeStringList(option)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<DeleteAccount> {
                override fun createFromParcel(parcel: Parcel): DeleteAccount {
                        return DeleteAccount(parcel)
                }

                override fun newArray(size: Int): Array<DeleteAccount?> {
                        return arrayOfNulls(size)
                }
        }
}
