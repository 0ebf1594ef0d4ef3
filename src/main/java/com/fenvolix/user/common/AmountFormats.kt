package com.fenvolix.user.common

/**
 * An amount in words the Indian way (crore, lakh, thousand, hundred): "150000" gives
 * "One Lakh Fifty Thousand". Only the rupee part counts; text that is not an amount gives "".
 */
object AmountFormats {
    private val ones = arrayOf(
        "", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten", "Eleven",
        "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"
    )
    private val tens = arrayOf("", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety")

    fun toWords(amount: String): String {
        val rupees = amount.trim().substringBefore(".").toLongOrNull() ?: return ""
        if (rupees == 0L) return "Zero"
        val parts = mutableListOf<String>()
        var rest = rupees
        for ((unit, name) in listOf(10_000_000L to "Crore", 100_000L to "Lakh", 1_000L to "Thousand", 100L to "Hundred")) {
            val count = rest / unit
            if (count > 0) parts += toWords(count.toString()) + " " + name
            rest %= unit
        }
        if (rest > 0) parts += if (rest < 20) ones[rest.toInt()] else (tens[(rest / 10).toInt()] + " " + ones[(rest % 10).toInt()]).trim()
        return parts.joinToString(" ")
    }
}
