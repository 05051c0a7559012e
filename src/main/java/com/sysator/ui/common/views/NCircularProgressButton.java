/*
 * Drives a three-state icon button from one nullable progress value. setProgress picks IDLE,
 * WAITING or WORKING and shows the NCircularProgress ring only in WORKING. setStatus swaps the
 * icon and starts or stops the pulse animation whenever the state changes. The constructor reads
 * colors, icons and ripple visibility from XML and picks which of the two ImageViews is visible.
 * It then applies the colors and settles into IDLE. The methods share status, animator and
 * minProgress.
 */
package com.sysator.ui.common.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysator.oimapas.R;
import com.sysator.ui.common.NCircularProgress;

import java.util.concurrent.TimeUnit;

import ndrive.ProgressButtonAnimationListener;
import ndrive.SharedHelpers;
import ndrive.ViewUtils;

/**
 * Displays an icon with an outer circular progress ring.
 * <p>
 * Icons, tints and the ripple visibility can be configured in XML.
 * </p>
 * <p>
 * A null progress sets the IDLE state and hides the ring.
 * A negative progress sets the WAITING state: the ring is hidden and the icon pulses between 100% and 66% scale.
 * Any other progress sets the WORKING state and shows the ring, never below the minimum progress if one is set.
 * </p>
 * <p>
 * If {@link #secondaryIconRes} is configured, it is used in every state; otherwise IDLE uses
 * {@link #primaryIconRes} and WAITING/WORKING use {@link #workingIconRes}.
 * </p>
 */
public class NCircularProgressButton extends FrameLayout {

    @BindView(R.id.circular_progress)
    public NCircularProgress circularProgress;

    @BindView(R.id.icon_iv)
    public ImageView downloadIconIv;

    @BindView(R.id.secondary_icon_iv)
    public ImageView secondaryIconIv;

    @BindView(R.id.action_fl)
    public View actionFl;

    /**
     * Null until the constructor's setProgress(null) runs, so that first setStatus(IDLE) is not
     * skipped by the equality check.
     */
    public Status2 status = null; // unknown initially

    /**
     * Holds the WAITING pulse; cancelAnimation nulls it only after cancelling an animator that is
     * running.
     */
    public ValueAnimator animator;

    public int progressTintColor;
    public int iconTintColor;

    public int primaryIconRes;
    public int workingIconRes;
    public int secondaryIconRes;
    /**
     * Lower bound for the ring, applied only in WORKING; null means no bound.
     */
    public Float minProgress = null;
    /**
     * Read from XML with false as the default.
     */
    public Boolean rippleVisible = null;

    public NCircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.circular_progress_button_layout, this);
        ButterKnife.bind(this, this);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, SharedHelpers.ICON_TINT_STYLEABLE, 0, 0);

            // Both tints fall back to the theme primary color when their attribute is missing.
            progressTintColor = typedArray.getColor(2, ViewUtils.resolveColor(getContext(), R.attr.primary_color));
            iconTintColor = typedArray.getColor(0, ViewUtils.resolveColor(getContext(), R.attr.primary_color));
            // Missing icon attributes give NONE (0), and hasSecondaryIcon tests secondaryIconRes
            // against NONE.
            primaryIconRes = typedArray.getResourceId(1, NONE);
            workingIconRes = typedArray.getResourceId(5, NONE);
            secondaryIconRes = typedArray.getResourceId(4, NONE);
            rippleVisible = typedArray.getBoolean(3, false);
            typedArray.recycle();
        }

        // Exactly one of the two ImageViews is visible, and setImage writes to that same one, so
        // the visible view and the image target always match.
        if (hasSecondaryIcon()) {
            secondaryIconIv.setVisibility(VISIBLE);
            downloadIconIv.setVisibility(GONE);
        } else {
            secondaryIconIv.setVisibility(GONE);
            downloadIconIv.setVisibility(VISIBLE);
        }
        setImage(hasSecondaryIcon() ? secondaryIconRes : primaryIconRes);
        applyColors(progressTintColor, iconTintColor);
        // setProgress(null) already moves to IDLE and hides the ring, so the following
        // setStatus(IDLE) returns early.
        setProgress(null);
        setStatus(Status2.IDLE);
        setRippleVisible(rippleVisible);
    }

    private void setImage(int resId) {
        if (hasSecondaryIcon()) {
            secondaryIconIv.setImageResource(resId);
        } else {
            downloadIconIv.setImageResource(resId);
        }
    }

    public final boolean hasSecondaryIcon() {
        return secondaryIconRes != NONE;
    }

    private void setStatus(Status2 newStatus) {
        // Calls with the current state do nothing, so setProgress can run on every update without
        // restarting the pulse.
        if (status == newStatus) {
            return;
        }

        this.status = newStatus;

        switch (newStatus) {
            case IDLE:
                setImage(hasSecondaryIcon() ? secondaryIconRes : primaryIconRes);
                cancelAnimation();
                break;
            case WAITING:
                setImage(hasSecondaryIcon() ? secondaryIconRes : workingIconRes);
                cancelAnimation();
                // Scale runs from 1 to 0.66 and back over ANIMATION_DURATION, 2000 ms, repeating
                // forever; ProgressButtonAnimationListener receives each value.
                animator = ValueAnimator.ofFloat(1f, 0.66f, 1f);
                animator.setDuration(ANIMATION_DURATION);
                animator.setRepeatMode(ValueAnimator.RESTART);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                // The start offset is elapsed realtime modulo the duration, so every button
                // entering WAITING pulses in phase. For example, at 5300 ms elapsed the animation
                // starts at 1300 ms.
                animator.setCurrentPlayTime(SystemClock.elapsedRealtime() % ANIMATION_DURATION);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new ProgressButtonAnimationListener(this));
                animator.start();
                break;
            // WORKING only swaps the icon and stops any pulse; setProgress handles the ring
            // itself.
            case WORKING:
                setImage(hasSecondaryIcon() ? secondaryIconRes : workingIconRes);
                cancelAnimation();
        }

    }

    /**
     * Both colors are stored even in edit mode, and the method then returns before touching any
     * view.
     */
    public final void applyColors(int progressForeground, int primaryIcon) {
        this.progressTintColor = progressForeground;
        this.iconTintColor = primaryIcon;

        if (isInEditMode()) {
            return;
        }

        // A progress color of 0 tints the ring transparent instead of passing 0 on.
        if (progressForeground == 0) {
            circularProgress.setTint(ContextCompat.getColor(getContext(), android.R.color.transparent));
        } else {
            circularProgress.setTint(progressForeground);
        }

        // An icon color of 0 removes the filter so the icons keep their own colors; otherwise
        // SRC_IN paints both icons in the given color.
        if (primaryIcon == 0) {
            secondaryIconIv.clearColorFilter();
            downloadIconIv.clearColorFilter();
        } else {
            secondaryIconIv.setColorFilter(primaryIcon, PorterDuff.Mode.SRC_IN);
            downloadIconIv.setColorFilter(primaryIcon, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Scale is reset only on downloadIconIv, and only when the animator was running.
     */
    public final void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
            downloadIconIv.setScaleX(1f);
            downloadIconIv.setScaleY(1f);
        }
    }

    /**
     * Update the progress shown on the button.
     *
     * @param progress If null, the button state will be set to Idle. If negative, the button state will be set to Waiting.
     *                 Otherwise the button state will be set to Working and the progress will be shown,
     *                 never below the minimum progress if one is set
     */
    public void setProgress(@Nullable Float progress) {
        if (progress == null) {
            setStatus(Status2.IDLE);
            circularProgress.setProgress(0f);
            circularProgress.setVisibility(GONE);
        } else {
            // Example: -1 gives WAITING with the ring hidden. With minProgress 0.1, a progress of
            // 0.3 shows 0.3 and 0.05 shows 0.1.
            if (progress < 0) {
                setStatus(Status2.WAITING);
                circularProgress.setProgress(0f);
                circularProgress.setVisibility(GONE);
            } else {
                setStatus(Status2.WORKING);
                if (minProgress != null) {
                    circularProgress.setProgress(Math.max(minProgress, progress));
                } else {
                    circularProgress.setProgress(progress);
                }
                circularProgress.setVisibility(VISIBLE);
            }
        }
    }

    public Status2 getStatus() {
        return status;
    }

    /**
     * Takes effect on the next setProgress call; the ring is not updated here.
     */
    public void setMinProgress(@Nullable Float minProgress) {
        this.minProgress = minProgress;
    }

    public void setRippleVisible(Boolean rippleVisible) {
        actionFl.setVisibility(Boolean.TRUE.equals(rippleVisible) ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (status == Status2.WAITING && animator == null) {
            status = null;
            setStatus(Status2.WAITING);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    public static final int NONE = 0;
    /**
     * One full pulse cycle: 2 seconds, or 2000 ms.
     */
    public static final long ANIMATION_DURATION = TimeUnit.SECONDS.toMillis(2);

    public enum Status2 {
        IDLE, WAITING, WORKING;
    }
}
