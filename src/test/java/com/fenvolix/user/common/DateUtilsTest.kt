package com.fenvolix.user.common

import com.fenvolix.user.common.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DateUtilsTest {

    @Test
    fun serverDatesShowAsDayMonthYearAndBadTextStaysAsItCame() {
        assertEquals("05 Mar 2024", DateUtils.formatDate("2024-03-05"))
        assertEquals("2024-03-05", DateUtils.formatDate("dd MMM yyyy", "yyyy-MM-dd", "05 Mar 2024"))
        assertEquals("not a date", DateUtils.formatDate("not a date"))
        assertEquals("05", DateUtils.formatDay("2024-03-05"))
        assertEquals("Mar", DateUtils.formatMonth("2024-03-05"))
    }

    @Test
    fun tokenExpiryInThePastOrUnreadableGivesNoTimeLeft() {
        assertTrue(DateUtils.millisUntil("2000-01-01 00:00:00") < 0)
        assertEquals(0L, DateUtils.millisUntil(""))
        assertTrue(DateUtils.millisUntil("2999-01-01 00:00:00") > 0)
    }
}
