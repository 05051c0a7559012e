/*
 * Reads a circular progress indicator's size, inset, animation and indicator modes, colors and
 * disabled color from styled attributes, all inside the constructor. It falls back to the theme's
 * default style attribute and the MaterialComponents style.
 */
package ndrive;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;

import com.sysator.oimapas.R;

public abstract class CircularIndicatorBase {

    public int animationMode;
    public int indicatorColors[] = new int[0];
    public int indicatorInset;
    public int indicatorMode;
    public int indicatorSize;
    public int disabledColor;

    public CircularIndicatorBase(Context context, AttributeSet attrs) {
        // The track thickness dimension becomes the default size when that attribute is absent.
        int minIndicatorSize = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness);

        TypedArray attributes = AttributeSetUtils.obtainStyledAttributes(context, attrs, StyleableRes.CIRCULAR_PROGRESS_INDICATOR, R.attr.circularProgressIndicatorStyle, R.style.Widget_MaterialComponents_CircularProgressIndicator);
        this.indicatorSize = DimensionUtils.getDimensionPixelSize(context, attributes, 8, minIndicatorSize);
        // The inset is capped at half the size; for example, a size of 40px with a requested inset
        // of 30px yields 20px.
        this.indicatorInset = Math.min(
            DimensionUtils.getDimensionPixelSize(context, attributes, 7, 0),
            this.indicatorSize / 2
        );

        this.indicatorMode = attributes.getInt(4, 0);
        this.animationMode = attributes.getInt(1, 0);
        // Colors come from one of three sources: the theme's colorPrimary when the attribute is
        // absent, a single color value, or a referenced integer array resource.
        if (!attributes.hasValue(2)) {
            this.indicatorColors = new int[]{MaterialColors.getColor(context, com.batch.android.R.attr.colorPrimary, -1)};
        } else {
            if (attributes.peekValue(2).type != TypedValue.TYPE_REFERENCE) {
                this.indicatorColors = new int[]{attributes.getColor(2, -1)};
            } else {
                this.indicatorColors = context.getResources().getIntArray(attributes.getResourceId(2, -1));

                // An empty array is rejected because the disabled-color fallback below reads
                // indicatorColors[0].
                if (this.indicatorColors.length == 0) {
                    throw new IllegalArgumentException("indicatorColors cannot be empty when indicatorColor is not used.");
                }
            }
        }
        if (attributes.hasValue(6)) {
            this.disabledColor = attributes.getColor(6, -1);
        } else {
            // With no explicit disabled color, the first indicator color is reused with the
            // theme's disabledAlpha, which defaults to 0.2; the default gives (int)(0.2 × 255) =
            // 51.
            this.disabledColor = this.indicatorColors[0];
            TypedArray disabledAlphaAttribute = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.disabledAlpha});
            float disabledAlpha = disabledAlphaAttribute.getFloat(0, 0.2f);
            disabledAlphaAttribute.recycle();
            this.disabledColor = MaterialColors.compositeARGBWithAlpha(this.disabledColor, (int)(disabledAlpha * 255.0f));
        }
        attributes.recycle();
    }
}
