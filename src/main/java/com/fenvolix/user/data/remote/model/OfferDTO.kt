/*
 * Carries an offer response that Gson fills from JSON keys and that can also travel in an Android
 * Parcel. The outer OfferDTO writes a 0/1 presence flag and then hands off to its nested Data,
 * which writes its offer list, health-insurance flag, transaction stage and consent block in a
 * fixed order. Each CREATOR reads that same sequence back. Any change to a field's write must be
 * matched by the same change at the same position in createFromParcel.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfferDTO(
    @SerializedName("data")
    val `data`: Data? = null
): BaseDTO() {
    data class Data(
        @SerializedName("offer_data")
        val offerData: ArrayList<Offer?>? = null,
        @SerializedName("is_new_health_insurance_enabled")
        var isNewHealthInsuranceEnabled: Boolean? = false,

        @SerializedName("transaction_stage")
        var transactionStage: String? = "",
        @SerializedName("required_consents")
        val requiredConsent: RequiredConsentsOffer? = null
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                // Example: offerData [offerA, null] writes 1, then 2, then 1 followed by offerA's
                // own fields, then 0 for the null element.
                when(offerData){
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeInt(offerData.size)
                        offerData.forEach {
                            when (it) {
                                null -> writeInt(0)
                                else -> {
                                    writeInt(1)
                                    it.writeToParcel(this,flags)
                                }
                            }
                        }
                    }
                }
                // The nullable Boolean takes two ints: 0 alone for null, or 1 followed by 1 or 0
                // for true or false.
                when(isNewHealthInsuranceEnabled){
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeInt(if(isNewHealthInsuranceEnabled == true) 1 else 0)
                    }
                }
                // There is no presence flag here because Parcel.writeString already records a null
                // string, and readString returns it as null.
                writeString(transactionStage)
                when(requiredConsent){
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        requiredConsent.writeToParcel(dest,flags)
                    }
                }

            }
        }
        /**
         * Reads the fields in exactly the order writeToParcel wrote them, since the parcel carries
         * no field names; a mismatch shifts every later read.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    // presence flag, then the element count
                    when(parcel.readInt()){
                        0 ->  null
                        else -> {
                            val size = parcel.readInt()
                            // The size read from the parcel only sets the initial capacity;
                            // elements are still appended one by one, each preceded by its own
                            // null flag.
                            val list = ArrayList<Offer?>(size)
                            (0 until size).forEach { _ ->
                                list.add(
                                    when (parcel.readInt()) {
                                        0 -> null
                                        else -> {
                                            Offer.CREATOR.createFromParcel(parcel)
                                        }
                                    }
                                )
                            }
                            list
                        }
                    },
                    when(parcel.readInt()){
                        0 -> null
                        else -> {
                            // Any nonzero value after the presence flag decodes as true.
                            if(parcel.readInt() ==0){
                                false
                            }else{
                                true
                            }
                        }
                    },
                    parcel.readString(),
                    when(parcel.readInt()){
                        0 -> null
                        else -> {
                            RequiredConsentsOffer.CREATOR.createFromParcel(parcel)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes 0 for a missing data block, or 1 followed by the nested Data fields, matching the
     * read in CREATOR below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            when(data){
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    data.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OfferDTO> {
        override fun createFromParcel(parcel: Parcel): OfferDTO {
            return OfferDTO(
                when(parcel.readInt()){
                    0 -> null
                    else -> {
                        Data.CREATOR.createFromParcel(parcel)
                    }
                }            )
        }

        override fun newArray(size: Int): Array<OfferDTO?> {
            return arrayOfNulls(size)
        }
    }
}
