package com.fenvolix.user.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Dates travel as "yyyy-MM-dd" (date-times as "yyyy-MM-dd HH:mm:ss") and are shown as
 * "dd MMM yyyy". A text that does not parse is returned as it came.
 */
object DateUtils {
    private const val SERVER_DATE = "yyyy-MM-dd"
    private const val SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    fun formatDate(fromPattern: String, toPattern: String, date: String): String = try {
        SimpleDateFormat(toPattern, Locale.US).format(SimpleDateFormat(fromPattern, Locale.US).parse(date)!!)
    } catch (e: Exception) {
        date
    }

    fun formatDate(date: String): String = formatDate(SERVER_DATE, "dd MMM yyyy", date)

    // Day of month ("05") and short month ("Jan") of a server date, for the EMI rows.
    fun formatDay(date: String?): String = formatDate(SERVER_DATE, "dd", date ?: "")

    fun formatMonth(date: String?): String = formatDate(SERVER_DATE, "MMM", date ?: "")

    fun truncate(value: String, length: Int): String = value.take(length)

    fun currentDateTime(): String = SimpleDateFormat(SERVER_DATE_TIME, Locale.US).format(Date())

    // Milliseconds from now until a server date-time; 0 or less once it has passed or does not parse.
    fun millisUntil(dateTime: String): Long = try {
        SimpleDateFormat(SERVER_DATE_TIME, Locale.US).parse(dateTime)!!.time - System.currentTimeMillis()
    } catch (e: Exception) {
        0
    }

    // Whole days since a server date (its date part); a date that does not parse counts as long ago.
    fun daysSince(date: String?): Long = try {
        TimeUnit.MILLISECONDS.toDays(
            System.currentTimeMillis() - SimpleDateFormat(SERVER_DATE, Locale.US).parse(date!!.take(10))!!.time
        )
    } catch (e: Exception) {
        Long.MAX_VALUE
    }
}
