package com.fenvolix.user.common.tooltip

/**
 * How a tooltip comes and goes: it stays showSeconds, fades in and out over animationMs, and
 * dismisses itself when autoDismiss is set.
 */
class TooltipTiming(val showSeconds: Int, val animationMs: Int, val autoDismiss: Boolean)
