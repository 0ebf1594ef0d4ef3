package com.fenvolix.user.common

import android.os.SystemClock
import android.view.View

/**
 * Runs action for a click unless the previous accepted click was less than intervalMs ago, so a
 * double tap opens a screen or sends a request once.
 */
class DebouncedClickListener(
    private val intervalMs: Long = 1000,
    private val action: (view: View) -> Unit
) : View.OnClickListener {
    private var lastClickAt = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt != 0L && now - lastClickAt < intervalMs) return
        lastClickAt = now
        action(view)
    }
}
