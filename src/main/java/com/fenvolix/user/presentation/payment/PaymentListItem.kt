/*
 * Models the payment list's rows as a sealed hierarchy in which each subclass fixes its
 * PaymentSectionType, which the adapter uses for view types and section styling.
 */
package com.fenvolix.user.presentation.payment

sealed class PaymentListItem(val type: PaymentSectionType) {
    data class Header(val name: String) :
        PaymentListItem(type = PaymentSectionType.Header)

    data class Payment(val paymentAmount: Double?, val paymentReceiptDate: String?, val paymentReceiptMode: String?, val paymentReceiptSource: String?, val paymentReferenceNumber: String?, val paymentStatus: String?) :
        PaymentListItem(type = PaymentSectionType.Payment)
}
