/*
 * Collects static helpers for argument, state and index checks, unit names, time conversion, event
 * and error logging, and ordinal-based icon lookups for PlaceSource. The class also implements
 * several single-method interfaces with fixed behaviour: it writes a ByteBuffer to a file, acts as
 * a stream that returns the same read result every time, and serves as a task continuation that
 * fails on a false result. It is also a flag value provider and a null-checking consumer. The
 * event and error helpers share the clock and logger of App.INSTANCE, and the three constant
 * instances plus sInstance are the shared objects.
 */
package ndrive;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.bumptech.glide.load.Encoder;
import com.sysator.oimapas.R;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Date;
import java.util.Objects;

@Deprecated
public final class MapHelper implements TrackStream, Encoder, LifecycleCallbacks, ResultProvider.Provider, Consumer
{
    /**
     * This field is mutable and never assigned in this class; the three constants below are
     * separate instances, not aliases of it.
     */
    public static MapHelper sInstance;
    public static final MapHelper FIRST_INSTANCE = new MapHelper();
    public static final MapHelper SECOND_INSTANCE = new MapHelper();
    public static final MapHelper THIRD_INSTANCE = new MapHelper();
    public static final ProviderSwitch PROVIDER_SWITCH = new ProviderSwitch(0);
    public static final SimpleFactory SIMPLE_FACTORY = new SimpleFactory(1);
    
    public static void logStartupInfo(final Context context, final boolean b) {
        // Both branches make the same AdsUtil.isLoggable(4) call, and the else branch also calls
        // EnvUtils.getInfo(context), so context is used only when b is false.
        if (b) {
            AdsUtil.isLoggable(4);
        }
        else {
            final EnvUtils utils = Env.instance.utils;
            final StringBuilder sb = new StringBuilder(102 + String.valueOf(EnvUtils.getInfo(context)).length());
            AdsUtil.isLoggable(4);
        }
    }
    
    /**
     * Throws unless both values are positive, and the message depends on whether they are equal.
     * Size 0 with step 3 names both values, while size 0 with step 0 names only size.
     */
    public static final void checkSizeAndStep(final int size, final int step) {
        if (!(size > 0 && step > 0)) {
            final String message = size != step ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : TextUtil.join("size ", size, " must be greater than zero.");
            throw new IllegalArgumentException(message.toString());
        }
    }
    
    /**
     * Maps a PlaceSource by ordinal to a SourceIcon built from a drawable and a color attribute,
     * with zeros elsewhere. Here only ordinal 2 gets both, and ordinal 3 gets a drawable alone.
     * Results depend on the PlaceSource declaration order, and an ordinal outside 0 to 11 throws
     * UnmatchedCaseException. Adding a constant therefore means adding a case to every lookup in
     * this class.
     */
    public static final SourceIcon getAltLogo(final ScheduleProvider source) {
        SourceIcon icon;
        switch (source.ordinal()) {
            case 0:
                icon = new SourceIcon(0, 0);
                break;
            case 1:
                icon = new SourceIcon(0, 0);
                break;
            case 2:
                icon = new SourceIcon(R.drawable.ai_foursquare_big, R.attr.foursquare_icon_color);
                break;
            case 3:
                icon = new SourceIcon(R.drawable.ai_yelp, 0);
                break;
            case 4:
                icon = new SourceIcon(0, 0);
                break;
            case 5:
                icon = new SourceIcon(0, 0);
                break;
            case 6:
                icon = new SourceIcon(0, 0);
                break;
            case 7:
                icon = new SourceIcon(0, 0);
                break;
            case 8:
                icon = new SourceIcon(0, 0);
                break;
            case 9:
                icon = new SourceIcon(0, 0);
                break;
            case 10:
                icon = new SourceIcon(0, 0);
                break;
            case 11:
                icon = new SourceIcon(0, 0);
                break;
            default:
                throw new NavigationException();
        }
        return icon;
    }
    
    /**
     * Non-zero for ordinals 0, 2, 3, 7 and 8. Ordinals 7 and 8 share one drawable, and ordinals 2
     * and 3 also carry a color attribute.
     */
    public static final SourceIcon getAltIcon(final ScheduleProvider source) {
        SourceIcon icon;
        switch (source.ordinal()) {
            case 0:
                icon = new SourceIcon(R.drawable.ai_people_tabs, 0);
                break;
            case 1:
                icon = new SourceIcon(0, 0);
                break;
            case 2:
                icon = new SourceIcon(R.drawable.ai_foursquare_big, R.attr.foursquare_icon_color);
                break;
            case 3:
                icon = new SourceIcon(R.drawable.ic_yelp_burst, R.attr.yelp_icon_color);
                break;
            case 4:
                icon = new SourceIcon(0, 0);
                break;
            case 5:
                icon = new SourceIcon(0, 0);
                break;
            case 6:
                icon = new SourceIcon(0, 0);
                break;
            case 7:
                icon = new SourceIcon(R.drawable.ai_gpslocation, 0);
                break;
            case 8:
                icon = new SourceIcon(R.drawable.ai_gpslocation, 0);
                break;
            case 9:
                icon = new SourceIcon(0, 0);
                break;
            case 10:
                icon = new SourceIcon(0, 0);
                break;
            case 11:
                icon = new SourceIcon(0, 0);
                break;
            default:
                throw new NavigationException();
        }
        return icon;
    }
    
    /**
     * Returns a drawable only for ordinal 3, and 0 for every other known ordinal.
     */
    public static final int getAvatar(final ScheduleProvider source) {
        final int ordinal = source.ordinal();
        int drawable = 0;
        switch (ordinal) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                break;
            case 3:
                drawable = R.drawable.ic_yelp_avatar;
                break;
            default:
                throw new NavigationException();
        }
        return drawable;
    }
    
    /**
     * Follows the same pattern as getAltLogo with the ic_ drawables: ordinal 2 gets a drawable and
     * a color attribute, and ordinal 3 gets a drawable only.
     */
    public static final SourceIcon getLogo(final ScheduleProvider source) {
        SourceIcon icon;
        switch (source.ordinal()) {
            case 0:
                icon = new SourceIcon(0, 0);
                break;
            case 1:
                icon = new SourceIcon(0, 0);
                break;
            case 2:
                icon = new SourceIcon(R.drawable.ic_foursquare_big, R.attr.foursquare_icon_color);
                break;
            case 3:
                icon = new SourceIcon(R.drawable.ic_yelp, 0);
                break;
            case 4:
                icon = new SourceIcon(0, 0);
                break;
            case 5:
                icon = new SourceIcon(0, 0);
                break;
            case 6:
                icon = new SourceIcon(0, 0);
                break;
            case 7:
                icon = new SourceIcon(0, 0);
                break;
            case 8:
                icon = new SourceIcon(0, 0);
                break;
            case 9:
                icon = new SourceIcon(0, 0);
                break;
            case 10:
                icon = new SourceIcon(0, 0);
                break;
            case 11:
                icon = new SourceIcon(0, 0);
                break;
            default:
                throw new NavigationException();
        }
        return icon;
    }
    
    /**
     * Matches getAltIcon case for case, using ic_ drawables in place of the ai_ ones.
     */
    public static final SourceIcon getIcon(final ScheduleProvider source) {
        SourceIcon icon;
        switch (source.ordinal()) {
            case 0:
                icon = new SourceIcon(R.drawable.ic_people_tabs_menu_no_photo, 0);
                break;
            case 1:
                icon = new SourceIcon(0, 0);
                break;
            case 2:
                icon = new SourceIcon(R.drawable.ic_foursquare_big, R.attr.foursquare_icon_color);
                break;
            case 3:
                icon = new SourceIcon(R.drawable.ic_yelp_burst, R.attr.yelp_icon_color);
                break;
            case 4:
                icon = new SourceIcon(0, 0);
                break;
            case 5:
                icon = new SourceIcon(0, 0);
                break;
            case 6:
                icon = new SourceIcon(0, 0);
                break;
            case 7:
                icon = new SourceIcon(R.drawable.ic_gpslocation, 0);
                break;
            case 8:
                icon = new SourceIcon(R.drawable.ic_gpslocation, 0);
                break;
            case 9:
                icon = new SourceIcon(0, 0);
                break;
            case 10:
                icon = new SourceIcon(0, 0);
                break;
            case 11:
                icon = new SourceIcon(0, 0);
                break;
            default:
                throw new NavigationException();
        }
        return icon;
    }
    
    /**
     * True only for ordinal 3; isYelpSource below gives the same answer for every ordinal.
     */
    public static final boolean isYelp(final ScheduleProvider source) {
        final int ordinal = source.ordinal();
        boolean result = false;
        switch (ordinal) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                break;
            case 3:
                result = true;
                break;
            default:
                throw new NavigationException();
        }
        return result;
    }
    
    public static final boolean isYelpSource(final ScheduleProvider source) {
        final int ordinal = source.ordinal();
        boolean result = false;
        switch (ordinal) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                break;
            case 3:
                result = true;
                break;
            default:
                throw new NavigationException();
        }
        return result;
    }
    
    /**
     * Code 3 returns before reporting, and every other value of n passes t and s to the app
     * logger's report. The AdsUtil calls run first either way, and their results are not kept.
     */
    public static void logError(final int n, final Throwable t, final String s) {
        AdsUtil.isLoggable(4);
        AdsUtil.isVerboseEnabled();
        if (n == 3) {
            return;
        }
        App.INSTANCE.logger.report(t, s);
    }
    
    /**
     * Returns false and records nothing when either argument is null or the type is disabled.
     * Otherwise the record is stamped with the current clock time plus the given strings, and the
     * method returns true.
     */
    public static boolean logEvent(final EventType eventType, final EventRecord eventRecord, final String... array) {
        if (eventType == null || eventRecord == null || !eventType.enabled) {
            return false;
        }
        eventType.record(eventRecord, App.INSTANCE.clock.now(), array);
        return true;
    }
    
    /**
     * Gives null for a null or disabled type, so callers can pass the result straight to logEvent,
     * which then returns false. The clock is read before the enabled check. An enabled type gets a
     * record holding that time and two null fields.
     */
    public static EventRecord createEvent(final EventType eventType) {
        EventRecord eventRecord;
        if (eventType == null) {
            eventRecord = null;
        }
        else {
            final long now = App.INSTANCE.clock.now();
            if (!eventType.enabled) {
                eventRecord = null;
            }
            else {
                eventRecord = new EventRecord(now, null, null);
            }
        }
        return eventRecord;
    }
    
    /**
     * data must be a ByteBuffer, or the cast throws ClassCastException, and options is ignored. An
     * IOException while writing becomes a false result instead of propagating.
     */
    @Override
    public boolean encode(final Object data, final File file, final com.bumptech.glide.load.Options options) {
        final ByteBuffer buffer = (ByteBuffer) data;
        boolean success;
        try {
            com.bumptech.glide.util.ByteBufferUtil.toFile(buffer, file);
            success = true;
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", 3);
            success = false;
        }
        return success;
    }
    
    /**
     * Unboxes the task result, so a null result throws NullPointerException. False becomes an
     * ApiCallException with status code 13 and the unregistered message, and true yields null.
     */
    @Override
    public Object then(final com.google.android.gms.tasks.Task task) throws ApiException {
        if (!(Boolean) task.getResult()) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
        return null;
    }
    
    @Override
    public Object provide() {
        final FlagSet flags = DefaultFlagSet.DEFAULT;
        // The value is fetched from FlagsHolder.INSTANCE on every call, not cached here.
        return FlagsHolder.INSTANCE.get().getValue();
    }
    
    /**
     * Returns n when 0 <= n < n2. For example, checkIndex(2, 3) returns 2, checkIndex(3, 3)
     * throws, and any n2 of 0 or less always throws.
     */
    public static int checkIndex(final int n, final int n2) {
        if (n >= 0 && n < n2) {
            return n;
        }
        throw new IndexOutOfBoundsException();
    }
    
    /**
     * Takes a count of seconds on an offset scale: the constant is subtracted and the rest is
     * scaled to milliseconds. So n = 2082844800 gives Date(0), and n = 2082844801 gives 1000 ms
     * after it. A very large n can overflow the long multiplication.
     */
    public static Date toDate(final long n) {
        return new Date((n - 2082844800L) * 1000L);
    }
    
    public static void checkArgument(final boolean b) {
        if (!b) {
            throw new IllegalArgumentException();
        }
    }
    
    /**
     * String.valueOf turns a null message object into the text "null" rather than failing.
     */
    public static void checkArgumentWithMessage(final boolean b, final Object o) {
        if (!b) {
            throw new IllegalArgumentException(String.valueOf(o));
        }
    }
    
    public static void checkState(final boolean b) {
        if (!b) {
            throw new IllegalStateException();
        }
    }
    
    public static void checkStateWithMessage(final boolean b, final Object o) {
        if (!b) {
            throw new IllegalStateException(String.valueOf(o));
        }
    }
    
    /**
     * Any code other than 1 or 2 returns the four-letter string "null", never a null reference.
     */
    public static String getUnitName(final int n) {
        String s;
        if (n == 1) {
            s = "MILES";
        }
        else if (n == 2) {
            s = "KM";
        }
        else {
            s = "null";
        }
        return s;
    }
    
    /**
     * These stream methods never throw, skip nothing, and always report themselves ready.
     */
    @Override
    public void maybeThrowError() {}
    
    @Override
    public int skipData(final long n) {
        return 0;
    }
    
    /**
     * Leaves the buffer's data untouched and ignores formatHolder and formatRequired. Every call
     * sets the flags to 4 and returns -4.
     */
    @Override
    public int readData(final FormatHolder formatHolder, final ReusableBuffer reusableBuffer, final boolean formatRequired) {
        reusableBuffer.flags = 4;
        return -4;
    }
    
    public boolean onError(final Throwable t) {
        return false;
    }
    
    @Override
    public boolean isReady() {
        return true;
    }
    
    /**
     * Only checks the argument: a non-Entry object throws ClassCastException, null throws
     * NullPointerException, and otherwise nothing happens.
     */
    @Override
    public void accept(final Object o) {
        Objects.requireNonNull((NotificationCenter.Entry) o);
    }

    /*
     * The source icons under the names the screens call them by. The phone screens' source
     * attributions (details sections, discover rows) read the ic_ set of getIcon; the automotive
     * screens read the ai_ set of getAltIcon, which they also call directly for the same sections.
     * The photo viewer's large icon and the quick-search section separator show the source's logo.
     */
    public static SourceIcon getDefaultIconStyle(final ScheduleProvider source) {
        return getIcon(source);
    }

    public static SourceIcon getPhotoIconStyle(final ScheduleProvider source) {
        return getAltIcon(source);
    }

    public static SourceIcon smallSourceIcon(final ScheduleProvider source) {
        return getIcon(source);
    }

    public static SourceIcon largeSourceIcon(final ScheduleProvider source) {
        return getLogo(source);
    }

    public static SourceIcon getMapIconStyle(final ScheduleProvider source) {
        return getLogo(source);
    }

    /** The avatar a review from this source shows when its author has no photo, or 0. */
    public static int getIconResource(final ScheduleProvider source) {
        return getAvatar(source);
    }

    /** Whether results from this source are shown with the source's own icon and logo (Yelp). */
    public static boolean isSponsoredMarker(final ScheduleProvider source) {
        return isYelpSource(source);
    }

    /** Whether the photo viewer shows this source's large logo instead of its small icon (Yelp). */
    public static boolean convert(final ScheduleProvider source) {
        return isYelp(source);
    }

    /**
     * The navigation-info DAOs' type converter for backdrop_overlay: the DocState stored as code
     * (the insert adapters write its code back).
     */
    public DocState getRenderer(int code) {
        return new DocState(code);
    }

    /** getRenderer under the name CamperDao reads backdrop_overlay by. */
    public DocState toDocState(int code) {
        return getRenderer(code);
    }
}
