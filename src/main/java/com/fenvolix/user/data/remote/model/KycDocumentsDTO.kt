/*
 * Models a KYC document-status response that Gson fills from JSON through the SerializedName keys,
 * and lets it be passed between Android components in a Parcel. The top-level object holds request
 * metadata and an optional Data. Data in turn nests Documents, which has four DocumentUrl slots,
 * and CkycDetails. Each type writes its fields in a fixed order, and its Parcel constructor reads
 * them back in that same order, so any added, removed or reordered field must change both sides
 * together. A nullable non-string value is preceded by an int presence flag, 1 for present and 0
 * for null, while strings are written directly.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every primary-constructor parameter has a default, so Kotlin also emits a no-arg constructor.
 * The Parcel constructor further down is a secondary one.
 */
data class KycDocumentsDTO(
    @SerializedName("request_id")
    var requestId: String? = "",

    @SerializedName("success")
    var success: Boolean? = false,

    @SerializedName("response_code")
    var responseCode: Int? = 0,

    @SerializedName("message")
    var message: String? = "",

    @SerializedName("data")
    val data: Data? = null
) : Parcelable {

    /**
     * Holds flags for which verification routes to show and which are already done, the uploaded
     * document links and the CKYC references. Unlike the outer class, no parameter has a default,
     * so every value must be passed explicitly.
     */
    data class Data(
        @SerializedName("display_eaadhar")
        var displayEaadhar: Boolean?,

        @SerializedName("display_digilocker")
        var displayDigilocker: Boolean?,

        @SerializedName("documents")
        val documents: Documents?,

        @SerializedName("eaadhar_verified")
        val eaadharVerified: Boolean?,

        @SerializedName("digilocker_verified")
        val digilockerVerified: Boolean?,

        @SerializedName("ocr_display")
        var ocrDisplay: Boolean?,

        @SerializedName("display_ckyc")
        val displayCkyc: Boolean?,

        @SerializedName("ckyc_verified")
        val ckycVerified: Boolean?,

        @SerializedName("ckyc_details")
        var ckycDetails: CkycDetails?
    ) : Parcelable {

        data class Documents(
            @SerializedName("aadhar_front")
            val aadharFront: DocumentUrl?,

            @SerializedName("aadhar_back")
            val aadharBack: DocumentUrl?,

            @SerializedName("selfie")
            val selfie: DocumentUrl?,

            @SerializedName("watermark_selfie")
            val watermarkSelfie: DocumentUrl?
        ) : Parcelable {

            data class DocumentUrl(
                @SerializedName("document_url")
                val documentUrl: String?
            ) : Parcelable {
                /**
                 * Reads the single string that writeToParcel writes. A null url round-trips as
                 * null because writeString accepts null without any presence flag.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(documentUrl)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Naming the companion CREATOR exposes it as the static CREATOR field that Android
                 * looks up when unmarshalling this type. newArray only allocates an array of nulls
                 * of the requested size.
                 */
                companion object CREATOR : Parcelable.Creator<DocumentUrl> {
                    override fun createFromParcel(parcel: Parcel): DocumentUrl {
                        return DocumentUrl(parcel)
                    }

                    override fun newArray(size: Int): Array<DocumentUrl?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Each slot first consumes a presence int. On a nonzero value it hands the same parcel
             * to DocumentUrl, which reads one string, so these reads must stay in aadharFront,
             * aadharBack, selfie, watermarkSelfie order.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else DocumentUrl.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DocumentUrl.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DocumentUrl.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DocumentUrl.CREATOR.createFromParcel(parcel)
            )

            /**
             * The presence flag is written here rather than inside DocumentUrl, so
             * DocumentUrl.writeToParcel must only ever follow a flag. For example, when only
             * selfie is set the parcel gets 0, 0, 1, its url, then 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (aadharFront != null) {
                    parcel.writeInt(1)
                    aadharFront.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }

                if (aadharBack != null) {
                    parcel.writeInt(1)
                    aadharBack.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }

                if (selfie != null) {
                    parcel.writeInt(1)
                    selfie.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }

                if (watermarkSelfie != null) {
                    parcel.writeInt(1)
                    watermarkSelfie.writeToParcel(parcel, flags)
                } else {
                    parcel.writeInt(0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Documents> {
                override fun createFromParcel(parcel: Parcel): Documents {
                    return Documents(parcel)
                }

                override fun newArray(size: Int): Array<Documents?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class CkycDetails(
            @SerializedName("ckyc_reference_number")
            var ckycReferenceNumber: String? = null,
            @SerializedName("user_reference_number")
            var userReferenceNumber: String? = null,
            @SerializedName("transaction_reference_number")
            var transactionReferenceNumber: String? = null,
            @SerializedName("ckyc_no")
            var ckycNo: String? = null
        ) : Parcelable {
            /**
             * Reads four plain strings with no presence flags, in the same declaration order that
             * writeToParcel uses.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(ckycReferenceNumber)
                parcel.writeString(userReferenceNumber)
                parcel.writeString(transactionReferenceNumber)
                parcel.writeString(ckycNo)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CkycDetails> {
                override fun createFromParcel(parcel: Parcel): CkycDetails {
                    return CkycDetails(parcel)
                }

                override fun newArray(size: Int): Array<CkycDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * For each Boolean, the first int says whether it is present and the second holds its
         * value: true becomes 1,1, false becomes 1,0 and null is a lone 0. Documents and
         * CkycDetails follow their own presence flag. The nine slots are read in exactly the order
         * writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else Documents.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else CkycDetails.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (displayEaadhar != null) 1 else 0)
            if (displayEaadhar != null) {
                // The !! is required because displayEaadhar is a var, so Kotlin cannot smart-cast
                // it after the null check. The val fields below need no such assertion.
                parcel.writeInt(if (displayEaadhar!!) 1 else 0)
            }

            parcel.writeInt(if (displayDigilocker != null) 1 else 0)
            if (displayDigilocker != null) {
                parcel.writeInt(if (displayDigilocker!!) 1 else 0)
            }

            parcel.writeInt(if (documents != null) 1 else 0)
            if (documents != null) {
                documents.writeToParcel(parcel, flags)
            }

            parcel.writeInt(if (eaadharVerified != null) 1 else 0)
            if (eaadharVerified != null) {
                parcel.writeInt(if (eaadharVerified) 1 else 0)
            }
            parcel.writeInt(if (digilockerVerified != null) 1 else 0)
            if (digilockerVerified != null) {
                parcel.writeInt(if (digilockerVerified) 1 else 0)
            }

            // ocrDisplay is also a var, so the same flag-then-value pattern uses !! on the read.
            parcel.writeInt(if (ocrDisplay != null) 1 else 0)

            if (ocrDisplay != null) {
                parcel.writeInt(if (ocrDisplay!!) 1 else 0)
            }
            parcel.writeInt(if (displayCkyc != null) 1 else 0)
            if (displayCkyc != null) {
                parcel.writeInt(if (displayCkyc) 1 else 0)
            }

            parcel.writeInt(if (ckycVerified != null) 1 else 0)
            if (ckycVerified != null) {
                parcel.writeInt(if (ckycVerified) 1 else 0)
            }

            parcel.writeInt(if (ckycDetails != null) 1 else 0)
            if (ckycDetails != null) {
                // ckycDetails is a var, hence the !!. Its four strings are written with no flags
                // of their own, matching CkycDetails' Parcel constructor.
                ckycDetails!!.writeToParcel(parcel, flags)
            }
        }


        /**
         * Returns 0 because no field carries a file descriptor.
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
    }


    /**
     * Mirrors writeToParcel: a string, a flagged Boolean, a flagged Int, a string, then a flagged
     * Data. A sequence of "r1", 1,1, 1,200, "ok", 0 rebuilds success true, responseCode 200,
     * message "ok" and data null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)

        parcel.writeInt(if (success != null) 1 else 0)
        if (success != null) {
            parcel.writeInt(if (success!!) 1 else 0)
        }

        parcel.writeInt(if (responseCode != null) 1 else 0)
        if (responseCode != null) {
            // The code is written raw after its flag, so any Int, including 0 or a negative value,
            // survives the round trip. Only null is signalled, and only through the flag.
            parcel.writeInt(responseCode!!)
        }
        parcel.writeString(message)

        parcel.writeInt(if (data != null) 1 else 0)
        if (data != null) {
            // Data writes its own nine flagged slots here, which Data.CREATOR reads back when the
            // outer constructor sees a 1 flag.
            data.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework uses this static CREATOR to rebuild a KycDocumentsDTO from a Parcel through
     * the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<KycDocumentsDTO> {
        override fun createFromParcel(parcel: Parcel): KycDocumentsDTO {
            return KycDocumentsDTO(parcel)
        }

        override fun newArray(size: Int): Array<KycDocumentsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
