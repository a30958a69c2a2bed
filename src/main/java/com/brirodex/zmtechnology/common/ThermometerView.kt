/*
 * Draws a vertical tube whose red fill height is the temperature's share of a fixed scale, clamped
 * at both ends. Every size is worked out again from the view's current width and height at each
 * draw. The label always reads in Celsius, whatever unit the rest of the app uses.
 */
package com.brirodex.zmtechnology.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import java.util.Locale

/**
 * A thermometer drawn as a tube and bulb, filled up to its temperature on a -20 to 60 °C scale,
 * with the value written beside it.
 */
class ThermometerView(context: Context) : View(context) {
    /**
     * The setter calls invalidate, so onDraw runs again with the new value.
     */
    var temperature: Float = 0F
        set(value) {
            field = value
            invalidate()
        }

    private val tubePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(207, 216, 220) }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(229, 57, 53) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(38, 50, 56) }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2F
        val tubeWidth = width / 10F
        val bulbRadius = tubeWidth
        // Leaves two bulb radii of room under the tube for the bulb circle.
        val bottom = height - bulbRadius * 2
        val top = height / 10F
        canvas.drawRect(centerX - tubeWidth / 2, top, centerX + tubeWidth / 2, bottom, tubePaint)
        // For example, 20 °C gives (20 + 20) / 80 = 0.5, a half-full tube. Values of 70 or -30
        // clamp to 1 or 0.
        val level = ((temperature - MIN) / (MAX - MIN)).coerceIn(0F, 1F)
        canvas.drawRect(centerX - tubeWidth / 2, bottom - (bottom - top) * level, centerX + tubeWidth / 2, bottom, fillPaint)
        // The bulb's centre sits half a radius below the tube's bottom, so the circle overlaps the
        // tube's base.
        canvas.drawCircle(centerX, bottom + bulbRadius / 2, bulbRadius, fillPaint)
        textPaint.textSize = tubeWidth
        canvas.drawText(String.format(Locale.ENGLISH, "%.1f °C", temperature), centerX + tubeWidth, top + tubeWidth, textPaint)
    }

    private companion object {
        const val MIN = -20F
        const val MAX = 60F
    }
}
