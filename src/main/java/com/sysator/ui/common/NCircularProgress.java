/*
 * Custom view that draws a circular progress ring. It paints a full background circle, then an arc
 * whose sweep is progress divided by maxValue times 360 degrees, starting at the top. Colours,
 * stroke width and initial progress come from styled attributes when they are given. Every
 * progress change goes through animateTo, which either animates linearly with a ValueAnimator or
 * jumps straight to the value. Sizing keeps the view square, and onSizeChanged insets the arc
 * bounds by half the stroke, so the stroke stays inside the padded area.
 */
package com.sysator.ui.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import ndrive.ProgressAnimatorListener;
import ndrive.StyleableAttributes;
import ndrive.ViewUtils;

public class NCircularProgress extends View {
    public static final int DEFAULT_COLOR = 0;
    public RectF arcBounds;
    /**
     * Stroke width in pixels, shared by both paints and used to inset arcBounds.
     */
    public int strokeWidth;
    public float progress = 0.0F;
    public int diameter = 0;
    /**
     * Progress value that fills the whole circle; with the default 1.0, a progress of 0.25 sweeps
     * 90 degrees.
     */
    public float maxValue = 1.0F;
    public Paint progressPaint;
    public Paint backgroundPaint;
    public ValueAnimator animator;

    public NCircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor a fixed 4 px is used; at runtime 2 dp is converted to pixels.
        this.strokeWidth = this.isInEditMode() ? 4 : ViewUtils.dpToPxInt(2.0F, this.getContext());
        int backgroundColor = DEFAULT_COLOR;
        int tintColor = DEFAULT_COLOR;
        float progress = DEFAULT_COLOR;

        TypedArray a;
        if (attrs != null) {
            // Indexes below are positions in StyleableAttributes.ATTRIBUTES. Colours default to 0,
            // and the stroke width keeps the value computed above when the attribute is unset.
            a = context.obtainStyledAttributes(attrs, StyleableAttributes.ATTRIBUTES, 0, 0);
            backgroundColor = a.getColor(0, 0);
            tintColor = a.getColor(3, 0);
            progress = a.getFloat(1, 0.0F);

            this.strokeWidth = a.getDimensionPixelSize(2, this.strokeWidth);
            // The TypedArray is recycled after the last read; nothing is read from it afterwards.
            a.recycle();
        }

        // Flag 1 turns on anti-aliasing; both paints stroke the same width with flat butt ends.
        this.progressPaint = new Paint(1);
        this.progressPaint.setColor(tintColor);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth((float) this.strokeWidth);
        this.progressPaint.setStrokeCap(Paint.Cap.BUTT);
        this.backgroundPaint = new Paint(1);
        this.backgroundPaint.setColor(backgroundColor);
        this.backgroundPaint.setStyle(Paint.Style.STROKE);
        this.backgroundPaint.setStrokeWidth((float) this.strokeWidth);
        this.backgroundPaint.setStrokeCap(Paint.Cap.BUTT);
        this.arcBounds = new RectF();

        // Only a positive initial progress is applied, through setProgress, so it animates in over
        // 300 ms; zero or negative leaves progress at 0.
        if (progress > 0.0F) {
            this.setProgress(progress);
        }

    }

    public final void animateTo(float value, long animationDuration) {
        // A running animation is cancelled first, so two animators never drive the ring at once.
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.cancel();
        }

        // A duration of zero or less skips animation and sets progress at once.
        if (animationDuration > 0L) {
            // Starts from the current progress field, so a new target begins from the value held
            // when the call was made.
            this.animator = ValueAnimator.ofFloat(new float[]{this.progress, value});
            this.animator.setDuration(animationDuration);
            this.animator.setInterpolator(new LinearInterpolator());
            ValueAnimator.AnimatorUpdateListener listener = new ProgressAnimatorListener(this);

            this.animator.addUpdateListener(listener);
            this.animator.start();
        } else {
            this.progress = value;
        }

        // Redraw is requested on both paths; on the animated path, later frames depend on the
        // update listener.
        this.invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.animator != null) {
            // Listeners are removed before cancel so no further updates reach a detached view; the
            // reference is then dropped.
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }

        this.animator = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background ring is drawn first so the arc paints over it. For example, progress 0.5
        // of maxValue 1 sweeps 180 degrees clockwise from 270, the top, round to the bottom.
        canvas.drawArc(this.arcBounds, 0.0F, 360.0F, false, this.backgroundPaint);
        // sweep starts at the top of the circle
        canvas.drawArc(this.arcBounds, 270.0F, this.progress / this.maxValue * 360.0F, false, this.progressPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int paddingH = this.getPaddingLeft() + this.getPaddingRight();

        int paddingV = this.getPaddingTop() + this.getPaddingBottom();
        // The square side is the smaller padded extent. For example, a measured 200x120 with 10 px
        // padding all round gives min(180, 100) = 100, so the view reports 120x120.
        int availableWidth = this.getMeasuredWidth() - paddingH;
        int availableHeight = this.getMeasuredHeight() - paddingV;
        this.diameter = Math.min(availableWidth, availableHeight);

        this.setMeasuredDimension(paddingH + this.diameter, paddingV + this.diameter);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Here diameter is the full smaller side, padding included, so right and bottom padding
        // are subtracted from it. For example, 120x120 with padding 10 and stroke 4 gives bounds
        // (12, 12, 108, 108).
        this.diameter = Math.min(width, height);

        float halfStroke = (float) this.strokeWidth / 2.0F;
        this.arcBounds.set((float) this.getPaddingLeft() + halfStroke, (float) this.getPaddingTop() + halfStroke, (float) this.diameter - (float) this.getPaddingRight() - halfStroke, (float) this.diameter - (float) this.getPaddingBottom() - halfStroke);
    }

    /**
     * Changes only the background paint colour and redraws; stroke and progress are untouched.
     */
    public void setBackground(int color) {
        this.backgroundPaint.setColor(color);
        this.invalidate();
    }

    /**
     * Changes only the arc paint colour and redraws.
     */
    public void setTint(int color) {
        this.progressPaint.setColor(color);
        this.invalidate();
    }

    /**
     * Always animates over 300 ms; call animateTo with 0 for an instant change.
     */
    public void setProgress(float progress) {
        this.animateTo(progress, 300L);
    }
}
