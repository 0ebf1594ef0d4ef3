package com.fenvolix.user.common.util.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The rewards card's slide-to-claim track. The screens only lay it out; nothing listens to it yet.
 */
class SlideToActView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
