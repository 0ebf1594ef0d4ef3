/*
 * Carries a document-verification result read from JSON by Gson through the @SerializedName keys,
 * and lets it travel between Android components as a Parcelable. DocumentData writes two optional
 * booleans and an optional nested Email in a fixed order. Its CREATOR reads them back in that same
 * order and hands the Email part to Email.CREATOR. Any change to the fields must be made to
 * writeToParcel and createFromParcel together, or reads shift onto the wrong values.
 */
package com.fenvolix.user.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DocumentData(
    @SerializedName("is_kyc_updated")
    val kycUpdated: Boolean? = false,
    @SerializedName("allow_retry")
    val allowRetry: Boolean? = false,
    @SerializedName("email")
    val email: Email? = null,
) : Parcelable {

    /**
     * Prints the three fields, labelling kycUpdated as isKycUpdated; email shows through Email's
     * own generated toString.
     */
    override fun toString(): String {
        return "DocumentData(isKycUpdated=$kycUpdated, allowRetry=$allowRetry, email=$email)"
    }
    /**
     * Holds the text of a support-email prompt; all six strings are written and read in one fixed
     * order, and a null string comes back as null.
     */
    data class Email(
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("description")
        val description: String? = "",
        @SerializedName("support_email")
        val supportEmail: String? = "",
        @SerializedName("email_body")
        val emailBody: String? = "",
        @SerializedName("subject")
        val subject: String? = "",
        @SerializedName("button_title")
        val buttonTitle: String? = "",
    ): Parcelable {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Email> {
                override fun createFromParcel(parcel: Parcel): Email {
                    return Email(
                        title = parcel.readString(),
                        description = parcel.readString(),
                        supportEmail = parcel.readString(),
                        emailBody = parcel.readString(),
                        subject = parcel.readString(),
                        buttonTitle = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Email?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
            dest.writeString(supportEmail)
            dest.writeString(emailBody)
            dest.writeString(subject)
            dest.writeString(buttonTitle)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentData> {
            override fun createFromParcel(parcel: Parcel): DocumentData {
                // Each field reads a presence flag first and only then the value, so the ints
                // 1,1,0,0 written for kycUpdated=true, allowRetry=null, email=null are read as
                // flag 1 then value 1 (true), flag 0 (null), flag 0 (no Email).
                return DocumentData(
                    kycUpdated = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    allowRetry = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    email = if (parcel.readInt() != 0) Email.CREATOR.createFromParcel(parcel) else null,
                )
            }

            override fun newArray(size: Int): Array<DocumentData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by 0 (absent) or 1 (present).
        if (kycUpdated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as a second int, 1 for true and 0 for false, which the
            // readInt() != 0 test on the read side turns back into a Boolean.
            parcel.writeInt(if (kycUpdated) 1 else 0)
        }
        if (allowRetry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowRetry) 1 else 0)
        }
        if (email == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            email.writeToParcel(parcel, flags)
        }
    }
}
