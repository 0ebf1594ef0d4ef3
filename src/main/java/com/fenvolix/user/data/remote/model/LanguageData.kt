/*
 * Holds a user profile record that Gson fills from the JSON keys in the annotations, and lets it
 * travel through an Android Parcel. writeToParcel writes the fields in declaration order. Each
 * nullable list, nested object and Boolean is preceded by an int flag: 0 for null, 1 for present.
 * createFromParcel reads them back in exactly that order, so any field that is added, removed or
 * reordered must change both methods together. getFormattedDob turns the stored birth date into
 * display text.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.fenvolix.user.common.util.DateUtils

data class LanguageData(
    @SerializedName("addresses")
    var addresses: List<Addresse>? = listOf(),
    @SerializedName("dob")
    var dob: String? = "",
    @SerializedName("dob_verification_status")
    var dobVerificationStatus: String? = "",
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("full_name")
    var fullName: String? = "",
    @SerializedName("nsdl_pan_user_name")
    var nsdlPanUserName: String? = "",
    @SerializedName("gender")
    var gender: String? = "",
    @SerializedName("gender_verification_status")
    var genderVerificationStatus: String? = "",
    @SerializedName("language_preference")
    var languagePreference: String? = "",
    @SerializedName("mobile_number")
    var mobileNumber: String? = "",
    @SerializedName("name_verification_status")
    var nameVerificationStatus: String? = "",
    @SerializedName("pan")
    var pan: String? = "",
    @SerializedName("pan_verification_status")
    var panVerificationStatus: String? = "",
    @SerializedName("relationship")
    var relationship: Relationship? = Relationship(),
    @SerializedName("rejection_type")
    val rejectionType: String? = null,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("desc")
    var description: String? = "",
    @SerializedName("required_consents")
    var requiredConsents: RequiredConsents? = null,
    @SerializedName("email_verified")
    val emailVerified: Boolean? = false,
    @SerializedName("verify_email_text")
    val verifyEmailText: VerifyEmailText? = null,
    @SerializedName("kyc_flow")
    val kycFlow: String? = null,
    @SerializedName("kyc_location_required")
    val kycLocationRequired: Boolean = false
) : Parcelable {
    // Converts the server date of birth to display form; empty for a missing or zero date.
    fun getFormattedDob(): String? {
        // TextUtils.isEmpty treats both null and "" as empty, so either case returns "" rather
        // than null.
        return if (TextUtils.isEmpty(dob) || dob.equals("0000-00-00", ignoreCase = true)) {
            ""
        } else {
            // The two pattern strings pass the stored form yyyy-MM-dd and the display form dd MMM
            // yyyy to DateUtils.formatDate. Whatever that call returns, including null, is
            // returned unchanged.
            dob?.let { DateUtils.formatDate("yyyy-MM-dd", "dd MMM yyyy", it) }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list layout is a presence flag, then the size, then a flag before each element. For
        // example, two addresses where the second is null are written as 1, 2, 1, the first
        // address, 0.
        if(addresses == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(addresses!!.size)
            addresses!!.forEach {
                if(it == null) parcel.writeInt(0) else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(dob)
        parcel.writeString(dobVerificationStatus)
        parcel.writeString(email)
        parcel.writeString(fullName)
        parcel.writeString(nsdlPanUserName)
        parcel.writeString(gender)
        parcel.writeString(genderVerificationStatus)
        parcel.writeString(languagePreference)
        parcel.writeString(mobileNumber)
        parcel.writeString(nameVerificationStatus)
        parcel.writeString(pan)
        parcel.writeString(panVerificationStatus)
        // A present relationship is written as flag 1 followed by its own parcel body. Null is the
        // single int 0.
        if(relationship == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            relationship!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(rejectionType)
        parcel.writeString(title)
        parcel.writeString(description)
        if(requiredConsents == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            requiredConsents!!.writeToParcel(parcel, flags)
        }
        // A null Boolean takes one int (0). A present one takes two ints. For example, false is
        // written as 1, 0 and true as 1, 1.
        if(emailVerified == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if(emailVerified) 1 else 0)
        }
        if(verifyEmailText == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            verifyEmailText.writeToParcel(parcel, flags)
        }
        parcel.writeString(kycFlow)
        // This field is non-null, so it gets no presence flag, only 1 or 0.
        parcel.writeInt(if(kycLocationRequired) 1 else 0)
    }

    // Returning 0 declares that no file descriptors are carried in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
    // when it unparcels this type.
    companion object CREATOR : Parcelable.Creator<LanguageData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LanguageData {
            // When the written size is 0, the range 1..0 is empty and yields an empty list. Null
            // elements stay in the list, which is why the unchecked cast below is needed.
            val addresses = if(parcel.readInt() == 0) null else {
                (1..parcel.readInt()).map {
                    if(parcel.readInt() == 0) null else Addresse.CREATOR.createFromParcel(parcel)
                }
            }
            // Kotlin evaluates arguments left to right, so this positional order is also the read
            // order. It must match the constructor order and the write order above field for
            // field.
            return LanguageData(
                addresses as List<Addresse>?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else Relationship.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else RequiredConsents.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else VerifyEmailText.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Gives Android an array of nulls to fill when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<LanguageData?> {
            return arrayOfNulls(size)
        }
    }
}
