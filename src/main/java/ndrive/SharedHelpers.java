/*
 * Gathers small, unrelated helpers in one class whose stateless instance methods also serve
 * several single-method callback interfaces. Static methods fetch or lazily register shared
 * objects, compute anchor positions, close resources without losing a pending exception, unwrap
 * media session tokens, gzip a stream to a file, map positional JSON values to named search
 * fields, trim stack traces and launch an ad overlay. Instance methods adapt values: a response
 * body to text, GIF bytes to a file, and StoredEntry lists to and from JSON under one fixed key
 * set. With no instance fields, the four shared instances behave identically, and all constants
 * are built once when the class loads.
 */
package ndrive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzb;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.sysator.oimapas.R;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;
import kotlin.Pair;
import com.bumptech.glide.load.engine.Resource;

public class SharedHelpers implements TypeHandler, ObjectConstructor, LifecycleCallbacks, Converter3, Action, Supplier2, Listener3 {
    /**
     * Named marker objects, one per outcome, each created once in the static block so every user
     * sees the same instance.
     */
    public static final WrappedValue EMPTY;
    public static final WrappedValue OFFER_SUCCESS;
    public static final WrappedValue OFFER_FAILED;
    public static final WrappedValue POLL_FAILED;
    public static final WrappedValue ENQUEUE_FAILED;
    public static final WrappedValue ON_CLOSE_HANDLER_INVOKED;
    /**
     * Each array lists attribute resource ids in a fixed order; a position in the array identifies
     * one attribute, so reordering entries changes what any index into it refers to.
     */
    public static final int[] TOOLBAR_STYLEABLE;
    public static final int[] TITLE_BAR_STYLEABLE;
    public static final int[] FSB_ICON_STYLEABLE;
    public static final int[] SPINNER_ROW_STYLEABLE;
    public static final int[] SEARCH_BAR_STYLEABLE;
    public static final int[] ICON_STYLEABLE;
    public static final int[] ADD_TO_TITLE_STYLEABLE;
    public static final int[] ICON_DIMENSION_STYLEABLE;
    public static final int[] CONTENT_AREA_STYLEABLE;
    public static final int[] FSB_BACKGROUND_STYLEABLE;
    public static final int[] BANNER_HEIGHT_STYLEABLE;
    public static final int[] PROGRESS_LABEL_STYLEABLE;
    public static final int[] SECOND_LINE_STYLEABLE;
    public static final int[] BANNER_AD_STYLEABLE;
    public static final int[] ICON_TINT_STYLEABLE;
    public static final int[] TINT_STYLEABLE;
    public static final int[] TAB_STYLEABLE;
    public static final int[] CORNER_RADIUS_STYLEABLE;
    public static final int[] PROGRESS_TINT_STYLEABLE;
    public static final int[] SOURCE_STYLEABLE;
    public static final int[] TRIANGLE_STYLEABLE;
    public static final int[] FSB_TINT_STYLEABLE;
    /**
     * Separate instances of this stateless class; with no instance fields they differ only in
     * identity.
     */
    public static final SharedHelpers INSTANCE_G;
    public static final SharedHelpers INSTANCE_H;
    public static final SharedHelpers INSTANCE_I;
    public static final SharedHelpers INSTANCE_J;
    public static final DefaultHelper DEFAULT_HELPER;
    public static final int[] VALID_CHANNEL_COUNTS;
    public static final int[] VALID_CHANNEL_COUNTS_EXTENDED;
    public static final int[] SAMPLE_RATES;
    public static final int[] CHANNEL_MAP;

    /**
     * Returns the registry's c0 if one is registered; otherwise creates one, registers it and
     * returns it, so later calls get the same object.
     */
    public static final com.batch.android.c0 getSharedC0() {
        com.batch.android.c0 s_c0 = com.batch.android.di.a.b().a(com.batch.android.c0.class);
        if (s_c0 != null) {
            return s_c0;
        }
        com.batch.android.c0 created = new com.batch.android.c0();
        com.batch.android.di.a.b().a(com.batch.android.c0.class, created);
        return created;
    }

    /**
     * Same lookup-or-create pattern as getSharedC0; the context is used only when nothing is
     * registered yet, so once an instance exists, later context arguments are ignored.
     */
    public static final com.batch.android.core.j0 getCoreManager(Context context) {
        com.batch.android.core.j0 coreManager = com.batch.android.di.a.b().a(com.batch.android.core.j0.class);
        if (coreManager != null) {
            return coreManager;
        }
        com.batch.android.core.j0 created = com.batch.android.core.j0.a(context);
        com.batch.android.di.a.b().a(com.batch.android.core.j0.class, created);
        return created;
    }

    public static final MapStateEvent buildOffsetParams(int i) {
        MapStateEvent paramsc = createDefaultParams();
        // Turns a pixel offset into a fraction of screen width, halved, then added to the center
        // 0.5, or subtracted under right-to-left layout so the shift mirrors. Example: i = 200 on
        // a 1000-pixel-wide screen gives n = 0.1, so the center is 0.6, or 0.4 for RTL. The cast
        // to float keeps the division from truncating.
        final float n = (float) i / ViewUtils.getScreenSize().x / 2;
        return MapStateEvent.copyWith(paramsc, null, null, new ViewCenterPoint(ViewUtils.isAppRtl() ? (0.5f - n) : (0.5f + n)), 7);
    }

    public static final void closeWithSuppressed(final Closeable closeable, Throwable t) {
        try {
            if (closeable != null) {
                // Without a pending throwable, a failure in close propagates as the primary
                // exception.
                if (t == null) {
                    closeable.close();
                } else {
                    try {
                        // With a pending throwable, a close failure is attached to it as
                        // suppressed and swallowed, so the original error remains the one callers
                        // see.
                        closeable.close();
                    } catch (Throwable t2) {
                        kotlin.ExceptionsKt.addSuppressed(t, t2);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escaped, checked exceptions included, unchanged and without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static final MapStateEvent createDefaultParams() {
        return new MapStateEvent(Boolean.FALSE, ((MapStateEvent.Mode)null).DEFAULT, (Optional2)OptionalAbsent.INSTANCE, new ViewCenterPoint(0.5f));
    }

    public static VersionedParcelable parseSessionToken(final Bundle bundle) {
        try {
            // The token sits in a nested bundle; a missing nested bundle yields null rather than
            // an exception.
            final Bundle bundle2 = (Bundle)bundle.getParcelable("android.support.v4.media.session.SESSION_TOKEN2");
            if (bundle2 == null) {
                return null;
            }
            // The nested bundle needs this class's loader before its parcelable is read, so the
            // ParcelImpl class can be resolved while unmarshalling.
            bundle2.setClassLoader(SharedHelpers.class.getClassLoader());
            final Parcelable parcelable = bundle2.getParcelable("a");
            if (parcelable instanceof ParcelImpl) {
                return ((ParcelImpl)parcelable).getVersionedParcel();
            }
            // Any other type is rejected; this exception is caught just below, so callers see
            // null.
            throw new IllegalArgumentException("Invalid parcel");
        } catch (RuntimeException ex) {
            return null;
        }
    }

    public static void compressStreamToFile(final InputStream in, final File file) throws IOException {
        GZIPOutputStream out = null;
        try {
            out = new GZIPOutputStream(new FileOutputStream(file));
            // Copies in 8 KB chunks until read reports no more bytes; the input stream is left
            // open for its caller.
            final byte[] b = new byte[8192];
            int read;
            while ((read = in.read(b)) > 0) {
                out.write(b, 0, read);
            }
            // finish writes the gzip trailer, so the file is a complete archive only once this has
            // run.
            out.finish();
        } finally {
            // Runs on success and failure alike, closing the output file even if a read or write
            // throws.
            IoUtils.closeQuietly(out);
        }
    }

    public static final boolean hasPositiveFloat(final CalculationResult calculationResult, final RouteRestrictionType routeRestrictionType) {
        final Float n = calculationResult.crosses.get(routeRestrictionType);
        // An absent entry or a value of zero or less gives false; NaN also gives false because any
        // comparison with it is false.
        return n != null && n > 0.0f;
    }

    public static void logWarning(final String s) {
        // Writes the warning only when the tag is loggable at the warning level, so a filtered-out
        // message costs just the check.
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", s);
        }
    }

    public static final JsonObjectWrapper buildSearchResult(final ResultType resultType, final List<SearchFormat> list, final JsonArray jsonArray) {
        // Linear search for the first format whose type matches; later formats with the same type
        // are never used.
        final Iterator<SearchFormat> iterator = list.iterator();
        SearchFormat format;
        while (true) {
            if (!iterator.hasNext()) {
                format = null;
                break;
            }
            format = iterator.next();
            if (format.type == resultType) {
                break;
            }
        }
        // A type missing from the list is a hard error rather than an empty result.
        if (format == null) {
            throw new RuntimeException("ResultType " + resultType + " not found in " + list);
        }
        final List<NamedItem> fields = format.fields;
        // Fields are matched to array values by position, so the counts must agree; a format with
        // null fields accepts only an empty array.
        if (!(jsonArray.size() == (fields != null ? fields.size() : 0))) {
            throw new IllegalArgumentException(("Invalid number of arguments for search result fields:" + fields + ", args=" + jsonArray).toString());
        }
        Map mapFromPairs;
        if (fields != null) {
            final ArrayList list2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(fields, 10));
            final Iterator<NamedItem> iterator2 = fields.iterator();
            int n = 0;
            while (iterator2.hasNext()) {
                final int n2 = n + 1;
                // Guards the running index against wrapping past Integer.MAX_VALUE before it is
                // used.
                if (n < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                final String name = iterator2.next().getName();
                // Pairs the i-th field name with the i-th array value. Example: fields [name,
                // city] with values ["A", "B"] give the map {name=A, city=B}.
                final Object value = jsonArray.getValue(n);
                list2.add(new Pair(name, value));
                n = n2;
            }
            mapFromPairs = MapUtils.toMapFromPairs(list2);
        }
        else {
            // Reached only when fields is null, which the count check above allows just for an
            // empty array.
            mapFromPairs = kotlin.collections.MapsKt.emptyMap();
        }
        return new JsonObjectWrapper(mapFromPairs);
    }

    // Drops every frame up to and including the last one belonging to the given class.
    public static Throwable trimStackTrace(final Throwable t, final String anObject) {
        final StackTraceElement[] stackTrace = t.getStackTrace();
        final int length = stackTrace.length;
        int i = 0;
        // Starts at -1 so that, when the class never appears, copying from index 0 keeps the whole
        // trace.
        int n = -1;
        while (i < length) {
            if (anObject.equals(stackTrace[i].getClassName())) {
                n = i;
            }
            ++i;
        }
        // Example: frames [A, X, B, X, C] with class X leave n = 3, so only [C] remains. The
        // throwable's own trace is replaced, and the same object is returned.
        t.setStackTrace(Arrays.copyOfRange(stackTrace, n + 1, length));
        return t;
    }

    public static void openAdOverlay(final Context context, final AdOverlayInfoParcel adOverlayInfoParcel, final boolean b) {
        // In this case no activity is started: the click listener, if any, is notified and the
        // intent is opened directly through AppUtils.
        if (adOverlayInfoParcel.k == 4 && adOverlayInfoParcel.c == null) {
            final AdClickListener clickListener = adOverlayInfoParcel.b;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            Context targetContext;
            // The flag on a_4 decides whether the context comes from d or is the caller's context.
            if (adOverlayInfoParcel.a_4.j) {
                targetContext = adOverlayInfoParcel.d.a();
            }
            else {
                targetContext = context;
            }
            final zzb launcherInfo = adOverlayInfoParcel.a_4;
            AppUtils.openGmsgIntent(targetContext, launcherInfo, adOverlayInfoParcel.i, launcherInfo.i);
            return;
        }
        // Every other case launches AdActivity explicitly by class name, carrying the overlay
        // parcel.
        final Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.m.d);
        intent.putExtra("shouldCallOnOverlayOpened", b);
        // The parcel is wrapped in a one-entry Bundle stored under the same key as the extra
        // itself.
        final Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        final AdIntentHelper intentHelper = AdServices.instance.intentHelper;
        AdIntentHelper.startActivity(context, intent);
    }

    @Override
    public Object convert(Object string) throws IOException {
        // Reads the whole response body as a String; the argument must be an HttpResponseBody or
        // the cast fails.
        return ((okhttp3.ResponseBody) string).string();
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // The data holder must wrap an AnimatedGifDrawable; the bytes written are the decoder's
        // source data, not re-encoded frames.
        final GifDrawable drawable = (GifDrawable) ((Resource) data).get();
        boolean successful;
        try {
            ByteBufferUtil.toFile(drawable.getBuffer(), file);
            successful = true;
        } catch (IOException ex2) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", ex2);
            }
            successful = false;
        }
        return successful;
    }

    /**
     * Serializes each entry as an object with three members; fromJsonArray reads the same keys
     * back, so renaming one here means renaming it there too.
     */
    public String toJsonArray(List<Tuple3<String, Long, String>> list) {
        final com.google.gson.JsonArray jsonElementArray = new com.google.gson.JsonArray();
        Iterator<Tuple3<String, Long, String>> iterator = list.iterator();
        while (iterator.hasNext()) {
            Tuple3<String, Long, String> el = iterator.next();
            final JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("access_token_empty", el.first);
            jsonObject.addProperty("action_bar_star", el.second);
            jsonObject.addProperty("error_code_invalid_request", el.third);
            jsonElementArray.add(jsonObject);
        }
        return jsonElementArray.toString();
    }

    /**
     * Releasing an element just invokes it as a VoidCallback; any other type fails the cast.
     */
    @Override
    public void setListener(Object element) {
        ((VoidCallback)element).invoke();
    }

    public List fromJsonArray(String jsonArrayString) {
        final com.google.gson.JsonArray asJsonArray = JsonParser.parseString(jsonArrayString).getAsJsonArray();
        final ArrayList list = new ArrayList<>(CollectionUtils2.sizeOrDefault(asJsonArray, 10));
        final Iterator<JsonElement> iterator = asJsonArray.iterator();
        while (iterator.hasNext()) {
            final JsonObject asJsonObject = iterator.next().getAsJsonObject();
            // Expects every element to be an object carrying all three keys; the first and third
            // are read as text and the second as a value, mirroring toJsonArray.
            list.add(new Tuple3<>(asJsonObject.get("access_token_empty").getAsString(), asJsonObject.get("action_bar_star").getAsLong(), asJsonObject.get("error_code_invalid_request").getAsString()));
        }
        return list;
    }

    /**
     * Does nothing; running this Action has no effect.
     */
    @Override
    public void run() {
    }

    /**
     * Returns a new empty container on every call, so callers never share one.
     */
    @Override
    public Object construct() {
        return new LinkedTreeMap<>();
    }

    /**
     * Ignores the resolver and always yields null.
     */
    @Override
    public Object then(com.google.android.gms.tasks.Task resolver) {
        return null;
    }

    /**
     * Reads the settings from the singleton provider on each call, with nothing cached here.
     */
    @Override
    public Object get() {
        ConfigFlag flag = ConfigFlags.DEFAULT;
        return SingletonProvider.INSTANCE.get().readSettings();
    }

    /**
     * Always SOURCE, whatever the options.
     */
    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.SOURCE;
    }

    /**
     * Compares unboxed values, so distinct Float objects holding equal values match; NaN never
     * equals NaN here, while 0.0f and -0.0f do.
     */
    public static boolean equalFloats(Float f1, Float f2) {
        return f1 == null ? f2 == null : f2 != null && f1.floatValue() == f2.floatValue();
    }

    /**
     * Null-safe: two nulls are equal, and a null first argument never calls equals.
     */
    public static boolean equalObjects(Object obj1, Object obj2) {
        return obj1 == null ? obj2 == null : obj1.equals(obj2);
    }

    /** Folds a nullable field into a hash chain: the same as HashUtils.combine with factor 31. */
    public static int hashObject(Object field, int hash) {
        return HashUtils.combine(field, hash, 31);
    }

    /** Folds a long into a hash chain: the same as HashUtils.combineLong. */
    public static int hashLong(long value, int hash) {
        return HashUtils.combineLong(value, hash);
    }

    /**
     * Returns -1, 0 or 1 by comparison instead of subtraction, so compareInts(Integer.MIN_VALUE,
     * 1) is -1 rather than an overflowed positive value.
     */
    public static int compareInts(int int1, int int2) {
        return int1 < int2 ? -1 : int1 == int2 ? 0 : 1;
    }

    /**
     * Java string concatenation turns a null on either side into the text null.
     */
    public static String concatToString(String string, Object obj) {
        return string + obj;
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        EMPTY = new WrappedValue("EMPTY");
        OFFER_SUCCESS = new WrappedValue("OFFER_SUCCESS");
        OFFER_FAILED = new WrappedValue("OFFER_FAILED");
        POLL_FAILED = new WrappedValue("POLL_FAILED");
        ENQUEUE_FAILED = new WrappedValue("ENQUEUE_FAILED");
        ON_CLOSE_HANDLER_INVOKED = new WrappedValue("ON_CLOSE_HANDLER_INVOKED");
        TOOLBAR_STYLEABLE = new int[] { R.attr.backgroundColor, R.attr.showBackground, R.attr.showNavigationComponents, R.attr.showToolbar, R.attr.toolbarColor };
        TITLE_BAR_STYLEABLE = new int[] { R.attr.firstLine, R.attr.firstLineColor, R.attr.image, R.attr.secondLine, R.attr.secondLineColor };
        FSB_ICON_STYLEABLE = new int[] { R.attr.fsbIcon, com.batch.android.R.attr.tint };
        SPINNER_ROW_STYLEABLE = new int[] { R.attr.firstLine, R.attr.firstLineColor, R.attr.secondLine, R.attr.secondLineColor, R.attr.spinnerColor };
        SEARCH_BAR_STYLEABLE = new int[] { R.attr.hint, R.attr.main_icon, R.attr.main_icon_color, R.attr.search_mode, com.batch.android.R.attr.title, R.attr.title_color };
        ICON_STYLEABLE = new int[] { com.batch.android.R.attr.icon, R.attr.iconColor };
        ADD_TO_TITLE_STYLEABLE = new int[] { R.attr.add_to_title };
        ICON_DIMENSION_STYLEABLE = new int[] { R.attr.iconDimension };
        CONTENT_AREA_STYLEABLE = new int[] { R.attr.buttonText, R.attr.contentAreaWeight, R.attr.firstLine, R.attr.firstLineColor, R.attr.fullLayoutInLandscape, R.attr.hasSolidColorAtBottom, R.attr.hasSpinner, R.attr.image, R.attr.otherAreaWeight, R.attr.secondLine, R.attr.secondLineColor };
        FSB_BACKGROUND_STYLEABLE = new int[] { R.attr.fsbBackgroundColor, R.attr.fsbIcon, com.batch.android.R.attr.tint };
        BANNER_HEIGHT_STYLEABLE = new int[] { R.attr.heightWithBanner };
        PROGRESS_LABEL_STYLEABLE = new int[] { R.attr.leftLabel, R.attr.progressBackgroundTint, R.attr.progressTint, R.attr.rightLabel };
        SECOND_LINE_STYLEABLE = new int[] { R.attr.firstLine, R.attr.firstLineColor, R.attr.fullLayoutInLandscape, R.attr.secondLine, R.attr.secondLineColor, R.attr.spinnerColor };
        BANNER_AD_STYLEABLE = new int[] { R.attr.banner_ad_size, R.attr.banner_ad_unit };
        ICON_TINT_STYLEABLE = new int[] { com.batch.android.R.attr.iconTint, R.attr.idleIcon, R.attr.progressTint, R.attr.rippleVisible, R.attr.secondaryIcon, R.attr.workingIcon };
        TINT_STYLEABLE = new int[] { com.batch.android.R.attr.tint };
        TAB_STYLEABLE = new int[] { R.attr.animationType, R.attr.selectedIcon, R.attr.spaceBetweenIcons, com.batch.android.R.attr.tint, R.attr.unselectedIcon };
        CORNER_RADIUS_STYLEABLE = new int[] { R.attr.bottomLeftCornerRadius, R.attr.bottomRightCornerRadius, R.attr.topLeftCornerRadius, R.attr.topRightCornerRadius };
        PROGRESS_TINT_STYLEABLE = new int[] { R.attr.progressBackgroundTint, R.attr.progressTint };
        SOURCE_STYLEABLE = new int[] {R.attr.backgroundColor, R.attr.sourceId};
        TRIANGLE_STYLEABLE = new int[] { R.attr.triangle_color };
        FSB_TINT_STYLEABLE = new int[] { R.attr.fsbBackgroundColor, R.attr.fsbIcon, com.batch.android.R.attr.tint };
        INSTANCE_G = new SharedHelpers();
        INSTANCE_H = new SharedHelpers();
        INSTANCE_I = new SharedHelpers();
        INSTANCE_J = new SharedHelpers();
        DEFAULT_HELPER = new DefaultHelper(2);
        VALID_CHANNEL_COUNTS = new int[] { 1, 2, 3 };
        VALID_CHANNEL_COUNTS_EXTENDED = new int[] { 1, 2, 3, 6 };
        SAMPLE_RATES = new int[] { 48000, 44100, 32000 };
        CHANNEL_MAP = new int[] { 2, 1, 2, 3, 3, 4, 4, 5 };
    }
}
