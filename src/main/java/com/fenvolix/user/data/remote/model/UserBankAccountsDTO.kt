/*
 * Carries a user's bank accounts, read by Gson from the JSON keys named in @SerializedName, and
 * passes them between Android components through a Parcel. The outer DTO wraps one optional Data,
 * and Data holds note strings and an optional list of BankAccount. Each level writes its fields in
 * a fixed order and its CREATOR reads them back in that same order, so any change to one side must
 * be made to the other or every later field shifts. Each nullable non-String value is preceded by
 * an int flag: 0 means null and nothing follows, 1 means the value comes next.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserBankAccountsDTO(
    @SerializedName("data") var data: Data? = null
) : BaseDTO(), Parcelable {
    data class Data(
        @SerializedName("e_mandate_configuration") var eMandateConfiguration: String? = "",
        @SerializedName("emandate_eligible_banks") var eMandateEligibleBanks: String? = "",
        @SerializedName("note") var note: String? = "",
        @SerializedName("note_link") var noteLink: String? = "",
        @SerializedName("bank_account") var bankAccount: List<BankAccount>? = null
    ) : Parcelable {
        data class BankAccount(
            @SerializedName("user_bank_account_id") var userBankAccountId: Int? = 0,
            @SerializedName("user_bank_reference_number") var userBankReferenceNumber: String? = "",
            @SerializedName("bank_account_no") var bankAccountNo: String? = "",
            @SerializedName("bank_name") var bankName: String? = "",
            @SerializedName("bank_branch") var bankBranch: String? = "",
            @SerializedName("bank_branch_ifsc") var bankBranchIfsc: String? = "",
            @SerializedName("bank_account_type") var bankAccountType: String? = "",
            @SerializedName("verified_name") var verifiedName: String? = "",
            @SerializedName("is_name_verified") var isNameVerified: Boolean? = false,
            @SerializedName("is_imps_verified") var isImpsVerified: String? = "",
            @SerializedName("logo_link") var logoLink: String? = "",
            @SerializedName("is_emandate_eligible") var isEMandateEligible: Int? = 0,
            @SerializedName("autodebit_eligible") var isAutoDebitEligible: Int? = 0
        ) : Parcelable {
            /**
             * The constructor arguments are evaluated left to right, so each read consumes the
             * parcel in the order writeToParcel wrote it. For example, an id of 42 was written as
             * 1 then 42, so the flag read gives 1 and the next read gives 42.
             */
            companion object CREATOR : Parcelable.Creator<BankAccount> {
                override fun createFromParcel(parcel: Parcel): BankAccount {
                    return BankAccount(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<BankAccount?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Returning 0 declares that no special objects, such as file descriptors, are stored
             * in the parcel.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A null id writes a single 0, and the reader then skips the value read, so the
                // next int it reads belongs to the following string.
                if (userBankAccountId == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(userBankAccountId!!)
                }
                parcel.writeString(userBankReferenceNumber)
                parcel.writeString(bankAccountNo)
                parcel.writeString(bankName)
                parcel.writeString(bankBranch)
                parcel.writeString(bankBranchIfsc)
                parcel.writeString(bankAccountType)
                parcel.writeString(verifiedName)
                // The Boolean is stored as an int after the flag: true is written as 1,1, false as
                // 1,0 and null as 0.
                if (isNameVerified == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (isNameVerified == true) 1 else 0)
                }
                parcel.writeString(isImpsVerified)
                parcel.writeString(logoLink)
                // Both eligibility fields are Int flags from the JSON, and they follow the same
                // flag-then-value layout as the id.
                if (isEMandateEligible == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(isEMandateEligible!!)
                }
                if (isAutoDebitEligible == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(isAutoDebitEligible!!)
                }
            }
        }

        /**
         * The four strings are read back before the list, matching the write order in
         * writeToParcel below.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<BankAccount>().apply {
                        // The count is read once, when the range is built. A count of 0 gives an
                        // empty list, which stays different from the null case where the flag was
                        // 0.
                        for (count in 0 until parcel.readInt()) {
                            // Each nested read takes its fields from the current parcel position,
                            // so the accounts come back in the order they were written.
                            this.add(BankAccount.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(eMandateConfiguration)
            parcel.writeString(eMandateEligibleBanks)
            parcel.writeString(note)
            parcel.writeString(noteLink)
            // A null list writes only 0. An empty list writes 1 then a size of 0, so the reader
            // rebuilds an empty list rather than null.
            if (bankAccount == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(bankAccount!!.size)
                for (account in bankAccount!!) {
                    // Each account is written inline with no flag of its own, so the list must not
                    // contain null entries.
                    account.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * The outer layout is a flag, then the Data fields if the flag is 1.
     */
    companion object CREATOR : Parcelable.Creator<UserBankAccountsDTO> {
        override fun createFromParcel(parcel: Parcel): UserBankAccountsDTO {
            return UserBankAccountsDTO(
                if (parcel.readInt() == 0) null else Data.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserBankAccountsDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only data is written here, with a flag of 0 for null and 1 before the Data fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            data!!.writeToParcel(parcel, flags)
        }
    }
}
