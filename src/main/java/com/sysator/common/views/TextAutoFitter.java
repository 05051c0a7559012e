/*
 * Shrinks a TextView's text until it fits the view's width within its line limit. Enabling it
 * registers a text watcher and a layout listener that both call autoSize. autoSize measures the
 * displayed text at the maximum size and, when it is too wide or wraps onto too many lines,
 * searches for a smaller size with findFittingSize. The result is clamped to the minimum and
 * written back, and size listeners hear only of real changes.
 */
package com.sysator.common.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public final class TextAutoFitter {
    public TextChangeWatcher textWatcher = new TextChangeWatcher();
    public LayoutChangeListener layoutListener = new LayoutChangeListener();

    public TextView textView;
    public TextPaint textPaint;

    public boolean enabled;
    public boolean updating;

    public float minTextSize;
    public float maxTextSize;
    public float precision;
    public float originalTextSize;
    public int maxLines;

    public ArrayList<OnSizeChangeListener> sizeChangeListeners;

    public interface OnSizeChangeListener {
        void onTextSizeChanged();
    }

    public TextAutoFitter(final TextView view) {
        final Context context = view.getContext();
        final Resources r = context.getResources();
        final DisplayMetrics metrics = r.getDisplayMetrics();
        final float spPixels = metrics.scaledDensity;

        this.textView = view;
        this.textPaint = new TextPaint();

        // remember the textview's original size, which will serve as maximum text size
        float textSize = view.getTextSize();
        // originalTextSize is still 0 at this point, so the view's current size is stored unless
        // that size is 0.
        if (originalTextSize != textSize) {
            originalTextSize = textSize;
        }

        // a single line transformation allows one line, otherwise the view's max lines apply
        TransformationMethod method = view.getTransformationMethod();
        // A single-line transformation caps the fit at one line, whatever getMaxLines reports.
        if (method != null && method instanceof SingleLineTransformationMethod) {
            maxLines = 1;
        } else {
            maxLines = view.getMaxLines();
        }

        // set defaults prior to use
        minTextSize = 2 * spPixels;
        maxTextSize = originalTextSize;
        precision = 0.5f;
    }

    public final void autoSize() {
        final float sizeBefore =  textView.getTextSize();

        updating = true;

        final TextView textView = this.textView;
        final TextPaint textPaint = this.textPaint;
        final float minTextSize = this.minTextSize;
        float maxTextSize = this.maxTextSize;
        final int maxLines = this.maxLines;
        final float precision = this.precision;

        // A zero, negative or Integer.MAX_VALUE limit counts as no line limit, and text that may
        // wrap freely never needs shrinking.
        if ((maxLines <= 0) || (maxLines == Integer.MAX_VALUE)) {
            // Don't auto-size since there's no limit on lines.
            updating = false;
            return;
        }

        final int targetWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // A view that has not been laid out has no usable width, so sizing waits until the layout
        // listener calls again.
        if (targetWidth <= 0) {
            updating = false;
            return;
        }

        CharSequence text = textView.getText();
        final TransformationMethod method = textView.getTransformationMethod();
        if (method != null) {
            // The text is measured as it is drawn; for example, a single-line transformation
            // replaces line breaks.
            text = method.getTransformation(text, textView);
        }

        final Context context = textView.getContext();
        final Resources r = context != null ? context.getResources() : Resources.getSystem();
        final DisplayMetrics metrics = r.getDisplayMetrics();

        textPaint.set(textView.getPaint());
        textPaint.setTextSize(maxTextSize);

        float size;

        // One-line text only needs its width measured. For multi-line limits, a StaticLayout at
        // the maximum size counts the wrapped lines, and the search runs only when that count
        // exceeds maxLines.
        if ((maxLines == 1) && (textPaint.measureText(text, 0, text.length()) > targetWidth)) {
            size = findFittingSize(text, textPaint, targetWidth, maxLines, 0, maxTextSize, precision, metrics);
        } else {
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, maxTextSize, metrics));
            final StaticLayout layout = new StaticLayout(text, textPaint, targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            final int lineCount = layout.getLineCount();

            if (lineCount > maxLines) {
                size = findFittingSize(text, textPaint, targetWidth, maxLines, 0, maxTextSize, precision, metrics);
            } else {
                size = maxTextSize;
            }
        }

        // Any size below the minimum is raised to minTextSize, including a search result of 0 when
        // no size fitted.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size < minTextSize ? minTextSize : size);

        updating = false;

        // Listeners fire only when the size differs from the size before this call.
        if (textView.getTextSize() != sizeBefore) {
            if (sizeChangeListeners != null) {
                final ArrayList<OnSizeChangeListener> listeners = this.sizeChangeListeners;
                for (int i = 0, count = listeners.size(); i < count; ++i) {
                    final OnSizeChangeListener listener = listeners.get(i);
                    listener.onTextSizeChanged();
                }
            }
        }
    }

    // binary search for the largest size between low and high that fits the width and line count
    public static float findFittingSize(final CharSequence text, final TextPaint textPaint, final float targetWidth, final int maxLines, float low, float high, float precision, final DisplayMetrics dm) {
        // Too many lines moves the range down and too few moves it up; with exactly maxLines, the
        // widest line decides. Example from 0 to 40 with precision 0.5: the ranges go 40, 20, 10,
        // 5, 2.5, 1.25, 0.625, 0.3125, so the eighth call returns its low bound.
        float mid = (low + high) / 2.0f;
        StaticLayout layout = null;
        int lineCount = 1;

        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, dm));

        // For one line no layout is built and lineCount stays 1, equal to maxLines, so only the
        // measured width steers the search.
        if (maxLines != 1) {
            layout = new StaticLayout(text, textPaint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            lineCount = layout.getLineCount();
        }

        if (lineCount > maxLines) {
            // text does not fit
            if ((high - low) < precision) {
                // low only ever rises to a mid that fitted, so it is the largest size known to
                // fit, or 0 if none did.
                return low;
            } else {
                return findFittingSize(text, textPaint, targetWidth, maxLines, low, mid, precision, dm);
            }
        } else if (lineCount < maxLines) {
            if ((high - low) < precision) {
                return low;
            }
            return findFittingSize(text, textPaint, targetWidth, maxLines, mid, high, precision, dm);
        } else {
            float maxLineWidth = 0;

            if (maxLines == 1) {
                maxLineWidth = textPaint.measureText(text, 0, text.length());
            } else {
                for (int i = 0; i < lineCount; i++) {
                    if (layout.getLineWidth(i) > maxLineWidth) {
                        maxLineWidth = layout.getLineWidth(i);
                    }
                }
            }

            if ((high - low) < precision) {
                return low;
            } else if (maxLineWidth > targetWidth) {
                return findFittingSize(text, textPaint, targetWidth, maxLines, low, mid, precision, dm);
            } else if (maxLineWidth < targetWidth) {
                return findFittingSize(text, textPaint, targetWidth, maxLines, mid, high, precision, dm);
            } else {
                // A widest line exactly equal to the target width ends the search at mid at once.
                return mid;
            }
        }
    }

    public final class TextChangeWatcher implements TextWatcher {
        @Override
        public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {

        }

        @Override
        public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
            // Every text change, including a programmatic setText, triggers a refit with the new
            // text.
            autoSize();
        }

        @Override
        public final void afterTextChanged(final Editable editable) {

        }
    }

    public final class LayoutChangeListener implements View.OnLayoutChangeListener {
        @Override
        public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
            // A change of bounds can change how many lines fit, so any layout change triggers a
            // refit.
            autoSize();
        }
    }

    /**
     * Listeners are registered only when the flag changes, so repeated calls add no duplicates.
     * Enabling sizes the text at once, disabling restores originalTextSize, and the fitter is
     * returned for chaining.
     */
    public final TextAutoFitter setEnabled(final boolean newEnabled) {
        if (enabled != newEnabled) {
            enabled = newEnabled;

            if (newEnabled) {
                textView.addTextChangedListener(textWatcher);
                textView.addOnLayoutChangeListener(layoutListener);
                autoSize();
            } else {
                textView.removeTextChangedListener(textWatcher);
                textView.removeOnLayoutChangeListener(layoutListener);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            }
        }

        return this;
    }

    public final TextAutoFitter setMinTextSize(final int unit, final float size) {
        Context context = textView.getContext();
        Resources r = context != null ? context.getResources() : Resources.getSystem();

        // Converts the size to pixels in the given unit: for example, 12 sp at a scaled density of
        // 2 gives 24 px. The fit runs again only when the value actually changes.
        float newMinSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        if (newMinSize != minTextSize) {
            minTextSize = newMinSize;
            autoSize();
        }
        return this;
    }
}
