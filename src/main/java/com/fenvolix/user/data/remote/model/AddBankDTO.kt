/*
 * Holds a Gson-mapped add-bank response and lets it be passed between Android components as a
 * Parcelable. The top-level object wraps an optional Data, which carries two strings plus optional
 * BankAccount and EMandateMessage objects. Each class writes its fields in a fixed order and its
 * Parcel constructor reads them back in exactly that order. Nullable nested objects and boxed
 * numbers are preceded by an int presence flag: 0 for null, 1 for present. Any field added,
 * removed or reordered must be changed in both the writer and the constructor of the same class,
 * or later reads shift and return wrong values.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddBankDTO(
        @SerializedName("data") var data: Data? = null
) : BaseDTO(), Parcelable {
    /**
     * Reads the flag written by writeToParcel; on 1, the Data fields follow directly in the same
     * parcel, so Data's constructor continues reading from the current position.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the nested object's own fields
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    /**
     * The strings default to "" but may still be null. writeString accepts null and readString
     * returns it, so null survives a round trip without a flag.
     */
    data class Data(
            @SerializedName("e_mandate_configuration") var eMandateConfiguration: String? = "",
            @SerializedName("emandate_stage") var eMandateStage: String? = "",
            @SerializedName("bank_account") var bankAccount: BankAccount? = null,
            @SerializedName("emandate_message") var eMandateMessage: EMandateMessage? = null,
    ) : Parcelable {

        /**
         * Read order must match writeToParcel: two strings, then flag and BankAccount, then flag
         * and EMandateMessage. The second check tests != 0 instead of == 0, but both branches mean
         * the same thing.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BankAccount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) EMandateMessage.CREATOR.createFromParcel(parcel) else null
        ) {
        }

        /**
         * Nested objects are written inline after their flag rather than through writeParcelable,
         * so the reader calls each CREATOR directly instead of looking up a class loader.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(eMandateConfiguration)
            parcel.writeString(eMandateStage)
            val bankAccount = this.bankAccount
            if (bankAccount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                bankAccount.writeToParcel(parcel, flags)
            }
            val eMandateMessage = this.eMandateMessage
            if (eMandateMessage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                eMandateMessage.writeToParcel(parcel, flags)
            }
        }

        /**
         * 0 means no file descriptors are carried in the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up a static field named CREATOR to rebuild instances, so the companion
         * keeps that name.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            /**
             * Returns an array of nulls of the requested size; Android fills it when unparcelling
             * arrays.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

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
                @SerializedName("autodebit_eligible") var isAutoDebitEligible: Int? = 0,
        ) : Parcelable {

            /**
             * Reads 13 values. Each Int? or Boolean? first consumes a flag and reads its value
             * only when the flag is non-zero, so a null field takes one int and a present one
             * takes two.
             */
            constructor(parcel: Parcel) : this(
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
            ) {
            }

            /**
             * The Int? and Boolean? fields cannot use writeString, so each gets its own flag. For
             * example, userBankAccountId = 42 writes 1 then 42, while null writes only 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val userBankAccountId = this.userBankAccountId
                if (userBankAccountId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(userBankAccountId)
                }
                parcel.writeString(userBankReferenceNumber)
                parcel.writeString(bankAccountNo)
                parcel.writeString(bankName)
                parcel.writeString(bankBranch)
                parcel.writeString(bankBranchIfsc)
                parcel.writeString(bankAccountType)
                parcel.writeString(verifiedName)
                val isNameVerified = this.isNameVerified
                if (isNameVerified == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The Boolean is stored as 1 or 0. The constructor treats any non-zero value
                    // as true.
                    parcel.writeInt(if (isNameVerified) 1 else 0)
                }
                parcel.writeString(isImpsVerified)
                parcel.writeString(logoLink)
                val isEMandateEligible = this.isEMandateEligible
                if (isEMandateEligible == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(isEMandateEligible)
                }
                val isAutoDebitEligible = this.isAutoDebitEligible
                if (isAutoDebitEligible == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(isAutoDebitEligible)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<BankAccount> {
                override fun createFromParcel(parcel: Parcel): BankAccount {
                    return BankAccount(parcel)
                }

                override fun newArray(size: Int): Array<BankAccount?> {
                    return arrayOfNulls(size)
                }
            }
        }


        /**
         * All four fields are strings, so no presence flags are needed; null strings pass through
         * writeString and readString unchanged.
         */
        data class EMandateMessage(
                @SerializedName("note") var note: String? = "",
                @SerializedName("note_link") var noteLink: String? = "",
                @SerializedName("title") var title: String? = "",
                @SerializedName("description") var description: String? = ""
        ) : Parcelable {

            /**
             * Reads the strings in the order note, noteLink, title, description, matching
             * writeToParcel.
             */
            constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(note)
                parcel.writeString(noteLink)
                parcel.writeString(title)
                parcel.writeString(description)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<EMandateMessage> {
                override fun createFromParcel(parcel: Parcel): EMandateMessage {
                    return EMandateMessage(parcel)
                }

                override fun newArray(size: Int): Array<EMandateMessage?> {
                    return arrayOfNulls(size)
                }
            }
        }


    }

    /**
     * Rebuilds the wrapper from a parcel by delegating to the Parcel constructor, which in turn
     * calls Data's CREATOR when the flag is set.
     */
    companion object CREATOR : Parcelable.Creator<AddBankDTO> {
        override fun createFromParcel(parcel: Parcel): AddBankDTO {
            return AddBankDTO(parcel)
        }

        override fun newArray(size: Int): Array<AddBankDTO?> {
            return arrayOfNulls(size)
        }
    }
}
