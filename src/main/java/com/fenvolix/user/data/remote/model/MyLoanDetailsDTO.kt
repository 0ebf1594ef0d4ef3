package com.fenvolix.user.data.remote.model

import com.google.gson.annotations.SerializedName

data class MyLoanDetailsDTO(
    @SerializedName("data")
    val data: Data? = null
) : BaseDTO() {
    data class Data(
        @SerializedName("loan")
        val loan: Loan? = null
    ) {
        data class Loan(
            @SerializedName("loan_amount_formatted")
            val loanAmountFormatted: String? = "",
            @SerializedName("disburse_amount")
            val disburseAmount: String? = "",
            @SerializedName("int_rate_formatted")
            val intRateFormatted: String? = "",
            @SerializedName("status")
            val status: String? = "",
            @SerializedName("special_status")
            val specialStatus: String? = "",
            @SerializedName("hide_repay_button")
            val hideRepayButton: Boolean? = false,
            @SerializedName("is_loan_closed")
            val loanClosed: Boolean? = false,
            @SerializedName("repayments")
            val repayments: List<Repayment>? = null,
            @SerializedName("bullet_loan_days")
            val bulletLoanDays: Int? = 0,
            @SerializedName("tenure")
            val tenure: String? = "",
            @SerializedName("tenure_heading")
            val tenureHeading: String? = "",
            @SerializedName("tenure_sub_heading")
            val tenureSubHeading: String? = "",
            @SerializedName("pending_dues")
            val pendingDues: Double? = 0.0,
            @SerializedName("paid_amount")
            val paidAmount: String? = "",
            @SerializedName("loan_close_date_formatted")
            val loanCloseDateFormatted: String? = "",
            @SerializedName("repayment_amount")
            val repaymentAmount: String? = "",
            @SerializedName("snooze_paid_details")
            val snoozePaidDetails: List<SnoozePaidDetail>? = null,
            @SerializedName("disbursal_bank_details")
            val disbursalBankDetails: DisbursalBankDetails? = null,
            @SerializedName("cip_charge")
            val cipCharge: CipCharge? = null
        ) {
            fun shouldHideRepayButton(): Boolean = hideRepayButton == true

            fun isLoanClosed(): Boolean = loanClosed == true

            data class Repayment(
                @SerializedName("scheduled_principal_amount")
                val scheduledPrincipalAmount: Double? = 0.0,
                @SerializedName("scheduled_interest_amount")
                val scheduledInterestAmount: Double? = 0.0,
                @SerializedName("scheduled_payment_date")
                val scheduledPaymentDate: String? = "",
                @SerializedName("scheduled_payment_amount")
                val scheduledPaymentAmount: Double? = 0.0,
                @SerializedName("paid_status")
                val paidStatus: String? = "",
                @SerializedName("strike_off")
                val strikeOff: Boolean? = false,
                @SerializedName("note")
                val note: String? = "",
                @SerializedName("schedule_date_formatted")
                val scheduleDateFormatted: String? = ""
            )

            data class SnoozePaidDetail(
                @SerializedName("dues_amount")
                val duesAmount: Double? = 0.0,
                @SerializedName("dues_type")
                val duesType: String? = "",
                @SerializedName("payment_date")
                val paymentDate: String? = ""
            )

            data class DisbursalBankDetails(
                @SerializedName("bank_name")
                val bankName: String? = "",
                @SerializedName("bank_account_number_masked")
                val bankAccountNumberMasked: String? = "",
                @SerializedName("logo_link")
                val logoLink: String? = "",
                @SerializedName("is_auto_debit")
                val isAutoDebit: Boolean? = false
            )

            data class CipCharge(
                @SerializedName("dues_amount")
                val duesAmount: Double? = 0.0,
                @SerializedName("paid_amount")
                val paidAmount: Double? = 0.0,
                @SerializedName("pending_amount")
                val pendingAmount: Double? = 0.0,
                @SerializedName("payment_status")
                val paymentStatus: String? = ""
            )
        }
    }
}
