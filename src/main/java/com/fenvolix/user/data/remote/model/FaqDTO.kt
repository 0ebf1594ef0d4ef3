/*
 * Carries one question-and-answer pair that Gson reads from JSON and Android passes between
 * components as a Parcelable.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FaqDTO(
    @SerializedName("question")
    val question: String?,
    @SerializedName("answer")
    val answer: String?
): Parcelable{
    /**
     * Reads question then answer, matching the order writeToParcel writes them; changing one side
     * alone would swap the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqDTO> {
        override fun createFromParcel(parcel: Parcel): FaqDTO {
            return FaqDTO(parcel)
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<FaqDTO?> {
            return arrayOfNulls(size)
        }
    }
}
