/*
 * Applies a loaded typeface to a TextPaint, as FontTypefaceDelegate does before it passes the
 * typeface on.
 */
package ndrive;

import android.graphics.Typeface;
import android.text.TextPaint;

public interface TypefaceApplier {
    void apply(TextPaint paint, Typeface typeface);
}
