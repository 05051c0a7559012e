/*
 * A view that draws subtitle text from a StaticLayout with optional rounded per-line backgrounds
 * and an edge effect. setText and setAlignment mark the layout stale and request a layout pass;
 * onMeasure and onLayout then call updateLayout with the available width, which rebuilds the
 * StaticLayout for that width less padding. onDraw paints the line backgrounds, then the chosen
 * effect, then plain fill text on top, and resets the shadow so the shared paint carries nothing
 * into the next frame.
 */
package ndrive;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import com.sysator.oimapas.R;

public class SubtitleTextView extends View {
    public Layout.Alignment alignment;
    public int backgroundColor;
    public final float cornerRadius;
    public Paint fillPaint;
    public int fillColor;
    /**
     * Edge effect read in onDraw: 1 outline, 2 drop shadow, 3 and 4 two offset shadows in swapped
     * colors; other values draw plain text only.
     */
    public int effectType;
    /**
     * Cleared by setText and setAlignment so the next updateLayout rebuilds the StaticLayout.
     */
    public boolean layoutValid;
    public StaticLayout layout;
    public final float outlineWidth;
    /**
     * Width given to the StaticLayout: the view width less both paddings and twice
     * horizontalPadding.
     */
    public int layoutWidth;
    public int outlineColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final SpannableStringBuilder text = new SpannableStringBuilder();
    public final RectF textBounds = new RectF();
    /**
     * 1.0 keeps normal line spacing.
     */
    public float lineSpacingMultiplier = 1.0f;
    /**
     * Extra inset on each side of the text; the line backgrounds extend into it so the rounded
     * boxes do not touch the glyphs.
     */
    public int horizontalPadding = 0;
    public TextPaint textPaint;

    public SubtitleTextView(Context context) {
        super(context, null, 0);
        Resources resources = getContext().getResources();
        this.cornerRadius = (float) resources.getDimensionPixelSize(R.dimen.media2_widget_subtitle_corner_radius);
        this.outlineWidth = (float) resources.getDimensionPixelSize(R.dimen.media2_widget_subtitle_outline_width);
        this.shadowRadius = (float) resources.getDimensionPixelSize(R.dimen.media2_widget_subtitle_shadow_radius);
        // One offset is used for both axes, so the drop shadow moves the same distance right and
        // down.
        float f = (float) resources.getDimensionPixelSize(R.dimen.media2_widget_subtitle_shadow_offset);
        this.shadowDx = f;
        this.shadowDy = f;
        TextPaint textPaint2 = new TextPaint();
        this.textPaint = textPaint2;
        textPaint2.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        Paint paint = new Paint();
        this.fillPaint = paint;
        paint.setAntiAlias(true);
    }

    /**
     * Rebuilds the StaticLayout for outer width i and reports whether a layout is usable. Example:
     * width 500 with left and right padding of 10 and horizontalPadding 8 leaves 500 - 36 = 464
     * pixels; a width of 36 or less returns false and leaves the old layout and flags untouched.
     */
    public final boolean updateLayout(int i) {
        if (this.layoutValid && i == this.layoutWidth) {
            return true;
        }
        int paddingLeft = getPaddingLeft() + getPaddingRight() + (this.horizontalPadding * 2);
        if (i - paddingLeft <= 0) {
            return false;
        }
        this.layoutValid = true;
        this.layoutWidth = i - paddingLeft;
        int i2 = Build.VERSION.SDK_INT;
        TextPaint textPaint2 = this.textPaint;
        SpannableStringBuilder spannableStringBuilder = this.text;
        StaticLayout.Builder alignment2 = StaticLayout.Builder.obtain(spannableStringBuilder, 0, spannableStringBuilder.length(), textPaint2, this.layoutWidth).setAlignment(this.alignment);
        StaticLayout.Builder lineSpacing = alignment2.setLineSpacing(0.0f, this.lineSpacingMultiplier);
        // From API 28 on, line height also counts fallback fonts, so glyphs drawn from them are
        // not clipped.
        if (i2 >= 28) {
            lineSpacing.setUseLineSpacingFromFallbacks(true);
        }
        this.layout = lineSpacing.build();
        return true;
    }

    public final void setAlignment(Layout.Alignment alignment2) {
        // An unchanged alignment skips the relayout.
        if (this.alignment != alignment2) {
            this.alignment = alignment2;
            this.layoutValid = false;
            requestLayout();
            invalidate();
        }
    }

    public final void setText(CharSequence charSequence) {
        // Reuses the one builder, replacing its content with the new characters and spans.
        this.text.clear();
        this.text.append(charSequence);
        this.layoutValid = false;
        requestLayout();
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int i;
        // Nothing is drawn until a measure or layout pass has built the layout.
        if (this.layout != null) {
            int save = canvas.save();
            // Shifts the canvas so layout coordinates start inside the padding; restoreToCount
            // undoes it at the end.
            canvas.translate((float) (this.horizontalPadding + getPaddingLeft()), (float) getPaddingTop());
            StaticLayout staticLayout = this.layout;
            int lineCount = staticLayout.getLineCount();
            TextPaint textPaint2 = this.textPaint;
            Paint paint = this.fillPaint;
            RectF rectF = this.textBounds;
            // Backgrounds are drawn only when the color is not fully transparent.
            if (Color.alpha(this.backgroundColor) > 0) {
                float f = this.cornerRadius;
                float lineTop = (float) staticLayout.getLineTop(0);
                paint.setColor(this.backgroundColor);
                paint.setStyle(Paint.Style.FILL);
                // Each line gets its own rounded box, widened by horizontalPadding on both sides,
                // with its top at the previous line's bottom so the boxes leave no gaps.
                for (int i2 = 0; i2 < lineCount; i2++) {
                    rectF.left = staticLayout.getLineLeft(i2) - (float) this.horizontalPadding;
                    rectF.right = staticLayout.getLineRight(i2) + (float) this.horizontalPadding;
                    rectF.top = lineTop;
                    float lineBottom = (float) staticLayout.getLineBottom(i2);
                    rectF.bottom = lineBottom;
                    canvas.drawRoundRect(rectF, f, f, paint);
                    lineTop = lineBottom;
                }
            }
            int i3 = this.effectType;
            float f2 = this.shadowRadius;
            float f3 = this.shadowDx;
            float f4 = this.shadowDy;
            int i4 = this.outlineColor;
            // Strokes the text in outlineColor with round joins; the fill pass below then covers
            // the inside, leaving a rim of outline.
            if (i3 == 1) {
                textPaint2.setStrokeJoin(Paint.Join.ROUND);
                textPaint2.setStrokeWidth(this.outlineWidth);
                textPaint2.setColor(i4);
                textPaint2.setStyle(Paint.Style.FILL_AND_STROKE);
                staticLayout.draw(canvas);
            } else if (i3 == 2) {
                textPaint2.setShadowLayer(f2, f3, f4, i4);
            } else if (i3 == 3 || i3 == 4) {
                if (i3 == 3) {
                    i = 1;
                } else {
                    i = 0;
                }
                // Kind 3 gives the up-left shadow white (-1) and the down-right shadow
                // outlineColor; kind 4 swaps them. Both are offset by half the radius, so radius 4
                // gives offsets of -2 and +2.
                int i5 = i != 0 ? -1 : i4;
                if (i == 0) {
                    i4 = -1;
                }
                float f5 = f2 / 2.0f;
                textPaint2.setColor(this.fillColor);
                textPaint2.setStyle(Paint.Style.FILL);
                float f6 = -f5;
                textPaint2.setShadowLayer(f2, f6, f6, i5);
                // Draws with the up-left shadow; the down-right shadow set next is drawn by the
                // fill pass below.
                staticLayout.draw(canvas);
                textPaint2.setShadowLayer(f2, f5, f5, i4);
            }
            textPaint2.setColor(this.fillColor);
            textPaint2.setStyle(Paint.Style.FILL);
            staticLayout.draw(canvas);
            // Clears the shadow so it does not linger on the shared paint.
            textPaint2.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // Uses the final width from the bounds, which may differ from the one measured.
        updateLayout(i3 - i);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Measured size is the layout's size plus all padding; when the width leaves no room for
        // text, updateLayout returns false.
        if (updateLayout(View.MeasureSpec.getSize(i))) {
            StaticLayout staticLayout = this.layout;
            setMeasuredDimension(staticLayout.getWidth() + getPaddingLeft() + getPaddingRight() + (this.horizontalPadding * 2), staticLayout.getHeight() + getPaddingTop() + getPaddingBottom());
            return;
        }
        // MEASURED_STATE_TOO_SMALL for both dimensions
        setMeasuredDimension(16777216, 16777216);
    }

    @Override
    public final void setBackgroundColor(int i) {
        // Keeps the color for the per-line boxes in onDraw rather than passing it on, so the
        // view's own background is not set.
        this.backgroundColor = i;
        invalidate();
    }
}
