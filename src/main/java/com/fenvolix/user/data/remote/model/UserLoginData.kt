/*
 * Holds a user's login profile, filled by Gson from the JSON keys named in each SerializedName,
 * and moves it through an Android Parcel. writeToParcel writes the fourteen strings in constructor
 * order plus the emailVerified flag, and Creator reads them back in that same order, so the two
 * sequences must stay aligned.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserLoginData(@SerializedName("aadhar") var aadhar: String?, @SerializedName("bank_account_no") var bankAccountNo: String?,
                         @SerializedName("bank_branch_ifsc") var bankBranchIfsc: String?,
                         @SerializedName("company_name") var companyName: String?,@SerializedName("email") var email: String?,
                         @SerializedName("first_name") var firstName: String?, @SerializedName("last_name") var lastName: String?,
                         @SerializedName("gender") var gender: String?, @SerializedName("mobile_number") var mobileNumber: String?,
                         @SerializedName("residence_type") var residenceType: String?,@SerializedName("residing_since") var residingsince: String?,
                         @SerializedName("user_id") var userId: String?, @SerializedName("user_reference_number") var userReferenceNumber: String?,
                         @SerializedName("dob") var dob: String?, @SerializedName("email_verified") var emailVerified: Boolean? = false
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aadhar)
        parcel.writeString(bankAccountNo)
        parcel.writeString(bankBranchIfsc)
        parcel.writeString(companyName)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeString(mobileNumber)
        parcel.writeString(residenceType)
        parcel.writeString(residingsince)
        parcel.writeString(userId)
        parcel.writeString(userReferenceNumber)
        parcel.writeString(dob)
        // Presence flag (0 = null), then the value as 0/1
        val emailVerified = this.emailVerified
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only a single
        // 0.
        if (emailVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (emailVerified) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserLoginData> {
        override fun createFromParcel(parcel: Parcel): UserLoginData {
            // Reads by position: each readString takes the next string written, so moving a write
            // line or a constructor parameter shifts every later field. The last argument reads
            // the flag, and reads the value int only when the flag is non-zero. That argument is
            // always passed explicitly, so the default false never applies here.
            return UserLoginData(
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
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UserLoginData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcel machinery looks up
         * when it recreates this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserLoginData> = Creator()
    }
}
