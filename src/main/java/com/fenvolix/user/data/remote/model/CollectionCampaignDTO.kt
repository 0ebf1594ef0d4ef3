/*
 * Models a collection-campaign response that Gson fills through the @SerializedName keys, and lets
 * Android components pass it around as a Parcelable. CollectionCampaignDTO wraps one optional
 * Data. Data holds a dues waiver, a banner in two languages, a list of offers, settlement strings
 * and snooze details. Each nested type writes its own fields in writeToParcel and is rebuilt by
 * its CREATOR through a Parcel constructor. A Parcel carries no field names, so every Parcel
 * constructor must read values in exactly the order and shape that the matching writeToParcel
 * writes them. Any mismatch shifts all later reads.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Root of the response, bound to the JSON key "data"; its own parcel form is a presence flag
 * followed by the Data payload.
 */
data class CollectionCampaignDTO(
    @SerializedName("data") var data: Data? = null
) : BaseDTO() {
    /**
     * Container for all campaign sections; any of them may be null when the key is absent from the
     * JSON or explicitly null.
     */
    data class Data(
        @SerializedName("dues_waiver") var duesWaiver: DuesWaiver? = null,
        @SerializedName("banner") var banner: Banner? = null,
        @SerializedName("offers") var offers: List<Offer?>? = null,
        @SerializedName("settlement") var settlement: List<String>? = null,
        @SerializedName("snooze_details") var snoozeDetails: SnoozeDetails? = null
    ) : Parcelable {
        /**
         * Reads, in write order: a flag and DuesWaiver, a flag and Banner, a flag, a count and
         * flagged Offer elements, the settlement string list, then a flag and SnoozeDetails.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else DuesWaiver.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Banner.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // Offer elements may be null, so each one carries its own flag. For example, the
                // list [offerA, null] is read back from 1, 2, 1, offerA's fields, 0.
                if (parcel.readInt() == 0) null else Offer.CREATOR.createFromParcel(parcel)
            },
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else SnoozeDetails.CREATOR.createFromParcel(parcel)
        ) {
        }

        /**
         * Each nullable object is written as 0 for null, or as 1 followed by its own writeToParcel
         * output, matching the readInt checks in the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The mutable property is copied to a local so the null check smart-casts; a var
            // property cannot be smart-cast directly.
            val duesWaiver = this.duesWaiver
            if (duesWaiver == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                duesWaiver.writeToParcel(parcel, flags)
            }
            val banner = this.banner
            if (banner == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                banner.writeToParcel(parcel, flags)
            }
            val offers = this.offers
            if (offers == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes before the elements so the reader's List(size) builder knows how
                // many entries to consume.
                parcel.writeInt(offers.size)
                for (offer in offers) {
                    if (offer == null) {
                        parcel.writeInt(0)
                        // A null element writes only its 0 flag and no payload, so the reader must
                        // not call Offer.CREATOR for it.
                        continue
                    }
                    parcel.writeInt(1)
                    offer.writeToParcel(parcel, flags)
                }
            }
            // writeStringList encodes null and the length itself, so no separate presence flag is
            // written here; createStringArrayList in the constructor reads that same layout.
            parcel.writeStringList(settlement)
            val snoozeDetails = this.snoozeDetails
            if (snoozeDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                snoozeDetails.writeToParcel(parcel, flags)
            }
        }

        /**
         * Zero means the parcel contains no file descriptors; the same holds for every type here.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR is exposed to Android's reflection as the static
         * CREATOR field that Parcelable requires.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            /**
             * Used by the framework when it unparcels arrays of this type; slots start as null.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Waiver figures for one loan. Kotlin defaults apply only to keys the constructor call omits,
     * so a JSON null still sets a field to null.
     */
    data class DuesWaiver(
        @SerializedName("after_waive_off_dues_amount") var afterWaiveOffDuesAmount: Double? = 0.0,
        @SerializedName("after_waive_off_total_payment") var afterWaiveOffTotalPayment: Double? = 0.0,
        @SerializedName("dues_waiver_expiry_date") var duesWaiverExpiryDate: String? = "",
        @SerializedName("dues_waiver_percentage") var duesWaiverPercentage: Double? = 0.0,
        @SerializedName("loan_reference_number") var loanReferenceNumber: String? = "",
        @SerializedName("pending_dues_amount") var pendingDuesAmount: Double? = 0.0,
        @SerializedName("pending_emi_amount") var pendingEmiAmount: Double? = 0.0
    ) : Parcelable {
        /**
         * Doubles are preceded by a flag, but the two strings are read bare. The order is:
         * flag/double, flag/double, string, flag/double, string, flag/double, flag/double.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        ) {
        }

        /**
         * Nullable doubles are written as flag 0, or as flag 1 plus the value; for example,
         * pendingDuesAmount = 1250.5 becomes 1 then 1250.5.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val afterWaiveOffDuesAmount = this.afterWaiveOffDuesAmount
            if (afterWaiveOffDuesAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(afterWaiveOffDuesAmount)
            }
            val afterWaiveOffTotalPayment = this.afterWaiveOffTotalPayment
            if (afterWaiveOffTotalPayment == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(afterWaiveOffTotalPayment)
            }
            // Strings need no flag because Parcel.writeString accepts null and readString returns
            // it.
            parcel.writeString(duesWaiverExpiryDate)
            val duesWaiverPercentage = this.duesWaiverPercentage
            if (duesWaiverPercentage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(duesWaiverPercentage)
            }
            // Must stay between duesWaiverPercentage and pendingDuesAmount so the constructor's
            // second readString lines up.
            parcel.writeString(loanReferenceNumber)
            val pendingDuesAmount = this.pendingDuesAmount
            if (pendingDuesAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(pendingDuesAmount)
            }
            val pendingEmiAmount = this.pendingEmiAmount
            if (pendingEmiAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(pendingEmiAmount)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DuesWaiver> {
            override fun createFromParcel(parcel: Parcel): DuesWaiver {
                return DuesWaiver(parcel)
            }

            override fun newArray(size: Int): Array<DuesWaiver?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the same banner text in two variants under the JSON keys "en" and "hi"; either may be
     * missing.
     */
    data class Banner(
        @SerializedName("en") var en: BannerData? = null,
        @SerializedName("hi") var hi: BannerData? = null
    ) : Parcelable {
        /**
         * Reads the en entry before the hi entry, in the order writeToParcel emits them.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else BannerData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BannerData.CREATOR.createFromParcel(parcel)
        ) {
        }

        /**
         * The two variants use the same 0/1 presence flag before each BannerData payload.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val en = this.en
            if (en == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                en.writeToParcel(parcel, flags)
            }
            val hi = this.hi
            if (hi == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                hi.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
                return Banner(parcel)
            }

            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Text shown for a campaign; all five fields are strings, so its parcel form is five plain
         * strings with no flags.
         */
        data class BannerData(
            @SerializedName("campaign") var campaign: String? = "",
            @SerializedName("content") var content: String? = "",
            @SerializedName("homepage_title") var homepageTitle: String? = "",
            @SerializedName("offer_content") var offerContent: String? = "",
            @SerializedName("offer_page_title") var offerPageTitle: String? = ""
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            /**
             * Write order campaign, content, homepageTitle, offerContent, offerPageTitle must
             * match the five readString calls above.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(campaign)
                parcel.writeString(content)
                parcel.writeString(homepageTitle)
                parcel.writeString(offerContent)
                parcel.writeString(offerPageTitle)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<BannerData> {
                override fun createFromParcel(parcel: Parcel): BannerData {
                    return BannerData(parcel)
                }

                override fun newArray(size: Int): Array<BannerData?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * Eligibility markers are Ints, not Booleans, as the JSON provides them; the code does not
     * interpret them beyond storing them.
     */
    data class Offer(
        @SerializedName("eligible_for_restructuring") var eligibleForRestructuring: Int? = 0,
        @SerializedName("eligible_for_settlement") var eligibleForSettlement: Int? = 0,
        @SerializedName("eligible_for_moratorium") var eligibleForMoratorium: Int? = 0,
        @SerializedName("loan_reference_number") var loanReferenceNumber: String? = ""
    ) : Parcelable {
        /**
         * Reads three flagged ints, then the loan reference string.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        ) {
        }

        /**
         * Each nullable Int is written as 0, or as 1 followed by the value; for example,
         * eligibleForSettlement = 1 is written as 1 then 1.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val eligibleForRestructuring = this.eligibleForRestructuring
            if (eligibleForRestructuring == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(eligibleForRestructuring)
            }
            val eligibleForSettlement = this.eligibleForSettlement
            if (eligibleForSettlement == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(eligibleForSettlement)
            }
            val eligibleForMoratorium = this.eligibleForMoratorium
            if (eligibleForMoratorium == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(eligibleForMoratorium)
            }
            parcel.writeString(loanReferenceNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Offer> {
            override fun createFromParcel(parcel: Parcel): Offer {
                return Offer(parcel)
            }

            override fun newArray(size: Int): Array<Offer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Snooze terms for a loan, mixing amounts, date strings, a repayment schedule and a tax
     * breakdown.
     */
    data class SnoozeDetails(
        @SerializedName("outstanding_amount_after_waiveoff") var outstandingAmountAfterWaiveoff: Double? = 0.0,
        @SerializedName("repayments") var repayments: List<Repayment>? = null,
        @SerializedName("loan_reference_number") var loanReferenceNumber: String? = "",
        @SerializedName("new_emi_date") var newEmiDate: String? = "",
        @SerializedName("snooze_bifurcation") var snoozeBifurcation: Bifurcation? = null,
        @SerializedName("snooze_extended_by") var snoozeExtendedBy: String? = "",
        @SerializedName("total_amount") var totalAmount: Double? = 0.0
    ) : Parcelable {
        /**
         * Read order: flag/double, flag/count/repayments, two strings, flag/Bifurcation, string,
         * flag/double.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // Unlike offers, repayment elements have no per-element flag, because the list
                // type List<Repayment> does not allow null entries.
                Repayment.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Bifurcation.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        ) {
        }

        /**
         * Field order here defines the parcel layout that the constructor above depends on.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val outstandingAmountAfterWaiveoff = this.outstandingAmountAfterWaiveoff
            if (outstandingAmountAfterWaiveoff == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(outstandingAmountAfterWaiveoff)
            }
            val repayments = this.repayments
            if (repayments == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(repayments.size)
                // Each repayment is written back to back with no separator; the count written
                // before the loop tells the reader where they end.
                for (repayment in repayments) {
                    repayment.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(loanReferenceNumber)
            parcel.writeString(newEmiDate)
            // snoozeBifurcation sits between newEmiDate and snoozeExtendedBy in the stream, so
            // reordering either side breaks reading.
            val snoozeBifurcation = this.snoozeBifurcation
            if (snoozeBifurcation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                snoozeBifurcation.writeToParcel(parcel, flags)
            }
            // Written bare like the other strings; a null value is round-tripped by Parcel itself.
            parcel.writeString(snoozeExtendedBy)
            val totalAmount = this.totalAmount
            if (totalAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(totalAmount)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SnoozeDetails> {
            override fun createFromParcel(parcel: Parcel): SnoozeDetails {
                return SnoozeDetails(parcel)
            }

            override fun newArray(size: Int): Array<SnoozeDetails?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One schedule entry pairing an original payment date with its new date for a given month;
         * it is parceled as three strings.
         */
        data class Repayment(
            @SerializedName("month") var month: String? = "",
            @SerializedName("new_scheduled_payment_date") var newScheduledPaymentDate: String? = "",
            @SerializedName("scheduled_payment_date") var scheduledPaymentDate: String? = ""
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            /**
             * Writes month, new date, then original date, matching the three readString calls in
             * order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(month)
                parcel.writeString(newScheduledPaymentDate)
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
         * Splits an amount into base and tax parts; the code only stores the three values and does
         * no arithmetic on them.
         */
        data class Bifurcation(
            @SerializedName("amount") var amount: Double? = 0.0,
            @SerializedName("base_amount") var baseAmount: Double? = 0.0,
            @SerializedName("tax") var tax: Double? = 0.0
        ) : Parcelable {
            /**
             * Three flagged doubles in the order amount, baseAmount, tax.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            ) {
            }

            /**
             * The same 0/1 flag pattern as the other nullable doubles; a null tax is written as 0
             * alone.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val amount = this.amount
                if (amount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(amount)
                }
                val baseAmount = this.baseAmount
                if (baseAmount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(baseAmount)
                }
                val tax = this.tax
                if (tax == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(tax)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Bifurcation> {
                override fun createFromParcel(parcel: Parcel): Bifurcation {
                    return Bifurcation(parcel)
                }

                override fun newArray(size: Int): Array<Bifurcation?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Reads the single presence flag and, when it is 1, delegates the rest of the stream to
     * Data.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Only the data property is written here, as a flag plus the Data payload.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    /**
     * Entry point Android uses to recreate CollectionCampaignDTO from a Bundle or Intent extra.
     */
    companion object CREATOR : Parcelable.Creator<CollectionCampaignDTO> {
        override fun createFromParcel(parcel: Parcel): CollectionCampaignDTO {
            return CollectionCampaignDTO(parcel)
        }

        override fun newArray(size: Int): Array<CollectionCampaignDTO?> {
            return arrayOfNulls(size)
        }
    }

}
