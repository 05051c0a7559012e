/*
 * Image view that tints its drawable from a color state list, picking the color for the current
 * drawable state and picking it again whenever that state changes.
 */
package com.sysator.common.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ndrive.StyleableAttributes;

public class TintableImageView extends AppCompatImageView {

    public ColorStateList tint = null;
    public PorterDuff.Mode tintMode = null;

    public TintableImageView(final Context c) {
        super(c, null);
    }

    public TintableImageView(final Context c, final AttributeSet a) {
        super(c, a);

        // The tint comes from the first attribute of the styleable set and is null when that
        // attribute is unset; the typed array is recycled right after.
        final TypedArray attrs = c.obtainStyledAttributes(a, StyleableAttributes.TintableImageView, 0, 0);
        tint = attrs.getColorStateList(0);
        attrs.recycle();
        if (tint != null) {
            super.setColorFilter(tint.getColorForState(getDrawableState(), 0));
        }
    }

    public final void setTint(final ColorStateList tint, final PorterDuff.Mode tintMode) {
        this.tint = tint;
        this.tintMode = tintMode;

        super.setColorFilter(tint.getColorForState(getDrawableState(), 0),
                tintMode == null ? PorterDuff.Mode.SRC_ATOP : tintMode);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        // A stateless list yields the same color in every state, so re-evaluating it on a state
        // change is skipped; the filter mode defaults to SRC_ATOP when none was given.
        if (tint == null || !tint.isStateful()) {
            return;
        }

        // 0 is the fallback color used when no state in the list matches.
        final int color = tint.getColorForState(getDrawableState(), 0);
        if (tintMode == null) {
            tintMode = PorterDuff.Mode.SRC_ATOP;
        }
        setColorFilter(color, tintMode);
    }

    public void setColorFilter(ColorStateList tint) {
        this.tint = tint;
        this.tintMode = PorterDuff.Mode.SRC_ATOP;
        super.setColorFilter(tint.getColorForState(getDrawableState(), 0));
    }
}
