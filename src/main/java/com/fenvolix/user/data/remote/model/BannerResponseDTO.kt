/*
 * Holds a server response envelope and its nested payload of feature flags, quick-cash transaction
 * state, user details and message texts. Gson fills the classes from the JSON keys named in
 * @SerializedName. Each class is also Parcelable, so the whole tree can travel through Android
 * Bundles or Intents. writeToParcel walks the tree depth-first, with each nested class writing its
 * own fields inline into the same Parcel. Each Parcel constructor reads them back through the
 * nested CREATOR objects in that same order. The read order of every constructor must match its
 * writeToParcel value for value, because a single mismatch shifts every later read.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses. Keys missing from the JSON keep these defaults, but an explicit JSON null still sets
 * the field to null.
 */
data class BannerResponseDTO(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("request_id")
    val requestId: String? = "",
    @SerializedName("response_code")
    val responseCode: Int? = 0,
    @SerializedName("success")
    val success: Boolean? = false
) : Parcelable {
    /**
     * Reads in writeToParcel's order. A nullable Boolean is a flag int followed by a value int:
     * false is stored as 1,0 and read back as flag 1, then value 0, giving false. A null is a lone
     * 0, and no value int is consumed for it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    // Nullable values are written with a leading presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Data writes all of its fields right after the flag, so Data's constructor must
            // consume exactly as many values as this writes before message is read.
            data.writeToParcel(parcel, flags)
        }
        // Strings carry no flag because writeString records null itself and readString returns
        // null for it. A default "" comes back as "", and a null comes back as null.
        parcel.writeString(message)
        parcel.writeString(requestId)
        val responseCode = this.responseCode
        if (responseCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(responseCode)
        }
        val success = this.success
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels a BannerResponseDTO.
     */
    companion object CREATOR : Parcelable.Creator<BannerResponseDTO> {
        override fun createFromParcel(parcel: Parcel): BannerResponseDTO {
            return BannerResponseDTO(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<BannerResponseDTO?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * title and description are var, so they can be replaced after parsing. As data class
     * properties they take part in equals and hashCode, so changing them changes both.
     * kycLocationRequired is the only non-nullable field here.
     */
    data class Data(
        @SerializedName("config_data")
        val configData: ConfigData? = null,
        @SerializedName("extra_data")
        val extraData: ExtraData? = null,
        @SerializedName("info")
        val info: String? = "",
        @SerializedName("QC_enable")
        val qCEnable: Boolean? = false,
        @SerializedName("course_tab_enabled")
        val courseTabEnabled: Boolean? = false,
        @SerializedName("quick_cash")
        val quickCash: QuickCash? = null,
        @SerializedName("cashback")
        val cashBack: CashBack? = null,
        @SerializedName("rejection_type")
        val rejectionType: String? = null,
        @SerializedName("user_details")
        val userDetails: UserDetails? = null,
        @SerializedName("email_verification_message")
        val emailVerificationMessage: EmailVerificationMessage? = null,
        @SerializedName("title")
        var title: String? = "",
        @SerializedName("desc")
        var description: String? = "",
        @SerializedName("kyc_flow")
        val kycFlow: String? = null,
        @SerializedName("kyc_verification_message")
        val kycVerification: KycVerification? = null,
        @SerializedName("kyc_location_required")
        val kycLocationRequired: Boolean = false

    ) : Parcelable {
        /**
         * Reads fifteen values in declaration order. Nested objects and nullable Booleans consume
         * a flag first, and the five String fields take one readString each. kycLocationRequired
         * is a bare int read last.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ConfigData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ExtraData.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else QuickCash.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CashBack.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else UserDetails.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else EmailVerificationMessage.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) KycVerification.CREATOR.createFromParcel(parcel) else null,
            parcel.readInt() != 0
        )

        /**
         * Example: with configData null and extraData holding ["a"], the parcel begins 0, then 1
         * followed by a one-entry string list. The reader sees 0 and returns null without reading
         * further, then sees 1 and passes the parcel on to ExtraData.CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val configData = this.configData
            if (configData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                configData.writeToParcel(parcel, flags)
            }
            val extraData = this.extraData
            if (extraData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                extraData.writeToParcel(parcel, flags)
            }
            // Position matters: info sits between extraData's body and qCEnable's flag, and the
            // constructor's readString must stay in the same slot.
            parcel.writeString(info)
            // qCEnable and courseTabEnabled each take two ints when present (flag, then 1 or 0)
            // and one int when null.
            val qCEnable = this.qCEnable
            if (qCEnable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (qCEnable) 1 else 0)
            }
            val courseTabEnabled = this.courseTabEnabled
            if (courseTabEnabled == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (courseTabEnabled) 1 else 0)
            }
            val quickCash = this.quickCash
            if (quickCash == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                quickCash.writeToParcel(parcel, flags)
            }
            val cashBack = this.cashBack
            if (cashBack == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                cashBack.writeToParcel(parcel, flags)
            }
            // rejectionType defaults to null rather than "", and writeString carries that null
            // through unchanged.
            parcel.writeString(rejectionType)
            val userDetails = this.userDetails
            if (userDetails == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                userDetails.writeToParcel(parcel, flags)
            }
            val emailVerificationMessage = this.emailVerificationMessage
            if (emailVerificationMessage == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                emailVerificationMessage.writeToParcel(parcel, flags)
            }
            // title, description and kycFlow are read back as three consecutive readString calls.
            // Swapping two of these writes would swap the values silently, with no error.
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(kycFlow)
            // kycVerification follows the same flag-then-body pattern; its own CREATOR reads the
            // body.
            val kycVerification = this.kycVerification
            if (kycVerification == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                kycVerification.writeToParcel(parcel, flags)
            }
            // Non-nullable, so there is no presence flag: true is a single 1 and false a single 0.
            // The constructor reads it as the final value with readInt() != 0.
            parcel.writeInt(if (kycLocationRequired) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Also used by BannerResponseDTO's Parcel constructor to read the nested data after its
         * flag.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The flag is kept as whatever string the JSON holds; nothing here converts it to a
         * Boolean.
         */
        data class ConfigData(
            @SerializedName("PURPLE_EMPLOYMENT_ENABLE")
            val purpleEmploymentEnable: String? = ""
        ): Parcelable {
            /**
             * A single readString mirrors the single writeString below.
             */
            constructor(parcel: Parcel) : this(parcel.readString()) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(purpleEmploymentEnable)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ConfigData> {
                override fun createFromParcel(parcel: Parcel): ConfigData {
                    return ConfigData(parcel)
                }

                override fun newArray(size: Int): Array<ConfigData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds the list of strings under loan_purposes. A null list stays null through both Gson
         * and Parcel.
         */
        data class ExtraData(
            @SerializedName("loan_purposes")
            val loanPurposes: List<String>? = null
        ) : Parcelable {
            /**
             * createStringArrayList pairs with writeStringList: null comes back as null, an empty
             * list stays empty, and any List comes back as an ArrayList.
             */
            constructor(parcel: Parcel) : this(parcel.createStringArrayList()) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeStringList(loanPurposes)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ExtraData> {
                override fun createFromParcel(parcel: Parcel): ExtraData {
                    return ExtraData(parcel)
                }

                override fun newArray(size: Int): Array<ExtraData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * comingSoon is var, so it can be swapped after parsing. closedCount defaults to 0 but can
         * still become null from an explicit JSON null.
         */
        data class QuickCash(
            @SerializedName("closed_count")
            val closedCount: Int? = 0,
            @SerializedName("home_screen")
            val homeScreen: HomeScreen? = null,
            @SerializedName("coming_soon")
            var comingSoon: ComingSoon? = null,
            @SerializedName("ongoing_details")
            val ongoingDetails: OngoingDetails? = null,
            @SerializedName("ongoing_type")
            val ongoingType: String? = null
        ) : Parcelable {
            /**
             * Order is closedCount, homeScreen, comingSoon, ongoingDetails, ongoingType. Example:
             * closedCount 3 is stored as 1,3 and read back as flag 1, then 3; a null closedCount
             * is a lone 0.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else HomeScreen.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ComingSoon.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) OngoingDetails.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()) {
            }

            /**
             * Each nested object writes its body immediately after its 1 flag, so the nested
             * classes' own orders are part of this layout too.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val closedCount = this.closedCount
                if (closedCount == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(closedCount)
                }
                val homeScreen = this.homeScreen
                if (homeScreen == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    homeScreen.writeToParcel(parcel, flags)
                }
                val comingSoon = this.comingSoon
                if (comingSoon == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    comingSoon.writeToParcel(parcel, flags)
                }
                val ongoingDetails = this.ongoingDetails
                if (ongoingDetails == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    ongoingDetails.writeToParcel(parcel, flags)
                }
                parcel.writeString(ongoingType)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<QuickCash> {
                override fun createFromParcel(parcel: Parcel): QuickCash {
                    return QuickCash(parcel)
                }

                override fun newArray(size: Int): Array<QuickCash?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Three display strings, all var. They carry no flags, so each always occupies exactly
             * one string slot.
             */
            data class ComingSoon(
                @SerializedName("title")
                var title: String? = "",
                @SerializedName("description_line_1")
                var descriptionLine1: String? = "",
                @SerializedName("description_line_2")
                var descriptionLine2: String? = ""
            ) : Parcelable {
                /**
                 * Reads title, descriptionLine1 and descriptionLine2 in that order.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(title)
                    parcel.writeString(descriptionLine1)
                    parcel.writeString(descriptionLine2)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<ComingSoon> {
                    override fun createFromParcel(parcel: Parcel): ComingSoon {
                        return ComingSoon(parcel)
                    }

                    override fun newArray(size: Int): Array<ComingSoon?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Seven string fields, all var. The JSON key status maps to transactionStatus.
             * userRefNo defaults to null while the rest default to "".
             */
            data class HomeScreen(
                @SerializedName("transaction_id")
                var transactionId: String? = "",
                @SerializedName("transaction_reference_number")
                var transactionReferenceNumber: String? = "",
                @SerializedName("status")
                var transactionStatus: String? = "",
                @SerializedName("transaction_stage")
                var transactionStage: String? = "",
                @SerializedName("product_value")
                var productValue: String? = "",
                @SerializedName("transaction_token")
                var transactionToken: String? = "",
                @SerializedName("user_reference_number")
                var userRefNo: String? = null
            ) : Parcelable {
                /**
                 * Seven consecutive readString calls. Because every field is a String, a
                 * reordering on either side would not fail; it would put values in the wrong
                 * fields.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()) {
                }

                /**
                 * The write order must match the constructor's read order exactly, ending with
                 * userRefNo.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(transactionId)
                    parcel.writeString(transactionReferenceNumber)
                    parcel.writeString(transactionStatus)
                    parcel.writeString(transactionStage)
                    parcel.writeString(productValue)
                    parcel.writeString(transactionToken)
                    parcel.writeString(userRefNo)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<HomeScreen> {
                    override fun createFromParcel(parcel: Parcel): HomeScreen {
                        return HomeScreen(parcel)
                    }

                    override fun newArray(size: Int): Array<HomeScreen?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * snoozeCount, transactionToken and userRefNo are var. paymentStatus is a nested
             * object written with a presence flag.
             */
            data class OngoingDetails(
                @SerializedName("payment_status")
                val paymentStatus: PaymentStatus? = null,
                @SerializedName("transaction_reference_number")
                val transactionReferenceNumber: String? = "",
                @SerializedName("snooze_count")
                var snoozeCount: Int? = 0,
                @SerializedName("transaction_token")
                var transactionToken: String? = "",
                @SerializedName("user_reference_number")
                var userRefNo: String? = null
            ) : Parcelable {
                /**
                 * Layout: paymentStatus flag plus body, transactionReferenceNumber, snoozeCount
                 * flag plus int, transactionToken, userRefNo. Example: snoozeCount 2 is stored as
                 * 1,2, while null is a single 0.
                 */
                constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else PaymentStatus.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()) {
                }

                /**
                 * Mirrors the constructor; paymentStatus's two strings sit inline right after its
                 * 1 flag.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    val paymentStatus = this.paymentStatus
                    if (paymentStatus == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        paymentStatus.writeToParcel(parcel, flags)
                    }
                    parcel.writeString(transactionReferenceNumber)
                    val snoozeCount = this.snoozeCount
                    if (snoozeCount == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(snoozeCount)
                    }
                    parcel.writeString(transactionToken)
                    parcel.writeString(userRefNo)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<OngoingDetails> {
                    override fun createFromParcel(parcel: Parcel): OngoingDetails {
                        return OngoingDetails(parcel)
                    }

                    override fun newArray(size: Int): Array<OngoingDetails?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Two strings, info and status, read and written in that order.
                 */
                data class PaymentStatus(
                    @SerializedName("info")
                    val info: String? = "",
                    @SerializedName("status")
                    val status: String? = ""
                ) : Parcelable {
                    constructor(parcel: Parcel) : this(
                        parcel.readString(),
                        parcel.readString()) {
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(info)
                        parcel.writeString(status)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<PaymentStatus> {
                        override fun createFromParcel(parcel: Parcel): PaymentStatus {
                            return PaymentStatus(parcel)
                        }

                        override fun newArray(size: Int): Array<PaymentStatus?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }
        }

        /**
         * latestClientVersion is a plain string. emailVerified is a nullable Boolean that uses the
         * flag-plus-value layout.
         */
        data class UserDetails(
            @SerializedName("latest_client_version")
            val latestClientVersion: String? = "",
            @SerializedName("email_verified")
            val emailVerified: Boolean? = false
        ) : Parcelable {
            /**
             * Example: emailVerified true is stored as 1,1 and read as flag 1, then 1, giving
             * true; null is a single 0.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
            }

            /**
             * The string comes before the Boolean's flag, matching the constructor.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(latestClientVersion)
                val emailVerified = this.emailVerified
                if (emailVerified == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (emailVerified) 1 else 0)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<UserDetails> {
                override fun createFromParcel(parcel: Parcel): UserDetails {
                    return UserDetails(parcel)
                }

                override fun newArray(size: Int): Array<UserDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * title and description are var texts. They are written as two strings and read back in
         * the same order.
         */
        data class EmailVerificationMessage(
            @SerializedName("title")
            var title: String? = "",
            @SerializedName("description")
            var description: String? = ""
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()) {
            }

            /**
             * No flags are needed because writeString handles null for both fields.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(description)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<EmailVerificationMessage> {
                override fun createFromParcel(parcel: Parcel): EmailVerificationMessage {
                    return EmailVerificationMessage(parcel)
                }

                override fun newArray(size: Int): Array<EmailVerificationMessage?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
