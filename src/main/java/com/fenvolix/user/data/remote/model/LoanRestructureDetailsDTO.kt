/*
 * Holds a loan-restructuring response that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. The outer DTO wraps one optional Data. Data holds four optional
 * sections: Loan, RestructureLoan, Settlement and Moratorium. Each class writes its fields to a
 * Parcel in writeToParcel and reads them back, in the same order, through its Parcel constructor,
 * which its CREATOR calls. A nullable number or nested object is written as a 0/1 presence int,
 * followed by the value only when present, while strings go straight through writeString. A field
 * added, removed or reordered must be changed on both the read and write side together, or every
 * later value is read from the wrong offset.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level wrapper whose only property maps the JSON "data" key. In a Parcel it is a presence
 * flag followed by Data's own fields, written inline.
 */
data class LoanRestructureDetailsDTO(
    @SerializedName("data")
    var data: Data? = null,
) : BaseDTO() {
    /**
     * Reads the flag that writeToParcel puts first. A 0 gives a null data and reads nothing more.
     * Any other value hands the rest of the stream to Data.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Mirrors the Parcel constructor: 0 for a missing data, otherwise 1 and then Data's fields, so
     * a reader at the same position rebuilds an equal object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is a var, so Kotlin cannot smart-cast it after the null check. Copying it
        // to a local val makes the non-null call below compile and keeps the checked value and the
        // written value the same.
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    /**
     * Android's Parcelable machinery finds this companion by the name CREATOR to rebuild
     * instances. newArray only allocates an all-null typed array.
     */
    companion object CREATOR : Parcelable.Creator<LoanRestructureDetailsDTO> {
        override fun createFromParcel(parcel: Parcel): LoanRestructureDetailsDTO {
            return LoanRestructureDetailsDTO(parcel)
        }

        override fun newArray(size: Int): Array<LoanRestructureDetailsDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each section comes from its own JSON key and is independent of the others. A key missing
     * from the response leaves that section null, and the Parcel form keeps that null.
     */
    data class Data(
        @SerializedName("loan") var loan: Loan? = null,
        @SerializedName("restructure_loan") var restructureLoan: RestructureLoan? = null,
        @SerializedName("settlement") var settlement: Settlement? = null,
        @SerializedName("moratorium") var moratorium: Moratorium? = null,
    ) : Parcelable {
        /**
         * Kotlin evaluates arguments left to right, so each flag is read immediately before its
         * section. The sections are read as loan, restructureLoan, settlement, moratorium, the
         * same order writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Loan.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RestructureLoan.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Settlement.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Moratorium.CREATOR.createFromParcel(parcel)
        ) {
        }

        /**
         * Nested sections carry no length prefix; they are written back to back. If one section's
         * writer emits a different number of values than its reader consumes, every section after
         * it is misread.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val loan = this.loan
            if (loan == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                loan.writeToParcel(parcel, flags)
            }
            val restructureLoan = this.restructureLoan
            if (restructureLoan == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                restructureLoan.writeToParcel(parcel, flags)
            }
            val settlement = this.settlement
            if (settlement == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                settlement.writeToParcel(parcel, flags)
            }
            val moratorium = this.moratorium
            if (moratorium == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                moratorium.writeToParcel(parcel, flags)
            }
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson
         * can use it, and keys missing from the JSON then keep these zero or empty defaults. A key
         * sent as an explicit JSON null still sets the property to null.
         */
        data class Loan(
            @SerializedName("bullet_loan_days") var bulletLoanDays: Int? = 0,
            @SerializedName("first_emi_date") var firstEmiDate: String? = "",
            @SerializedName("instalment_amount") var instalmentAmount: Double? = 0.0,
            @SerializedName("loan_reference_number") var loanReferenceNumber: String? = "",
            @SerializedName("pending_dues") var pendingDues: Double? = 0.0,
            @SerializedName("product_value") var productValue: Double? = 0.0,
            @SerializedName("total_outstanding_amount") var totalOutstandingAmount: Double? = 0.0,
            @SerializedName("no_of_emi_pending") var noOfEmiPending: Int? = 0,
        ) : Parcelable {
            /**
             * Stream order: flag and int, string, flag and double, string, then three
             * flag-and-double pairs, then flag and int. For example, a null bulletLoanDays reads a
             * 0 and skips straight to readString for firstEmiDate.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            ) {
            }

            /**
             * The two strings get no presence flag because writeString encodes null by itself and
             * readString returns it. Only the boxed numbers need the extra int.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val bulletLoanDays = this.bulletLoanDays
                if (bulletLoanDays == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bulletLoanDays)
                }
                parcel.writeString(firstEmiDate)
                val instalmentAmount = this.instalmentAmount
                if (instalmentAmount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(instalmentAmount)
                }
                parcel.writeString(loanReferenceNumber)
                val pendingDues = this.pendingDues
                if (pendingDues == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(pendingDues)
                }
                val productValue = this.productValue
                if (productValue == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(productValue)
                }
                val totalOutstandingAmount = this.totalOutstandingAmount
                if (totalOutstandingAmount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(totalOutstandingAmount)
                }
                val noOfEmiPending = this.noOfEmiPending
                if (noOfEmiPending == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(noOfEmiPending)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Loan> {
                override fun createFromParcel(parcel: Parcel): Loan {
                    return Loan(parcel)
                }

                override fun newArray(size: Int): Array<Loan?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Unlike its siblings, this class has read-only properties without defaults, so building
         * one in code needs both values. Either value may still be null.
         */
        data class RestructureLoan(
            @SerializedName("interest") val interest: Double?,
            @SerializedName("restructuring_fees") val restructuringFees: Double?
        ) : Parcelable {
            /**
             * Two flag-and-double pairs, interest first, then restructuringFees, matching
             * writeToParcel.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            ) {
            }

            /**
             * Writes interest, then restructuringFees, each as a 0 flag when null or a 1 followed
             * by the double.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val interest = this.interest
                if (interest == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(interest)
                }
                val restructuringFees = this.restructuringFees
                if (restructuringFees == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(restructuringFees)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<RestructureLoan> {
                override fun createFromParcel(parcel: Parcel): RestructureLoan {
                    return RestructureLoan(parcel)
                }

                override fun newArray(size: Int): Array<RestructureLoan?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * A single optional amount. The default of 0.0 applies only when the JSON lacks the key,
         * not when it sends null.
         */
        data class Settlement(
            @SerializedName("minimum_settlement_amount") var minimumSettlementAmount: Double? = 0.0,
        ) : Parcelable {
            /**
             * For example, a stream of 1 then 2500.0 yields 2500.0, while a lone 0 yields null and
             * reads nothing more.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readDouble()
            ) {
            }

            /**
             * Writes 1 and the double when the amount is present, or just 0 when it is null.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val minimumSettlementAmount = this.minimumSettlementAmount
                if (minimumSettlementAmount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(minimumSettlementAmount)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Settlement> {
                override fun createFromParcel(parcel: Parcel): Settlement {
                    return Settlement(parcel)
                }

                override fun newArray(size: Int): Array<Settlement?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds a fee, a date kept as an unparsed string, and a day count. Missing keys default to
         * 0.0, "" and 0.
         */
        data class Moratorium(
            @SerializedName("moratorium_fees") var moratoriumFees: Double? = 0.0,
            @SerializedName("next_emi_date") var nextEmiDate: String? = "",
            @SerializedName("moratorium_days") var moratoriumDays: Int? = 0,
        ) : Parcelable {
            /**
             * Order: flag and double for the fees, a plain string for nextEmiDate, then flag and
             * int for the days.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            ) {
            }

            /**
             * Same layout as the constructor, so swapping the fee and day writes would feed a
             * double's bytes into readInt.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val moratoriumFees = this.moratoriumFees
                if (moratoriumFees == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(moratoriumFees)
                }
                parcel.writeString(nextEmiDate)
                val moratoriumDays = this.moratoriumDays
                if (moratoriumDays == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(moratoriumDays)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Moratorium> {
                override fun createFromParcel(parcel: Parcel): Moratorium {
                    return Moratorium(parcel)
                }

                override fun newArray(size: Int): Array<Moratorium?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Read-only properties with no defaults: month as an int, three amounts as doubles, and
         * the date as a string. The property order differs from the Parcel order only in where the
         * string sits.
         */
        data class EmiSchedule(
            @SerializedName("month") val month: Int?,
            @SerializedName("scheduled_interest_amount") val scheduledInterestAmount: Double?,
            @SerializedName("scheduled_payment_amount") val scheduledPaymentAmount: Double?,
            @SerializedName("scheduled_payment_date") val scheduledPaymentDate: String?,
            @SerializedName("scheduled_principal_amount") val scheduledPrincipalAmount: Double?
        ) : Parcelable {
            /**
             * Reads month, interest amount and payment amount as flagged values, then the payment
             * date as a plain string, then the principal amount as a flagged double.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            ) {
            }

            /**
             * Writes in exactly the constructor's order. The date string sits between the payment
             * and principal amounts without a flag.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val month = this.month
                if (month == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(month)
                }
                val scheduledInterestAmount = this.scheduledInterestAmount
                if (scheduledInterestAmount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(scheduledInterestAmount)
                }
                val scheduledPaymentAmount = this.scheduledPaymentAmount
                if (scheduledPaymentAmount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(scheduledPaymentAmount)
                }
                parcel.writeString(scheduledPaymentDate)
                val scheduledPrincipalAmount = this.scheduledPrincipalAmount
                if (scheduledPrincipalAmount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(scheduledPrincipalAmount)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<EmiSchedule> {
                override fun createFromParcel(parcel: Parcel): EmiSchedule {
                    return EmiSchedule(parcel)
                }

                override fun newArray(size: Int): Array<EmiSchedule?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
}
