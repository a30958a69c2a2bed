/*
 * Stand-in for speedviewlib's PointerSpeedometer, which the registry does not serve: a small gauge
 * that draws an arc from 0 to 100, a pointer at its value, and the value with its unit.
 * speedTo animates the value; setUnit sets the unit text.
 */
package com.github.anastr.speedviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public class PointerSpeedometer extends View {
    /**
     * Fixed here; the library's gauges default to 100 but let it change.
     */
    private static final float MAX_SPEED = 100f;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float speed;
    private String unit = "";

    /**
     * Only View reads attrs here; the library gauge also reads its own styled attributes.
     */
    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
    }

    public float getSpeed() {
        return speed;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    /** Moves the value to speed over moveDuration milliseconds. */
    public void speedTo(float speed, long moveDuration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(this.speed, speed);
        animator.setDuration(moveDuration);
        animator.addUpdateListener(a -> {
            this.speed = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        oval.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(Color.rgb(69, 90, 100));
        canvas.drawArc(oval, 135f, 270f, false, arcPaint);
        float sweep = 270f * Math.max(0f, Math.min(speed, MAX_SPEED)) / MAX_SPEED;
        arcPaint.setColor(Color.rgb(255, 112, 67));
        canvas.drawArc(oval, 135f, sweep, false, arcPaint);
        textPaint.setTextSize(size / 6f);
        canvas.drawText(String.format(Locale.ENGLISH, "%.1f", speed), getWidth() / 2f, getHeight() / 2f, textPaint);
        textPaint.setTextSize(size / 10f);
        canvas.drawText(unit, getWidth() / 2f, getHeight() / 2f + size / 6f, textPaint);
    }
}
