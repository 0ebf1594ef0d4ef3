/*
 * Models the JSON reply to starting a payment, which Gson decodes through the @SerializedName keys
 * and which @Parcelize makes Parcelable so the whole tree can travel in a Bundle or Intent. The
 * payload sits under a top-level "data" object. That object holds a common Payment record and one
 * optional block for each gateway key, and any block absent from the JSON stays null. A Payment
 * may also carry intentData, which nests three blocks of short string keys. Every property is
 * nullable, so readers must null-check each level before using a value.
 */
package com.fenvolix.user.data.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * then sets only the keys present in the JSON, and a missing "data" leaves data null, while an
 * explicit JSON null overwrites any default.
 */
@Parcelize
data class PaymentInitiateDTO(
    @SerializedName("data")
    var `data`: Data? = null
) : BaseDTO() {

    /**
     * Nothing here ties a block to a payment mode, so after parsing any number of the five gateway
     * blocks, from none to all, may be non-null.
     */
    @Parcelize
    data class Data(
        @SerializedName("payment")
        var payment: Payment? = null,
        @SerializedName("razorpay_data")
        var razorpayData: RazorpayData? = null,
        @SerializedName("belbevel_data")
        var belbevelData: BelbevelData? = null,
        @SerializedName("cashfree_data")
        var cashFreeData: CashFreeData? = null,
        @SerializedName("payu_data")
        var payuData: PayuData? = null
    ) : Parcelable {

        @Parcelize
        data class Payment(
            @SerializedName("payment_reference_number")
            var paymentReferenceNumber: String? = "",
            @SerializedName("amount")
            var amount: Double? = 0.0,
            @SerializedName("payment_receipt_mode")
            var paymentReceiptMode: String? = "",
            @SerializedName("reason")
            var reason: String? = "",
            @SerializedName("status")
            var status: String? = "",
            @SerializedName("surcharge_amount")
            var surchargeAmount: Double? = 0.0,
            @SerializedName("user_reference_number")
            var userReferenceNumber: String? = "",
            var totalPaymentAmount: Double? = 0.0,
            var paymentMode: String? = "",
            @SerializedName("intent_data")
            var intentData: IntentData? = null
        ) : Parcelable

        /**
         * Notes repeats the payment_reference_number and razorpay_reference_number key names used
         * on Payment and on this block; parsing copies whatever each JSON object holds, with no
         * check that the values agree.
         */
        @Parcelize
        data class RazorpayData(
            @SerializedName("description")
            var description: String? = "",
            @SerializedName("key")
            var key: String? = "",
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("notes")
            var notes: Notes? = null,
            @SerializedName("razorpay_order_id")
            var razorpayOrderId: String? = "",
            @SerializedName("razorpay_reference_number")
            var razorpayReferenceNumber: String? = ""
        ) : Parcelable {

            /**
             * Each of the three strings becomes "" when its key is missing.
             */
            @Parcelize
            data class Notes(
                @SerializedName("payment_reason")
                var paymentReason: String? = "",
                @SerializedName("payment_reference_number")
                var paymentReferenceNumber: String? = "",
                @SerializedName("razorpay_reference_number")
                var razorpayReferenceNumber: String? = ""
            ) : Parcelable
        }

        /**
         * consumerId and consumerMobileNo are Long, so their JSON values must be integers or
         * numeric strings that Gson can parse as Long; a missing key leaves 0L.
         */
        @Parcelize
        data class BelbevelData(
            @SerializedName("device_id")
            var deviceId: String? = "",
            @SerializedName("items")
            var items: List<Items>? = null,
            @SerializedName("currency")
            var currency: String? = "",
            @SerializedName("merchant_identifier")
            var merchantIdentifier: String? = "",
            @SerializedName("txn_id")
            var txnId: String? = "",
            @SerializedName("txn_type")
            var txnType: String? = "",
            @SerializedName("consumer_id")
            var consumerId: Long? = 0L,
            @SerializedName("consumer_mobile_no")
            var consumerMobileNo: Long? = 0L,
            @SerializedName("consumer_email_id")
            var consumerEmailId: String? = ""
        ) : Parcelable {

            /**
             * Unlike the snake_case keys elsewhere, these JSON keys are camelCase ("itemId",
             * "comAmt"), and amount is a Double while comAmt is a String.
             */
            @Parcelize
            data class Items(
                @SerializedName("itemId")
                var itemId: String? = "",
                @SerializedName("amount")
                var amount: Double? = 0.0,
                @SerializedName("comAmt")
                var comAmt: String? = ""
            ) : Parcelable
        }

        /**
         * All three values are read-only and default to null rather than "", so here an absent key
         * and a JSON null look the same.
         */
        @Parcelize
        data class CashFreeData(
            @SerializedName("callback_url")
            val callbackUrl: String? = null,
            @SerializedName("order_id")
            val orderId: String? = null,
            @SerializedName("txn_token")
            val txnToken: String? = null
        ) : Parcelable

        /**
         * phone is numeric like the Belbevel mobile number. amount is a Double, while the UPI
         * intent blocks carry amounts as strings.
         */
        @Parcelize
        data class PayuData(
            @SerializedName("key")
            var key: String? = "",
            @SerializedName("txnid")
            var txnid: String? = "",
            @SerializedName("hash")
            var hash: String? = "",
            @SerializedName("productinfo")
            var productinfo: String? = "",
            @SerializedName("amount")
            var amount: Double? = 0.0,
            @SerializedName("email")
            var email: String? = "",
            @SerializedName("firstname")
            var firstname: String? = "",
            @SerializedName("surl")
            var surl: String? = "",
            @SerializedName("furl")
            var furl: String? = "",
            @SerializedName("phone")
            var phone: Long? = 0,
        ) : Parcelable

        /**
         * gpay is read-only and its block defaults every field to null, while paytm and phonepe
         * are mutable and default their fields to "".
         */
        @Parcelize
        data class IntentData(
            @SerializedName("gpay")
            val gpay: Gpay? = null,
            @SerializedName("paytm")
            var paytm: Paytm? = null,
            @SerializedName("phonepe")
            var phonepe: Phonepe? = null
        ) : Parcelable

        /**
         * Uses the same seven keys as Gpay, but every missing key becomes "" instead of null.
         */
        @Parcelize
        data class Phonepe(
            @SerializedName("am")
            var am: String? = "",
            @SerializedName("cu")
            var cu: String? = "",
            @SerializedName("mc")
            var mc: String? = "",
            @SerializedName("pa")
            var pa: String? = "",
            @SerializedName("pn")
            var pn: String? = "",
            @SerializedName("tn")
            var tn: String? = "",
            @SerializedName("tr")
            var tr: String? = ""
        ) : Parcelable

        /**
         * The key order differs from Phonepe, which has no effect because Gson matches keys by
         * name.
         */
        @Parcelize
        data class Gpay(
            @SerializedName("pa")
            val pa: String? = null,
            @SerializedName("cu")
            val cu: String? = null,
            @SerializedName("mc")
            val mc: String? = null,
            @SerializedName("tn")
            val tn: String? = null,
            @SerializedName("am")
            val am: String? = null,
            @SerializedName("pn")
            val pn: String? = null,
            @SerializedName("tr")
            val tr: String? = null
        ) : Parcelable

        /**
         * Has tid where the other two blocks have tn, so Gson ignores a tn key in the paytm
         * object, and tid stays "" when it is absent.
         */
        @Parcelize
        data class Paytm(
            @SerializedName("am")
            var am: String? = "",
            @SerializedName("cu")
            var cu: String? = "",
            @SerializedName("mc")
            var mc: String? = "",
            @SerializedName("pa")
            var pa: String? = "",
            @SerializedName("pn")
            var pn: String? = "",
            @SerializedName("tid")
            var tid: String? = "",
            @SerializedName("tr")
            var tr: String? = ""
        ) : Parcelable
    }
}
