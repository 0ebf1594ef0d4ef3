/*
 * Holds the loan payment details for deactivation or foreclosure, which Gson parses from the
 * "data" key of a response, and passes them between Android components as a Parcel. The outer DTO
 * writes one presence int and then hands the parcel to the nested Data, which writes and reads its
 * fields in one fixed order. Each number and flag gets its own presence int so that null survives
 * the round trip, while strings rely on the Parcel's own null handling. A field added to Data must
 * go into writeToParcel and the Parcel constructor at the same position, or every later read
 * shifts.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The data field defaults to an empty Data, so a DTO built in code without arguments has zeroed
 * amounts rather than null; a parcel whose presence flag is 0 still yields null data.
 */
data class DeactivateLoanPayDetailsDTO(


    @field:SerializedName("data")
    val data: Data? = Data()
) : BaseDTO() {

    /**
     * Every amount defaults to 0.0, each string to an empty string and each page flag to false;
     * only merchantReferenceNumber is a var, so it can be reassigned after parsing.
     */
    data class Data(

        @field:SerializedName("interest_amount")
        val interestAmount: Double? = 0.0,

        @field:SerializedName("loan_amount")
        val loanAmount: Double? = 0.0,

        @field:SerializedName("loan_reference_number")
        val loanReferenceNumber: String? = "",

        @field:SerializedName("payment_amount")
        val paymentAmount: Double? = 0.0,

        @field:SerializedName("principal_outstanding")
        val principalOutstanding: Double? = 0.0,

        @field:SerializedName("merchant_reference_number")
        var merchantReferenceNumber: String? = "",

        @field:SerializedName("processing_fee")
        val processingFee: Double? = 0.0,

        @field:SerializedName("show_deactivate_payment_page")
        val showDeactivatePaymentPage: Boolean? = false,

        @field:SerializedName("show_foreclosure_payment_page")
        val showForeclosurePaymentPage: Boolean? = false,

        @field:SerializedName("pending_fees")
        val pendingFees: Double? = 0.0

    ):Parcelable{
            // Each nullable number or flag is preceded by an int: 0 for null, 1 for a value
            constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readDouble()) {
            }

            /**
             * The write order here must match the read order of the Parcel constructor: a null
             * loanAmount emits just 0, while 2500.0 emits 1 and then 2500.0, and the constructor
             * reads the int first to decide whether a double follows.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (interestAmount == null) {
                            parcel.writeInt(0)
                    } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(interestAmount)
                    }
                    if (loanAmount == null) {
                            parcel.writeInt(0)
                    } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(loanAmount)
                    }
                    // Strings carry no presence int because writeString and readString encode null
                    // themselves.
                    parcel.writeString(loanReferenceNumber)
                    if (paymentAmount == null) {
                            parcel.writeInt(0)
                    } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(paymentAmount)
                    }
                    if (principalOutstanding == null) {
                            parcel.writeInt(0)
                    } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(principalOutstanding)
                    }
                    parcel.writeString(merchantReferenceNumber)
                    if (processingFee == null) {
                            parcel.writeInt(0)
                    } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(processingFee)
                    }
                    // A Boolean takes two ints, presence and then 1 for true or 0 for false, so a
                    // true flag writes 1, 1 and a false flag writes 1, 0.
                    if (showDeactivatePaymentPage == null) {
                            parcel.writeInt(0)
                    } else {
                            parcel.writeInt(1)
                            parcel.writeInt(if (showDeactivatePaymentPage) 1 else 0)
                    }
                    if (showForeclosurePaymentPage == null) {
                            parcel.writeInt(0)
                    } else {
                            parcel.writeInt(1)
                            parcel.writeInt(if (showForeclosurePaymentPage) 1 else 0)
                    }
                    if (pendingFees == null) {
                            parcel.writeInt(0)
                    } else {
                            parcel.writeInt(1)
                            parcel.writeDouble(pendingFees)
                    }
            }

            override fun describeContents(): Int {
                    return 0
            }

            /**
             * Android finds this object by the CREATOR name to rebuild Data, and the outer CREATOR
             * calls it directly after reading its own presence int.
             */
            companion object CREATOR : Parcelable.Creator<Data> {
                    override fun createFromParcel(parcel: Parcel): Data {
                            return Data(parcel)
                    }

                    override fun newArray(size: Int): Array<Data?> {
                            return arrayOfNulls(size)
                    }
            }
    }

        /**
         * The outer CREATOR reads the flag written here before it decides whether to call
         * Data.CREATOR, so both sides must keep this 0 or 1 prefix.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (data == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        data.writeToParcel(parcel, flags)
                }
        }

            /**
             * The outer class has no Parcel constructor, so reading is done inline here, and data
             * is null when the flag is 0.
             */
            companion object CREATOR : Parcelable.Creator<DeactivateLoanPayDetailsDTO> {
                    override fun createFromParcel(parcel: Parcel): DeactivateLoanPayDetailsDTO {
                            return DeactivateLoanPayDetailsDTO(
                                    if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel))
                    }

                    override fun newArray(size: Int): Array<DeactivateLoanPayDetailsDTO?> {
                            return arrayOfNulls(size)
                    }
            }
    }
