package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One loan offer as the offers list shows it and as it travels to the breakdown and disbursement
 * screens. Nullable numbers are written as a presence flag (0 = null) followed by the value.
 */
data class Offer(
    @SerializedName("offer_component")
    var offerComponent: OfferComponent? = null,
    @SerializedName("loan_amount")
    var loanAmount: Double? = null,
    @SerializedName("disbursement_amount")
    var disbursementAmount: Double? = null,
    @SerializedName("interest")
    var interest: Double? = null,
    @SerializedName("total_interest_amount")
    var totalInterestAmount: Double? = null,
    @SerializedName("total_payment_amount")
    var totalPaymentAmount: Double? = null,
    @SerializedName("tenure_display")
    var tenureDisplay: String? = "",
    @SerializedName("cip_notification")
    var cipNotification: String? = "",
    @SerializedName("offer_top_lable")
    var offerTopLable: String? = "",
    @SerializedName("offer_tags")
    var offerTags: String? = "",
    @SerializedName("offer_title")
    var offerTitle: ArrayList<OfferData>? = null,
    @SerializedName("offer_details")
    var offerDetails: ArrayList<OfferData>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(OfferComponent::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(OfferData.CREATOR),
        parcel.createTypedArrayList(OfferData.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(offerComponent, flags)
        for (amount in listOf(loanAmount, disbursementAmount, interest, totalInterestAmount, totalPaymentAmount)) {
            if (amount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(amount)
            }
        }
        parcel.writeString(tenureDisplay)
        parcel.writeString(cipNotification)
        parcel.writeString(offerTopLable)
        parcel.writeString(offerTags)
        parcel.writeTypedList(offerTitle)
        parcel.writeTypedList(offerDetails)
    }

    override fun describeContents(): Int {
        return 0
    }

    // One name/value line of an offer's title or details list.
    data class OfferData(
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("value")
        var value: String? = ""
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OfferData> {
            override fun createFromParcel(parcel: Parcel): OfferData {
                return OfferData(parcel)
            }

            override fun newArray(size: Int): Array<OfferData?> {
                return arrayOfNulls(size)
            }
        }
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
