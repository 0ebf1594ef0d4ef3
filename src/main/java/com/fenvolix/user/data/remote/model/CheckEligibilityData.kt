/*
 * Models the result of an account-deletion eligibility check, filled by Gson from JSON keys such
 * as is_eligible and delete_confirmation, and Parcelable so it can move between Android
 * components. writeToParcel emits three flagged Booleans, five plain strings and three flagged
 * nested objects in that order. The Parcel constructor reads them back in exactly that sequence,
 * so adding, removing or reordering a field means changing both sides together. The nested objects
 * write and read their own contents inside the same Parcel.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class CheckEligibilityData(
    @SerializedName(value = "is_eligible")
    var isEligible: Boolean? = false,
    @SerializedName(value = "ongoing_loan")
    var onGoingLoan: Boolean? = false,
    @SerializedName(value = "data_deletion_requests")
    var dataDeletionRequests: Boolean? = false,
    @SerializedName(value = "title")
    var title: String? = "",
    @SerializedName(value = "desc")
    var description: String? = "",
    @SerializedName(value = "subtext")
    var subText: String? = "",
    @SerializedName(value = "note")
    var note: String? = "",
    @SerializedName(value = "web_link")
    var webLink: String? = "",
    @SerializedName(value = "user_details")
    var userDetails: UserDetails? = null,
    @SerializedName(value = "delete_confirmation")
    var deleteConfirmation: DeleteConfirmation? = null,
    @SerializedName(value = "delete_account")
    var deleteAccount: DeleteAccount? = null
) : Parcelable {
    // Nullable values are read as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<UserDetails>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else DeleteConfirmation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) DeleteAccount.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets Kotlin smart-cast it after the null check, because a
        // mutable property could change between the check and its use. The same pattern repeats
        // for every nullable non-string field below.
        val isEligible = isEligible
        if (isEligible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: true writes 1, 1; false writes 1, 0; null writes only 0.
            parcel.writeInt(if (isEligible) 1 else 0)
        }
        val onGoingLoan = onGoingLoan
        if (onGoingLoan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (onGoingLoan) 1 else 0)
        }
        val dataDeletionRequests = dataDeletionRequests
        if (dataDeletionRequests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (dataDeletionRequests) 1 else 0)
        }
        // Strings need no flag because writeString and readString already carry null themselves.
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(subText)
        parcel.writeString(note)
        parcel.writeString(webLink)
        val userDetails = userDetails
        if (userDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object appends its own fields after the flag. UserDetails is read back
            // through parcelableCreator instead of a named CREATOR, but it must still consume
            // exactly what it wrote here.
            userDetails.writeToParcel(parcel, flags)
        }
        val deleteConfirmation = deleteConfirmation
        if (deleteConfirmation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deleteConfirmation.writeToParcel(parcel, flags)
        }
        val deleteAccount = deleteAccount
        if (deleteAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constructor tests this flag with != 0 instead of == 0, which is the same check
            // with the branches swapped.
            deleteAccount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, the Android framework can find it when unparcelling.
     * newArray only allocates empty slots.
     */
    companion object CREATOR : Parcelable.Creator<CheckEligibilityData> {
        override fun createFromParcel(parcel: Parcel): CheckEligibilityData {
            return CheckEligibilityData(parcel)
        }

        override fun newArray(size: Int): Array<CheckEligibilityData?> {
            return arrayOfNulls(size)
        }
    }
}
