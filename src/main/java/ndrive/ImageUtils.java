/*
 * Image-size checks shared by the image targets; they follow Glide's own rules.
 */
package ndrive;

import com.bumptech.glide.util.Util;

public final class ImageUtils {
    private ImageUtils() {
    }

    /** True when both sizes are > 0 or both are Target.SIZE_ORIGINAL (Integer.MIN_VALUE). */
    public static boolean isValidDimensions(int width, int height) {
        return Util.isValidDimensions(width, height);
    }
}
