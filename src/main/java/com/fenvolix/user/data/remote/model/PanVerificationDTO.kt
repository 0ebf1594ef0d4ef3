/*
 * Holds a JSON response, with Gson mapping each snake_case key onto a field, and lets the whole
 * tree travel between Android components as a Parcel. The outer object wraps an optional Data, and
 * Data wraps an optional PanNsdl plus a header, an attempt count and messages. Each level writes
 * its own fields in writeToParcel and reads them back in a Parcel constructor that its CREATOR
 * calls, so the outer level hands off to Data and Data hands off to PanNsdl. Every read must
 * follow the exact order and presence flags of the matching write.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PanVerificationDTO (
@SerializedName("data") var data : PanVerificationDTO.Data? = null
):BaseDTO(), Parcelable {

    /**
     * Mirrors writeToParcel: a flag of 0 gives null data, and any other value makes Data read its
     * own fields from the Parcel's current position onward.
     */
    constructor(source: Parcel) : this(if(source.readInt()==0) null else PanVerificationDTO.Data(source)) {

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the nested value is present
        data.let {

            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Fields are written in declared order. The nullable nested object and the nullable Int each
     * get a presence flag first, while the Strings go through writeString, which accepts null.
     */
    data class Data(@SerializedName("pan_nsdl") var panNsdl: PanVerificationDTO.Data.PanNsdl? = null,
                    @SerializedName("header_message") var headerMessage : String? = "",
                    @SerializedName("attempt") var attempt : Int? = 0,
                    @SerializedName("attempt_text") var attemptText : String? = "",
                    @SerializedName("error_message") var errorMessage : String? = "") : Parcelable {

        /**
         * Reads in the same order writeToParcel wrote. For example, a null panNsdl with attempt 3
         * gives the stream 0, headerMessage, 1, 3, attemptText, errorMessage. Reordering either
         * side shifts every later field.
         */
        constructor(source: Parcel) : this(
            if(source.readInt()==0) null else PanVerificationDTO.Data.PanNsdl(source),
            source.readString(),
            if(source.readInt()==0) null else source.readInt(),
            source.readString(),
            source.readString()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            panNsdl.let {
                if(it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }

            dest.writeString(headerMessage)
            // The flag keeps a null attempt distinct from 0, which a bare writeInt could not
            // express.
            attempt.let {
                if(it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.let { dest.writeInt(it) }
                }
            }

            dest.writeString(attemptText)
            dest.writeString(errorMessage)
        }

        /**
         * Holds only five nullable Strings, so no presence flags are needed, and the Parcel
         * constructor reads them back in this same order.
         */
        data class PanNsdl(@SerializedName("pan_status") var panStatus: String? = "",
                @SerializedName("full_name") var fullName : String? = "",
                @SerializedName("name_status") var nameStatus : String? = "",
                @SerializedName("dob") var dob: String? = "",
                @SerializedName("dob_status") var dobStatus : String? = "") : Parcelable {

            constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )



            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(panStatus)
                dest.writeString(fullName)
                dest.writeString(nameStatus)
                dest.writeString(dob)
                dest.writeString(dobStatus)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PanVerificationDTO.Data.PanNsdl> = object :
                    Parcelable.Creator<PanVerificationDTO.Data.PanNsdl> {
                    override fun createFromParcel(source: Parcel): PanVerificationDTO.Data.PanNsdl =
                            PanVerificationDTO.Data.PanNsdl(source)

                            override fun newArray(size: Int): Array<PanVerificationDTO.Data.PanNsdl?> =
                                arrayOfNulls(size)
                        }
            }
        }

        /**
         * newArray returns an array of the requested size filled with nulls, for the framework to
         * fill in.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PanVerificationDTO.Data> = object : Parcelable.Creator<PanVerificationDTO.Data> {
                override fun createFromParcel(source: Parcel): PanVerificationDTO.Data =
                    PanVerificationDTO.Data(source)

                override fun newArray(size: Int): Array<PanVerificationDTO.Data?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PanVerificationDTO> = object : Parcelable.Creator<PanVerificationDTO> {
            override fun createFromParcel(source: Parcel): PanVerificationDTO = PanVerificationDTO(source)
            override fun newArray(size: Int): Array<PanVerificationDTO?> = arrayOfNulls(size)
        }
    }
}
