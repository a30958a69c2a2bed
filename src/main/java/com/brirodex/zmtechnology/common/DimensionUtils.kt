package com.brirodex.zmtechnology.common

import android.content.Context

/**
 * Converts density-independent pixels to whole screen pixels for the given context's display.
 */
object DimensionUtils {
    fun dpToPx(context: Context, dp: Float): Int =
        Math.round(dp * context.resources.displayMetrics.density)

    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())
}
