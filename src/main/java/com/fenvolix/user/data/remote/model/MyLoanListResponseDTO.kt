/*
 * Models the JSON response that lists a user's loans and lets Android pass it between components
 * as a Parcel. Gson fills the nested classes from the serialized names, and hand-written Parcel
 * code flattens them into one stream. The outer object writes a presence flag and then Data; Data
 * writes a loan count, each Loan, and then the foreclosure reasons. Every reader must consume
 * values in exactly the order its writer produced them, or each later value is read from the wrong
 * position.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level wrapper whose only own field is the optional data payload.
 */
data class MyLoanListResponseDTO(
    @SerializedName("data")
    val data : Data? = null,
): BaseDTO() {
    /**
     * Holds the loan list and the foreclosure reasons. Loans default to an empty list, while the
     * reasons stay null when absent.
     */
    data class Data(
        @SerializedName("loans")
        val loans: List<Loan> = emptyList(),
        @SerializedName("foreclosure_resons")
        val foreclosureReasons : ArrayList<String>? = null,
    ): Parcelable {
        /**
         * One loan entry. Every property is nullable and defaults to a non-null zero, empty or
         * false value. isDeactivated has no SerializedName and is a var, so it can be changed
         * after parsing.
         */
        data class Loan(
            @SerializedName("bullet_loan_days")
            val bulletLoanDays: Int? =0,
            @SerializedName("loan_closing_date")
            val loanClosingDate: String? ="",
            @SerializedName("first_emi_date")
            val firstEmiDate: String? ="",
            @SerializedName("instalment_amount")
            val instalmentAmount: Double? =0.0,
            @SerializedName("loan_amount")
            val loanAmount: Double? =0.0,
            @SerializedName("loan_reference_number")
            val loanReferenceNumber: String? ="",
            @SerializedName("fb_transaction_id")
            val fbTransactionId: String? ="",
            @SerializedName("next_emi_date")
            val nextEmiDate: String? ="",
            @SerializedName("show_download_noc_button")
            val showDownloadNocButton: Boolean? =false,
            @SerializedName("status")
            val status : String? ="",
            @SerializedName("special_status")
            val specialStatus : String? ="",
            @SerializedName("is_loan_created")
            val isLoanCreated : Boolean? = false,
            @SerializedName("is_eligible_for_foreclosure")
            val isEligibleForForeclosure : Boolean? = false,
           var isDeactivated: Boolean? =false ): Parcelable {
                /**
                 * Reads the fourteen values in the same order writeToParcel wrote them. A leading
                 * 0 means null; otherwise the value follows.
                 */
                constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

                /**
                 * Nullable Int, Double and Boolean values are written as a presence int followed
                 * by the value. For example, bulletLoanDays 30 writes 1 then 30, and null writes
                 * only 0. Strings go directly through writeString, which carries null on its own.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (bulletLoanDays == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(bulletLoanDays)
                    }
                    parcel.writeString(loanClosingDate)
                    parcel.writeString(firstEmiDate)
                    if (instalmentAmount == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(instalmentAmount)
                    }
                    if (loanAmount == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeDouble(loanAmount)
                    }
                    parcel.writeString(loanReferenceNumber)
                    parcel.writeString(fbTransactionId)
                    parcel.writeString(nextEmiDate)
                    if (showDownloadNocButton == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        // A Boolean takes two ints: true becomes 1,1, false becomes 1,0, and null
                        // becomes a single 0.
                        parcel.writeInt(if (showDownloadNocButton) 1 else 0)
                    }
                    parcel.writeString(status)
                    parcel.writeString(specialStatus)
                    if (isLoanCreated==null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isLoanCreated) 1 else 0)
                    }
                    if (isEligibleForForeclosure == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isEligibleForForeclosure) 1 else 0)
                    }
                    if (isDeactivated == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        // isDeactivated is a var, so it cannot be smart-cast to Boolean after the
                        // null check, and the comparison with true is needed instead.
                        parcel.writeInt(if (isDeactivated==true) 1 else 0)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Lets Android rebuild a Loan from a Parcel through the Parcel constructor.
                 */
                companion object CREATOR : Parcelable.Creator<Loan> {
                    override fun createFromParcel(parcel: Parcel): Loan {
                        return Loan(parcel)
                    }

                    override fun newArray(size: Int): Array<Loan?> {
                        return arrayOfNulls(size)
                    }
                }

            }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count is written first so createFromParcel knows how many Loan records follow.
            parcel.writeInt(loans.size)
            loans.forEach { loan ->
                loan.writeToParcel(parcel, flags)
            }
            // A null list is written as -1, and createStringArrayList then returns null, so null
            // survives the round trip.
            parcel.writeStringList(foreclosureReasons)
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val loansParcelSize = parcel.readInt()
                val loans = mutableListOf<Loan>()
                // With a count of 0 this loop runs zero times, so Data gets an empty list.
                repeat(loansParcelSize) {
                    loans.add(Loan.createFromParcel(parcel))
                }
                val foreclosureReasons = parcel.createStringArrayList()

                return Data(loans = loans, foreclosureReasons = foreclosureReasons)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * The 0/1 flag tells createFromParcel whether a Data block follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            data.writeToParcel(parcel,flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<MyLoanListResponseDTO> {
        override fun createFromParcel(parcel: Parcel): MyLoanListResponseDTO {
            // Reads the flag and builds Data only when it is 1. This matches the order
            // writeToParcel used.
            return MyLoanListResponseDTO(
                if (parcel.readInt() == 0) null else Data.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MyLoanListResponseDTO?> {
            return arrayOfNulls(size)
        }
    }

}
