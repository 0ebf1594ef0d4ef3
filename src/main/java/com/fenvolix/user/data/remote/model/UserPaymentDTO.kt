/*
 * Holds a user's payment summary as parsed from JSON by Gson and lets it travel between Android
 * components as a Parcelable. UserPaymentDTO wraps one Data object. Data holds the amounts, the
 * e-mandate text fields and a list of Loan objects. Each Loan holds lists of Due, Repayment and
 * UpcomingRepayment entries. Every type writes its fields to a Parcel in a fixed order, and its
 * Parcel constructor reads them back in exactly that order. Nullable doubles and lists go through
 * the private helpers at the end of the file, which write a 0/1 presence flag before each value.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The parcel form is just Data written by writeTypedObject, which adds its own presence flag, so a
 * null data survives a round trip as null.
 */
data class UserPaymentDTO(
    @SerializedName("data")
    var data: Data? = null
) : BaseDTO() {
    /**
     * The JSON keys do not match the property names. due_amount fills totalPastPayableAmount,
     * upcoming_amount fills totalPayableAmount and future_upcoming_amount fills
     * upcomingPayableAmount.
     */
    data class Data(
        @SerializedName("loans")
        var loans: List<Loan>? = null,
        @SerializedName("due_amount")
        var totalPastPayableAmount: Double? = 0.0,
        @SerializedName("upcoming_amount")
        var totalPayableAmount: Double? = 0.0,
        @SerializedName("future_upcoming_amount")
        var upcomingPayableAmount: Double? = 0.0,
        @SerializedName("days_until_next_payment")
        var daysUntilNextPayment: Int? = 0,
        @SerializedName("earliest_unpaid_emi_date")
        var earliestUnpaidEmiDate: String? = "",
        @SerializedName("emandate_title")
        var eMandateTitle: String? = "",
        @SerializedName("emandate_message")
        var eMandateMessage: String? = "",
        @SerializedName("emandate_status")
        var eMandateStatus: String? = ""
    ) : Parcelable {
        /**
         * The reads must mirror writeToParcel below, one for one. daysUntilNextPayment uses an
         * inline flag. For 5, the write side stores 1 then 5, so the first readInt sees 1 and the
         * second returns 5. For null only a 0 was stored, so no second int is read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readNullableTypedList(Loan),
            parcel.readNullableDouble(),
            parcel.readNullableDouble(),
            parcel.readNullableDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * One loan with its three schedules. Each list may be null, and may hold null items,
         * without breaking the parcel form.
         */
        data class Loan(
            @SerializedName("dues")
            var dues: List<Due>? = null,
            @SerializedName("loan_reference_number")
            var loanReferenceNumber: String? = "",
            @SerializedName("merchant_reference_number")
            var merchantReferenceNumber: String? = "",
            @SerializedName("repayments")
            var repayments: List<Repayment>? = null,
            @SerializedName("upcoming_repayments")
            var upcomingRepayments: List<UpcomingRepayment>? = null
        ) : Parcelable {
            /**
             * The order here is dues, the two reference strings, repayments, then upcoming
             * repayments. Moving any read or write on either side would shift every later field.
             */
            constructor(parcel: Parcel) : this(
                parcel.readNullableTypedList(Due),
                parcel.readString(),
                parcel.readString(),
                parcel.readNullableTypedList(Repayment),
                parcel.readNullableTypedList(UpcomingRepayment)
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeNullableTypedList(dues, flags)
                parcel.writeString(loanReferenceNumber)
                parcel.writeString(merchantReferenceNumber)
                parcel.writeNullableTypedList(repayments, flags)
                parcel.writeNullableTypedList(upcomingRepayments, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * A single due entry, parcelled as amount, type and pending amount, in that order.
             */
            data class Due(
                @SerializedName("dues_amount")
                var duesAmount: Double? = 0.0,
                @SerializedName("dues_type")
                var duesType: String? = "",
                @SerializedName("pending_amount")
                var pendingAmount: Double? = 0.0
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readNullableDouble(),
                    parcel.readString(),
                    parcel.readNullableDouble()
                ) {
                }

                /**
                 * The constructor above reads a flagged double, a string and a flagged double. It
                 * relies on this exact sequence.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeNullableDouble(duesAmount)
                    parcel.writeString(duesType)
                    parcel.writeNullableDouble(pendingAmount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Due> {
                    override fun createFromParcel(parcel: Parcel): Due {
                        return Due(parcel)
                    }

                    override fun newArray(size: Int): Array<Due?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * pending_amount appears in Due, Repayment and UpcomingRepayment, and each class keeps
             * it as its own field.
             */
            data class Repayment(
                @SerializedName("payment_amount")
                var paymentAmount: Double? = 0.0,
                @SerializedName("pending_amount")
                var pendingAmount: Double? = 0.0,
                @SerializedName("scheduled_payment_date")
                var scheduledPaymentDate: String? = ""
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readNullableDouble(),
                    parcel.readNullableDouble(),
                    parcel.readString()
                ) {
                }

                /**
                 * Two flagged doubles come first, then the date string, matching the constructor's
                 * read order.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeNullableDouble(paymentAmount)
                    parcel.writeNullableDouble(pendingAmount)
                    parcel.writeString(scheduledPaymentDate)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Repayment> {
                    override fun createFromParcel(parcel: Parcel): Repayment {
                        return Repayment(parcel)
                    }

                    override fun newArray(size: Int): Array<Repayment?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Unlike Repayment, the string sits between the two doubles here, so the read and
             * write sequences differ between the two classes.
             */
            data class UpcomingRepayment(
                @SerializedName("pending_amount")
                var pendingAmount: Double? = 0.0,
                @SerializedName("scheduled_payment_date")
                var scheduledPaymentDate: String? = "",
                @SerializedName("scheduled_principal_amount")
                var scheduledPrincipalAmount: Double? = 0.0
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readNullableDouble(),
                    parcel.readString(),
                    parcel.readNullableDouble()
                ) {
                }

                /**
                 * This order must stay double, string, double to match the constructor above.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeNullableDouble(pendingAmount)
                    parcel.writeString(scheduledPaymentDate)
                    parcel.writeNullableDouble(scheduledPrincipalAmount)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<UpcomingRepayment> {
                    override fun createFromParcel(parcel: Parcel): UpcomingRepayment {
                        return UpcomingRepayment(parcel)
                    }

                    override fun newArray(size: Int): Array<UpcomingRepayment?> {
                        return arrayOfNulls(size)
                    }
                }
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
         * This write order defines the parcel layout that the Parcel constructor of Data consumes:
         * the loan list, three flagged doubles, a flagged int, then four strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeNullableTypedList(loans, flags)
            parcel.writeNullableDouble(totalPastPayableAmount)
            parcel.writeNullableDouble(totalPayableAmount)
            parcel.writeNullableDouble(upcomingPayableAmount)
            // The mutable property is copied to a local so the null check smart-casts it to Int.
            // Kotlin would not smart-cast the var property itself, since it could change between
            // the check and the write.
            val daysUntilNextPayment = this.daysUntilNextPayment
            if (daysUntilNextPayment == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(daysUntilNextPayment)
            }
            parcel.writeString(earliestUnpaidEmiDate)
            parcel.writeString(eMandateTitle)
            parcel.writeString(eMandateMessage)
            parcel.writeString(eMandateStatus)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This CREATOR is passed to readTypedObject in the outer constructor. Each nested CREATOR
         * is passed to readNullableTypedList in the same way, to rebuild the elements.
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
     * readTypedObject reads the flag written by writeTypedObject. It calls Data.CREATOR only when
     * the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readTypedObject(Data)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedObject(data, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserPaymentDTO> {
        override fun createFromParcel(parcel: Parcel): UserPaymentDTO {
            return UserPaymentDTO(parcel)
        }

        override fun newArray(size: Int): Array<UserPaymentDTO?> {
            return arrayOfNulls(size)
        }
    }
}

// Nullable values are written as a 0/1 presence flag followed by the value.
private fun Parcel.writeNullableDouble(value: Double?) {
    // For 12.5 the parcel gets the int 1 followed by the double 12.5. For null it gets only the
    // int 0.
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(value)
    }
}

private fun Parcel.readNullableDouble(): Double? {
    // When the flag is 0 no double was written, so the next read starts on the following field.
    return if (readInt() == 0) null else readDouble()
}

// A list is written as a presence flag, its size, then each element with its own presence flag.
private fun <T : Parcelable> Parcel.writeNullableTypedList(list: List<T?>?, flags: Int) {
    // A null list costs a single 0 int, and readNullableTypedList returns null when it reads that
    // 0.
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(list.size)
        for (item in list) {
            // writeTypedObject writes its own 0/1 flag per element, so null elements are preserved
            // in place. An empty list writes just the flag 1 and the size 0.
            writeTypedObject(item, flags)
        }
    }
}

private fun <T> Parcel.readNullableTypedList(creator: Parcelable.Creator<T>): ArrayList<T>? {
    // createTypedArrayList reads the size and then each element's presence flag, matching the
    // layout writeNullableTypedList writes. It returns an ArrayList, which fits the List-typed
    // constructor parameters.
    return if (readInt() == 0) null else createTypedArrayList(creator)
}
