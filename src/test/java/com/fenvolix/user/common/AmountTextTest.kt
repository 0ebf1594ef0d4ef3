package com.fenvolix.user.common

import com.fenvolix.user.common.util.CurrencyUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class AmountTextTest {

    @Test
    fun rupeesAreGroupedTheIndianWayAndSpelledInLakhs() {
        assertEquals("₹12,34,567.50", CurrencyUtils.format(1234567.5))
        assertEquals("₹999.00", CurrencyUtils.format(999))
        assertEquals("₹0.00", CurrencyUtils.format(null))
        assertEquals("One Lakh Fifty Thousand", AmountFormats.toWords("150000"))
        assertEquals("Twelve Crore Three Hundred Forty Five", AmountFormats.toWords("120000345.75"))
        assertEquals("", AmountFormats.toWords("abc"))
    }
}
