package com.fenvolix.user.common.util

import java.util.Locale

/**
 * Rupee amounts as the screens show them: "₹" and two decimals, grouped the Indian way
 * (1234567.5 gives "₹12,34,567.50"). A missing amount shows as "₹0.00".
 */
object CurrencyUtils {

    fun format(amount: Number?): String {
        val plain = String.format(Locale.US, "%.2f", amount?.toDouble() ?: 0.0)
        val negative = plain.startsWith("-")
        val digits = plain.removePrefix("-").substringBefore(".")
        val head = digits.dropLast(3)
        val grouped = if (head.isEmpty()) digits
            else head.reversed().chunked(2).joinToString(",").reversed() + "," + digits.takeLast(3)
        return (if (negative) "-₹" else "₹") + grouped + "." + plain.substringAfter(".")
    }
}
