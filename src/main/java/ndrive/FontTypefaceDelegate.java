/*
 * Decorates a SettingsSerializer: setLevel passes straight through, while applyTypeface first
 * applies the typeface to the held TextPaint through the TypefaceApplier and then forwards both
 * arguments.
 */
package ndrive;

import android.graphics.Typeface;
import android.text.TextPaint;

/** Font typeface delegate. */
public final class FontTypefaceDelegate extends SettingsSerializer {

  public final TypefaceApplier helper;
  public final TextPaint paint;
  public final SettingsSerializer delegate;

  public FontTypefaceDelegate(
      TypefaceApplier helper, TextPaint paint, SettingsSerializer delegate) {
    super();
    this.helper = helper;
    this.paint = paint;
    this.delegate = delegate;
  }

  @Override
  public final void setLevel(int count) {
    delegate.setLevel(count);
  }

  @Override
  public final void applyTypeface(Typeface typeface, boolean cancel) {
    helper.apply(paint, typeface);
    delegate.applyTypeface(typeface, cancel);
  }
}
