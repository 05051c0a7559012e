/*
 * Blurs a bitmap in place with RenderScript's built-in Gaussian blur. The bitmap is copied into an
 * input allocation and blurred into an output allocation of the same type, and the result is
 * copied back over the original pixels, so the returned bitmap is the same object that was passed
 * in. Every RenderScript object created is released in finally, even when a step throws.
 */
package ndrive;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlur {
    /**
     * The radius is passed on as a float; ScriptIntrinsicBlur accepts only values greater than 0
     * and at most 25 and throws otherwise.
     */
    public static Bitmap blur(Context context, Bitmap bitmap, int i) {
        RenderScript renderScript = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blurScript = null;
        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            output = Allocation.createTyped(renderScript, input.getType());
            // U8_4 is four unsigned bytes per pixel, which matches ARGB_8888 bitmaps.
            blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            blurScript.setInput(input);
            blurScript.setRadius((float) i);
            blurScript.forEach(output);
            // Writes the blurred pixels over the caller's bitmap, which must be mutable.
            output.copyTo(bitmap);
            return bitmap;
        } finally {
            // Release whatever was created, also when a step failed.
            if (renderScript != null) {
                // releaseAllContexts releases every RenderScript context in the process, not only
                // the one created here.
                RenderScript.releaseAllContexts();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blurScript != null) {
                blurScript.destroy();
            }
        }
    }
}
