/*
 * A font request's outcome as the font fetch hands it on: result code 0 with the loaded Typeface,
 * or another code (one of FontRequestCallback's failure reasons) and no typeface.
 */
package ndrive;

import android.graphics.Typeface;

public final class TypefaceRequest {

    public static final class Result {
        public final Typeface typeface;
        public final int resultCode;

        public Result(Typeface typeface, int resultCode) {
            this.typeface = typeface;
            this.resultCode = resultCode;
        }
    }
}
