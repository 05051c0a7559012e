/*
 * Generates a color palette off the main thread and paints a background view with its dominant
 * color when done. doInBackground runs the builder, and on any exception logs it and returns null.
 * onPostExecute then requires the listener to be a ListenerAdapter2 and reaches its delegate's
 * background view.
 */
package ndrive;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import java.util.Objects;

public final class PaletteGenerateTask extends AsyncTask {
    public final ColorPalette.Builder builder;
    public final ColorPalette.GenerateListener target;

    @Override
    public final void onPostExecute(Object object) {
        ColorPalette palette = (ColorPalette)object;
        if (palette == null) {
            return;
        }
        ListenerAdapter2 listenerAdapter2 = (ListenerAdapter2)this.target;
        Objects.requireNonNull(listenerAdapter2);
        // Uses the dominant swatch's rgb value, or 0 when the palette has no dominant swatch.
        int n = palette.dominantSwatch != null ? palette.dominantSwatch.rgb : 0;
        listenerAdapter2.delegate.backgroundView.setBackgroundColor(n);
    }

    public PaletteGenerateTask(ColorPalette.Builder builder, ColorPalette.GenerateListener listener) {
        super();
        this.builder = builder;
        this.target = listener;
    }

    @Override
    public final Object doInBackground(Object[] objectArray) {
        Bitmap[] bitmaps = (Bitmap[])objectArray;
        try {
            return this.builder.generate();
        }
        catch (Exception e) {
            // Exceptions are logged and not rethrown, so the task always completes normally.
            Log.e("Palette", "Exception thrown during async generate", e);
            return null;
        }
    }
}
