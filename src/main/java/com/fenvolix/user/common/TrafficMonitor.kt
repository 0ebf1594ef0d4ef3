package com.fenvolix.user.common

import android.net.TrafficStats
import kotlinx.coroutines.delay

/**
 * Download speed of the whole device, in bytes per second, sampled over one second of received
 * traffic. Where the platform keeps no traffic counts the speed is unknown and reported as
 * Long.MAX_VALUE, so nothing is flagged as slow.
 */
object TrafficMonitor {
    private const val SAMPLE_MS = 1000L

    suspend fun measureSpeed(): Long {
        val before = TrafficStats.getTotalRxBytes()
        if (before == TrafficStats.UNSUPPORTED.toLong()) return Long.MAX_VALUE
        delay(SAMPLE_MS)
        val after = TrafficStats.getTotalRxBytes()
        return (after - before) * 1000 / SAMPLE_MS
    }
}
