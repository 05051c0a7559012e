/*
 * What the device is like, for choosing layouts and image sizes: large screen, tablet, low-end
 * (low-RAM) device, and the image choices that follow from that (reduced images and the 16-bit
 * RGB_565 format on low-end devices, the secondary size and full-screen images on large screens).
 * Also parses a locale name such as "en_US" or "pt-BR".
 */
package ndrive;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class DeviceUtils {
    public static final DismissAction dismissAction = new DismissAction();

    private DeviceUtils() {
    }

    public static boolean isLargeScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLowEnd(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }

    public static boolean prefersRgb565(Context context) {
        return isLowEnd(context);
    }

    public static boolean useLowColorBitmaps(Context context) {
        return isLowEnd(context);
    }

    public static boolean useReducedImages(Context context) {
        return isLowEnd(context);
    }

    public static boolean useSecondaryImageSize(Context context) {
        return isLargeScreen(context);
    }

    public static boolean prefersFullScreen(Context context) {
        return isLargeScreen(context);
    }

    /** "en_US", "en-US" or "en" to the Locale they name. */
    public static Locale localeFromString(String name) {
        String[] parts = name.split("[_-]");
        if (parts.length >= 3) {
            return new Locale(parts[0], parts[1], parts[2]);
        } else if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0]);
    }
}
