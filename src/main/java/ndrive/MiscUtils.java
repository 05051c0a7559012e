/*
 * Gathers unrelated static helpers and constants with instance implementations of several callback
 * interfaces. The statics cover precondition checks, string and color formatting, geodesic
 * distance, a maneuver-to-drawable lookup, a frame-size computation over positional tables, and
 * module lookup. The instance methods hold no state: they return fixed results, query
 * AdsUtil.isVerboseEnabled, or call the given listener.
 */
package ndrive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.view.View;
import android.webkit.WebView;

import com.batch.android.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.concurrent.Executor;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class MiscUtils implements FutureCallback, StringCombiner, AsyncFunction, Listener3 {
    /**
     * Holds an application Context statically for the life of the process, with the leak lint
     * warning suppressed.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static Context appContext;
    public static SharedCache cachedHolder;
    /**
     * MiscUtils has no instance fields, so both instances behave identically and differ only by
     * identity.
     */
    public static final MiscUtils firstInstance = new MiscUtils();
    public static final MiscUtils secondInstance = new MiscUtils();
    public static final NoopTracker emptyTracker = new NoopTracker();
    public static final Logger2 nullLogger = Logger2.NOOP;
    /**
     * Returns the instance registered for com.batch.android.module.h; when the lookup gives null,
     * it constructs one and registers it before returning it.
     */
    public static final com.batch.android.module.h getModule() {
        com.batch.android.module.h registeredModule = com.batch.android.di.a.b().a(com.batch.android.module.h.class);
        if (registeredModule != null) {
            return registeredModule;
        }
        com.batch.android.module.h newModule = new com.batch.android.module.h();
        com.batch.android.di.a.b().a(com.batch.android.module.h.class, newModule);
        return newModule;
    }
    public static boolean hasText(CharSequence text) {
        return TextUtil.hasText(text);
    }

    public static final float distanceMeters(GeoPoint3 from, GeoPoint3 to) {
        // A one-element array asks Location.distanceBetween for the distance in meters only, with
        // no bearings.
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }
    /**
     * Tables read by position; computeFrameSize guards its mpegBitrates read with
     * frameLengths.length, so those two tables must keep the same length, 19 entries each.
     */
    public static final int[] aacSampleRateIndices = new int[]{1, 2, 3, 6};
    public static final int[] mpegSampleRates = new int[]{48000, 44100, 32000};
    public static final int[] mpeg2SampleRates = new int[]{24000, 22050, 16000};
    public static final int[] mpegChannelCounts = new int[]{2, 1, 2, 3, 3, 4, 4, 5};
    public static final int[] mpegBitrates = new int[]{32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    public static final int[] frameLengths = new int[]{69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
    /**
     * Markers created once as static finals, so every user shares the same instances.
     */
    public static final WrappedValue completingAlreadyMarker = new WrappedValue("COMPLETING_ALREADY");
    public static final WrappedValue completingWaitingMarker = new WrappedValue("COMPLETING_WAITING_CHILDREN");
    public static final WrappedValue completingRetryMarker = new WrappedValue("COMPLETING_RETRY");
    public static final WrappedValue tooLateToCancelMarker = new WrappedValue("TOO_LATE_TO_CANCEL");
    public static final WrappedValue sealedMarker = new WrappedValue("SEALED");
    public static final EmptyState falseFlag = new EmptyState(false);
    public static final EmptyState trueFlag = new EmptyState(true);
    /**
     * Returns the first argument that is neither null nor empty, or null if none qualifies; ("",
     * null, "a") gives "a", and whitespace-only strings count as non-empty.
     */
    public static final String firstNonEmpty(String... values) {
        int count = values.length;
        for(int index = 0; index < count; ++index) {
            String v = values[index];
            if(isNotEmpty((CharSequence)v)) {
                return v;
            }
        }
        return null;
    }
    /**
     * Slots 0 to 4 shift up by one; anything else, negatives included, gives 0, so 3 gives 4 and 5
     * gives 0.
     */
    public static int getSlotIndex(int slot) {
        switch(slot) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }

    public static final boolean isNotEmpty(CharSequence sequence) {
        return !(sequence == null || sequence.length() == 0);
    }
    /**
     * Keys on the enum ordinal, so reordering or inserting ManeuverType constants changes the icon
     * returned. Ordinals 50 to 57 all give ic_destination, and an ordinal outside 0 to 57 throws
     * NavigationException.
     */
    public static final int getManeuverIcon(ManeuverType maneuverType) {
        switch(maneuverType.ordinal()) {
            case 0:
            case 1:
            case 30:
            case 31:
                return com.sysator.oimapas.R.drawable.ic_go_forward;
            case 2:
                return com.sysator.oimapas.R.drawable.ic_turn_right;
            case 3:
                return com.sysator.oimapas.R.drawable.ic_turn_left;
            case 4:
            case 32:
                return com.sysator.oimapas.R.drawable.ic_keep_right;
            case 5:
            case 33:
                return com.sysator.oimapas.R.drawable.ic_keep_left;
            case 6:
                return com.sysator.oimapas.R.drawable.ic_sharp_right;
            case 7:
                return com.sysator.oimapas.R.drawable.ic_sharp_left;
            case 8:
            case 9:
                return com.sysator.oimapas.R.drawable.ic_turn_back_left;
            case 10:
            case 11:
                return com.sysator.oimapas.R.drawable.ic_turn_back_right;
            case 12:
            case 34:
                return com.sysator.oimapas.R.drawable.ic_right_bifurcation;
            case 13:
            case 35:
                return com.sysator.oimapas.R.drawable.ic_left_bifurcation;
            case 14:
                return com.sysator.oimapas.R.drawable.ic_roundabout_right_front;
            case 15:
                return com.sysator.oimapas.R.drawable.ic_roundabout_right_out_soft_right;
            case 16:
                return com.sysator.oimapas.R.drawable.ic_roundabout_right_out_right;
            case 17:
                return com.sysator.oimapas.R.drawable.ic_roundabout_right_out_sharp_right;
            case 18:
                return com.sysator.oimapas.R.drawable.ic_roundabout_right_out_soft_left;
            case 19:
                return com.sysator.oimapas.R.drawable.ic_roundabout_right_out_left;
            case 20:
                return com.sysator.oimapas.R.drawable.ic_roundabout_right_out_sharp_left;
            case 21:
                return com.sysator.oimapas.R.drawable.ic_roundabout_right_turnback;
            case 22:
                return com.sysator.oimapas.R.drawable.ic_roundabout_left_front;
            case 23:
                return com.sysator.oimapas.R.drawable.ic_roundabout_left_out_soft_right;
            case 24:
                return com.sysator.oimapas.R.drawable.ic_roundabout_left_out_right;
            case 25:
                return com.sysator.oimapas.R.drawable.ic_roundabout_left_out_sharp_right;
            case 26:
                return com.sysator.oimapas.R.drawable.ic_roundabout_left_out_soft_left;
            case 27:
                return com.sysator.oimapas.R.drawable.ic_roundabout_left_out_left;
            case 28:
                return com.sysator.oimapas.R.drawable.ic_roundabout_left_out_sharp_left;
            case 29:
                return com.sysator.oimapas.R.drawable.ic_roundabout_left_turnback;
            case 36:
            case 39:
                return com.sysator.oimapas.R.drawable.ic_entry_left;
            case 37:
            case 40:
                return com.sysator.oimapas.R.drawable.ic_entry_right;
            case 38:
            case 45:
                return com.sysator.oimapas.R.drawable.ic_ferry;
            case 41:
                return com.sysator.oimapas.R.drawable.ic_roundabout_right;
            case 42:
                return com.sysator.oimapas.R.drawable.ic_roundabout_left;
            case 43:
            case 46:
                return com.sysator.oimapas.R.drawable.ic_exit_right;
            case 44:
            case 47:
                return com.sysator.oimapas.R.drawable.ic_exit_left;
            case 48:
                return com.sysator.oimapas.R.drawable.ic_exit_roundabout_right;
            case 49:
                return com.sysator.oimapas.R.drawable.ic_exit_roundabout_left;
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
                return com.sysator.oimapas.R.drawable.ic_destination;
            default:
                throw new NavigationException();
        }
    }
    /**
     * Splits sampleRateBits into a table position (value / 2) and a low bit (value % 2); an
     * out-of-range index, a negative sampleRateBits or a position past frameLengths gives -1.
     */
    public static int computeFrameSize(int index, int sampleRateBits) {
        int frameFactor = sampleRateBits % 2;
        int bitrateIndex = sampleRateBits / 2;

        if (0 <= index && index < mpegSampleRates.length) {
            // The >= 0 test is needed because Java division truncates toward zero, so -1 would
            // yield position 0 and pass the upper bound.
            if (sampleRateBits >= 0 && bitrateIndex < frameLengths.length) {
                int bitrate = mpegBitrates[bitrateIndex];
                int sampleRate = mpegSampleRates[index];
                // Index 1 with sampleRateBits 5 gives position 2 and bit 1, so (104 + 1) * 2 =
                // 210.
                if (sampleRate == 44100) {
                    return (frameLengths[bitrateIndex] + frameFactor) * 2;
                }
                // Otherwise the bitrate entry is multiplied by 6 or 4 and the low bit is ignored:
                // index 0 with sampleRateBits 4 gives 4 * 48 = 192.
                int coefficient = (sampleRate == 32000) ? 6 : 4;
                return coefficient * bitrate;
            }
        }

        return -1;
    }

    /**
     * Channels come out as integers from 0 to 255 and alpha as a fraction of 255, so alpha 255
     * gives 1.0 and 128 gives 0.5019608.
     */
    public static final String colorToRgbaString(int color) {
        float alpha = (float)Color.alpha(color);
        return EnumLabels.newBuilder(" rgba(").append(Color.red(color)).append(',').append(Color.green(color)).append(',').append(Color.blue(color)).append(',').append(alpha / (float)255).append(')').toString();
    }

    /**
     * The mask drops the alpha byte and toHexString adds no leading zeros, so 0xFF00FF00 yields
     * #ff00, not six digits.
     */
    public static final String colorToHex(int color) {
        return TextBuilders.startWith('#').append(Integer.toHexString(color & 16777215)).toString();
    }

    /**
     * Builds a new two-element list on each call; 0 picks PrimaryPage and 1 picks SecondaryPage.
     */
    public PageType getItemAt(int index) {
        return CollectionUtils.listOf(new PageType[]{PrimaryPage.INSTANCE, SecondaryPage.INSTANCE}).get(index);
    }

    /**
     * Always returns null, whatever the inputs.
     */
    @Override
    public String combine(String namePrefix, String origKey) {
        return null;
    }

    /**
     * The set is empty unless the verbose logging flag is true; then it holds one ListWrapper
     * pairing the listener with its executor.
     */
    public static Set createEventSet(Object listener, Executor executor) {
        if (!AdsFlags2.verboseLoggingEnabled.get().booleanValue()) {
            return Collections.emptySet();
        } else {
            return Collections.singleton(new ListWrapper(listener, executor));
        }
    }
    public static final Comparator createComparator() {
        return new ChainedComparator(PrimaryOrdering.INSTANCE, SecondaryOrdering.INSTANCE, TertiaryOrdering.INSTANCE, FallbackOrdering.INSTANCE);
    }
    public static final int[] layerIndices = new int[]{1, 2, 3};

    /**
     * Reports the ad as loaded at once; an argument that is not an AdLoadListener fails the cast.
     */
    @Override
    public void setListener(Object listener) {
        ((AdLoadListener)listener).onAdLoaded();
    }

    /**
     * Discards both its argument and the isVerboseEnabled answer.
     */
    @Override
    public void onSuccess(@NullableDecl Object vx) {
        Void result = (Void)vx;
        AdsUtil.isVerboseEnabled();
    }

    @Override
    public void onFailure(Throwable thr) {
        AdsUtil.isVerboseEnabled();
    }

    /**
     * Ignores its input and returns a future already completed with true.
     */
    @Override
    public ListenableFuture apply(Object _void) {
        Void result = (Void)_void;
        return Futures.immediateFuture(true);
    }

    /**
     * A null errorMessage becomes the text null through String.valueOf.
     */
    public static void checkArgument(boolean expression, Object errorMessage) {
        if(!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Zero passes, and the value is returned so the check works inline.
     */
    public static int checkNonNegative(int value) {
        if(value < 0) {
            throw new IllegalArgumentException();
        } else {
            return value;
        }
    }
    /**
     * Returns the value unchanged when it is non-null, so calls can chain.
     */
    public static Object checkNotNull(Object value, Object errorMessage) {
        if(value == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return value;
        }
    }
    public static void checkState(boolean expression) {
        if(!expression) {
            throw new IllegalStateException((String)null);
        }
    }
    /**
     * Entry order fixes each attribute's index here, so reads by position depend on it.
     */
    public static final int[] cardViewAttributes = new int[]{android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight, R.attr.contentPaddingTop};

    /**
     * Stored under the view_tree_saved_state_registry_owner id; a later call replaces the owner,
     * and null clears it.
     */
    public static void setSavedStateRegistryOwner(View view, SavedStateOwner owner) {
        view.setTag(com.sysator.oimapas.R.id.view_tree_saved_state_registry_owner, owner);
    }

    /**
     * UTF-8 is given in both the MIME type and the encoding argument; the base and history URLs
     * are null.
     */
    public static final void loadHtml(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "UTF-8", null);
    }

    /**
     * A ValueBox with non-null content is replaced by that content; a box with null content, any
     * other object, and null itself come back unchanged.
     */
    public static final Object unwrap(Object value) {
        ValueBox box;
        if (value instanceof ValueBox) {
            box = (ValueBox) value;
        } else {
            box = null;
        }

        if (box != null) {
            NodeState content = box.content;
            if (content != null) {
                value = content;
            }
        }

        return value;
    }

    /**
     * Identity is checked first, so two nulls are equal; null against non-null gives false, and
     * otherwise first.equals(second) decides.
     */
    public static boolean equalsSafe(Object first, Object second) {
        return first == second ? true : (first == null ? false : first.equals(second));
    }

    /** Whether a remote load ended in SUCCESS (UploadCacheManager accepts an uploaded file by it). */
    public static boolean isSuccessful(RemoteDataSource.LoadResult result) {
        return result == RemoteDataSource.LoadResult.SUCCESS;
    }
}
