/*
 * Gathers unrelated static helpers used across the app together with small interface
 * implementations. The helpers locate expansion OBB files, turn per-day opening hour strings into
 * minute ranges, map curve, point format and hash slots to values or names, escape bytes into a
 * quoted-string form, and validate EC key templates against the key manager registry. Others open
 * ad click intents either directly or in a custom tab, and find a ZIP end-of-central-directory
 * record near the end of a file. The crypto helpers rethrow every failure unchecked through
 * sneakyThrow. The class has no instance fields, so its instances exist only to serve the
 * implemented interfaces.
 */
package ndrive;

import com.google.gson.internal.ObjectConstructor;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import kotlin.Pair;

import com.batch.android.R;
import com.google.android.gms.ads.internal.overlay.zzb;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

public final class AppUtils implements ObjectConstructor, Supplier2, Listener3, ResourceFactory {

    public static final WrappedValue CONDITION_FALSE = new WrappedValue("CONDITION_FALSE");

    public static final WrappedValue UNLOCK_FAIL = new WrappedValue("UNLOCK_FAIL");
    public static final WrappedValue LOCKED = new WrappedValue("LOCKED");
    public static final WrappedValue UNLOCKED = new WrappedValue("UNLOCKED");
    public static final EmptyHolder LOCKED_STATE_FILTER = new EmptyHolder(LOCKED);
    public static final EmptyHolder UNLOCKED_STATE_FILTER = new EmptyHolder(UNLOCKED);
    public static final int[] KEYLINE_ATTRS = new int[]{R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] LAYOUT_ATTRS = new int[]{android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};
    public static final String[] EU_COUNTRY_CODES = {"AT", "BE", "CH", "CZ", "DE", "DK", "ES", "FI",
            "FR", "GB", "GR", "IE", "IT", "LT", "LU", "NL", "NO", "PL", "PT", "SE"};
    /**
     * Both constants are separate objects of a class with no instance fields, so they behave
     * identically through every interface method.
     */
    public static final AppUtils PRIMARY_INSTANCE = new AppUtils();

    public static final AppUtils SECONDARY_INSTANCE = new AppUtils();
    public static final AdLoaderTypeProvider HELPER_ONE = new AdLoaderTypeProvider();
    public static final SharedHandler HELPER_TWO = new SharedHandler();
    public static final ProviderSwitch HELPER_THREE = new ProviderSwitch(1);

    public static final ModeSwitch HELPER_FOUR = new ModeSwitch(2);

    /**
     * Indexes 0, 1 and 2 select the first, second and third option in that order; a new list is
     * built on every call.
     */
    public IndexedOption getByIndex(int index) {
        return CollectionUtils.listOf(new IndexedOption[]{FirstOption.INSTANCE, SecondOption.INSTANCE, ThirdOption.INSTANCE}).get(index);
    }

    public static final com.batch.android.a getCoreComponent() {
        // Returns the component already registered in the container; otherwise it creates one,
        // registers it and returns it, so later calls get that same object.
        com.batch.android.a aVar = com.batch.android.di.a.b().a(com.batch.android.a.class);
        if (aVar != null) {
            return aVar;
        }
        com.batch.android.a aVar2 = new com.batch.android.a();
        com.batch.android.di.a.b().a(com.batch.android.a.class, aVar2);
        return aVar2;
    }

    public static final com.batch.android.module.j getBatchModule() {
        // Uses the same lookup-then-register pattern as getCoreComponent, with the new module
        // obtained by calling j.m().
        com.batch.android.module.j existing = com.batch.android.di.a.b().a(com.batch.android.module.j.class);
        if (existing != null) {
            return existing;
        }
        com.batch.android.module.j module = com.batch.android.module.j.m();
        com.batch.android.di.a.b().a(com.batch.android.module.j.class, module);
        return module;
    }

    /**
     * Looks for the main and patch expansion files in the app's obb folder on mounted external
     * storage. A version of 0 or below skips that file, and only paths that exist as regular files
     * are kept.
     */
    public static ObbFileSet findObbFiles(Context context, int mainVersion, int patchVersion) throws IOException {
        String packageName = context.getPackageName();
        Vector vector = new Vector();
        if (Environment.getExternalStorageState().equals("mounted")) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            File file = new File(externalStorageDirectory.toString() + "/Android/obb/" + packageName);
            if (file.exists()) {
                if (mainVersion > 0) {
                    String mainPath = StringBuilders.appendAndBuild(new StringBuilder().append(file).append(File.separator).append("main.").append(mainVersion).append("."), packageName, ".obb");
                    if (new File(mainPath).isFile()) {
                        vector.add(mainPath);
                    }
                }
                if (patchVersion > 0) {
                    String patchPath = StringBuilders.appendAndBuild(new StringBuilder().append(file).append(File.separator).append("patch.").append(patchVersion).append("."), packageName, ".obb");
                    File patchFile = new File(patchPath);
                    if (patchFile.isFile()) {
                        vector.add(patchPath);
                    }
                }
            }
        }
        // The first path found creates the ObbFileSet and the second is added to it, so the result
        // is null when storage is not mounted, the folder is missing or neither file exists.
        String[] strArr = new String[vector.size()];
        vector.toArray(strArr);
        ObbFileSet result = null;
        for (String str : strArr) {
            if (result == null) {
                result = new ObbFileSet(str);
            } else {
                result.addFile(str);
            }
        }
        return result;
    }

    /**
     * Builds machine-readable opening hours for one time zone from seven per-day lists of range
     * strings. A null list leaves that day out entirely, while an empty list becomes a single
     * entry with null start and end.
     */
    public static final OpeningHours buildOpeningHours(String zoneId, List sunday, List monday, List tuesday, List wednesday, List thursday, List friday, List saturday) {
        Pair[] pairs = new Pair[7];
        pairs[0] = sunday != null ? new Pair<>(OpeningHours.DayOfWeek.SUNDAY, sunday) : null;
        pairs[1] = monday != null ? new Pair<>(OpeningHours.DayOfWeek.MONDAY, monday) : null;
        pairs[2] = tuesday != null ? new Pair<>(OpeningHours.DayOfWeek.TUESDAY, tuesday) : null;
        pairs[3] = wednesday != null ? new Pair<>(OpeningHours.DayOfWeek.WEDNESDAY, wednesday) : null;
        pairs[4] = thursday != null ? new Pair<>(OpeningHours.DayOfWeek.THURSDAY, thursday) : null;
        pairs[5] = friday != null ? new Pair<>(OpeningHours.DayOfWeek.FRIDAY, friday) : null;
        pairs[6] = saturday != null ? new Pair<>(OpeningHours.DayOfWeek.SATURDAY, saturday) : null;
        Map dayMap = kotlin.collections.MapsKt.toMap((Iterable) kotlin.collections.ArraysKt.filterNotNull(pairs));
        // The LinkedHashMap keeps the days in the order dayMap yields them.
        Map destination = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(dayMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) dayMap.entrySet()) {
            Object day = entry.getKey();
            List value = (List) entry.getValue();
            List result;
            if (value.isEmpty()) {
                result = Collections.singletonList(new OpeningHours.MachineReadableHours.HourEntry(null, null));
            } else {
                ArrayList ranges = new ArrayList<>(CollectionUtils2.sizeOrDefault(value, 10));
                Iterator iterator = value.iterator();
                while (iterator.hasNext()) {
                    // Each "HH:MM-HH:MM" range becomes a start and end in minutes of the day.
                    Iterable bounds = Lists.take(kotlin.text.StringsKt.split((String) iterator.next(), new String[]{"-"}, false, 0), 2);
                    ArrayList minutes = new ArrayList<>(CollectionUtils2.sizeOrDefault(bounds, 10));
                    // Each bound is hours times 60 plus minutes, so "09:30-17:00" gives 570 and
                    // 1020; a non-numeric part throws NumberFormatException from parseInt.
                    for (String time : (Iterable<String>) bounds) {
                        minutes.add(Integer.valueOf(Integer.parseInt(kotlin.text.StringsKt.substringBefore(time, ':', time)) * 60
                                + Integer.parseInt(kotlin.text.StringsKt.substringAfter(time, ':', time))));
                    }
                    int start = ((Number) minutes.get(0)).intValue();
                    int end = ((Number) minutes.get(1)).intValue();
                    ranges.add(new OpeningHours.MachineReadableHours.HourEntry(Integer.valueOf(start), Integer.valueOf(end)));
                }
                result = ranges;
            }
            destination.put(day, result);
        }
        return new OpeningHours.MachineReadableHours(null, zoneId, destination);
    }

    /**
     * Maps curve through the CURVE_TYPES table, read at index curve minus 1, onto 1, 2 or 3; any
     * other slot throws GeneralSecurityException naming the curve. A curve outside the table's
     * range throws ArrayIndexOutOfBoundsException. The catch rethrows every throwable unchecked,
     * so callers receive these without a throws clause.
     */
    public static int getCurveType(int curve) {
        try {
            switch (EnumSwitchMaps.CURVE_TYPES[curve - 1]) {
                case 1:
                    return 1;
                case 2:
                    return 2;
                case 3:
                    return 3;
                default:
                    String v = EnumLookup.getCurveName(curve);
                    throw new GeneralSecurityException(TextConcat.join(v.length() + 20, "unknown curve type: ", v));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Follows the same pattern as getCurveType over POINT_FORMATS, except that slot 2 returns 3
     * and slot 3 returns 2.
     */
    public static int getPointFormat(int fmt) {
        try {
            switch (EnumSwitchMaps.POINT_FORMATS[fmt - 1]) {
                case 1:
                    return 1;
                case 2:
                    return 3;
                case 3:
                    return 2;
                default:
                    String v = PointFormatNames.getName(fmt);
                    throw new GeneralSecurityException(TextConcat.join(v.length() + 22, "unknown point format: ", v));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Produces a printable form of the bytes. Quote, apostrophe and backslash get a backslash
     * prefix, bytes 7 to 13 become their letter escapes, and printable ASCII from 32 to 126 is
     * copied as is. Every other byte becomes a backslash followed by three octal digits.
     */
    public static String escapeBytes(ByteSequence byteString) {
        ValueHolder holder = new ValueHolder(byteString, 6);
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < ((ByteSequence) holder.payload).size(); i++) {
            byte r = ((ByteSequence) holder.payload).byteAt(i);
            if (r == 34) {
                sb.append("\\\"");
            } else if (r == 39) {
                sb.append("\\'");
            } else if (r != 92) {
                switch (r) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        if (r >= 32) {
                            if (r <= 126) {
                                sb.append((char) r);
                                break;
                            }
                        }
                        // Other bytes are written as a three-digit octal escape.
                        sb.append('\\');
                        // Masking each shift of the signed byte keeps exactly three digits even
                        // for negative bytes; for example, byte -1 gives \377 and byte 0 gives
                        // \000.
                        sb.append((char) (((r >>> 6) & 3) + 48));
                        sb.append((char) (((r >>> 3) & 7) + 48));
                        sb.append((char) ((r & 7) + 48));
                        break;
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    /**
     * Checks that an EC key format is usable. The curve must map to a curve spec, the hash must
     * map to an HMAC name, and the point format must not be the raw value 1. The data key
     * template's type must then allow new keys, and one key is created from the template value and
     * discarded. Every failure surfaces as an unchecked rethrow.
     */
    public static void validateKeyTemplate(EcKeyFormat keyFormat) {
        try {
            EcUtils.getCurveSpec(getCurveType(keyFormat.getCurveParams().getCurve()));
            getHmacAlgorithm(keyFormat.getCurveParams().getHash());
            if (keyFormat.getPointFormat() == 1) {
                throw new GeneralSecurityException("unknown EC point format");
            }
            KeyTemplate template = keyFormat.getDataParams().getKeyTemplate();
            java.util.logging.Logger logger = KeyManagerRegistry.LOGGER;
            // The manager lookup, the permission check and the key creation all run while the
            // KeyManagerRegistry class lock is held.
            synchronized (KeyManagerRegistry.class) {
                KeyTypeManager manager = KeyManagerRegistry.getContainer(template.getKeyType()).getKeyManager();
                if (KeyManagerRegistry.NEW_KEY_ALLOWED.get(template.getKeyType()).booleanValue()) {
                    KeyCreator creator = (KeyCreator) manager;
                    ByteSequence value = template.getValue();
                    creator.newKey(value);
                } else {
                    String valueOf = String.valueOf(template.getKeyType());
                    throw new GeneralSecurityException(valueOf.length() != 0 ? "newKey-operation not permitted for key type ".concat(valueOf) : new String("newKey-operation not permitted for key type "));
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Follows the same table pattern over HASH_TYPES, returning an HMAC algorithm name for slots 1
     * to 3; any other slot throws NoSuchAlgorithmException, which is rethrown unchecked.
     */
    public static String getHmacAlgorithm(int hash) {
        try {
            switch (EnumSwitchMaps.HASH_TYPES[hash - 1]) {
                case 1:
                    return "HmacSha1";
                case 2:
                    return "HmacSha256";
                case 3:
                    return "HmacSha512";
                default:
                    String v = PackageInstallerAction.getHashName(hash);
                    throw new NoSuchAlgorithmException(TextConcat.join(v.length() + 27, "hash unsupported for HMAC: ", v));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Opens the intent in one of two ways and reports the outcome to the optional listeners. With
     * useCustomTab, only the intent's data URI goes to the launcher's custom tab, and onLeave runs
     * once that call returns. The final tab result always goes to onTabResult, and true means the
     * result was CCT_READY_TO_OPEN. Otherwise the activity is started directly: success triggers
     * onLeave and onLaunched(true), and ActivityNotFoundException gives onLaunched(false) and a
     * false result.
     */
    public static boolean launchIntent(Context context, Intent intent, AdLeaveListener listener, AdLaunchListener stateListener, boolean useCustomTab) {
        if (useCustomTab) {
            Uri data = intent.getData();
            CustomTabResult tabResult = CustomTabResult.UNKNOWN;
            try {
                tabResult = AdServices.INSTANCE.intentLauncher.openCustomTab(context, data);
                if (listener != null) {
                    listener.onLeave();
                }
            } catch (ActivityNotFoundException e) {
                AdsUtil.logWarning(e.getMessage());
                // A missing activity still reaches the finally block, so onTabResult receives
                // ACTIVITY_NOT_FOUND and false is returned.
                tabResult = CustomTabResult.ACTIVITY_NOT_FOUND;
            } finally {
                if (stateListener != null) {
                    stateListener.onTabResult(tabResult);
                }
                return tabResult.equals(CustomTabResult.CCT_READY_TO_OPEN);
            }
        }
        try {
            String message = String.valueOf(intent.toURI());
            if (message.length() != 0) {
                "Launching an intent: ".concat(message);
            }
            AdsUtil.isVerboseEnabled();
            IntentLauncher launchHandler = AdServices.INSTANCE.intentLauncher;
            IntentLauncher.startActivity(context, intent);
            if (listener != null) {
                listener.onLeave();
            }
            if (stateListener != null) {
                stateListener.onLaunched(true);
            }
            return true;
        } catch (ActivityNotFoundException e2) {
            AdsUtil.logWarning(e2.getMessage());
            if (stateListener != null) {
                stateListener.onLaunched(false);
            }
            return false;
        }
    }

    /**
     * Builds a VIEW intent from the fields of intentInfo and hands it to launchIntent, with
     * intentInfo.j choosing the custom tab path. When intentInfo.h is non-null, it is launched as
     * is and the other fields are ignored. Returns false without launching when intentInfo is
     * null, when intentInfo.b is empty, or when intentInfo.e has no slash.
     */
    public static boolean openGmsgIntent(Context context, zzb intentInfo, AdLeaveListener listener, AdLaunchListener stateListener) {
        if (intentInfo == null) {
            AdsUtil.logWarning("No intent data for launcher overlay.");
            return false;
        }
        AdFlags.initialize(context);
        if (intentInfo.h != null) {
            return launchIntent(context, intentInfo.h, listener, stateListener, intentInfo.j);
        }
        Intent intent = new Intent();
        if (TextUtils.isEmpty(intentInfo.b)) {
            AdsUtil.logWarning("Open GMSG did not contain a URL.");
            return false;
        }
        if (TextUtils.isEmpty(intentInfo.c)) {
            intent.setData(Uri.parse(intentInfo.b));
        } else {
            intent.setDataAndType(Uri.parse(intentInfo.b), intentInfo.c);
        }
        intent.setAction("android.intent.action.VIEW");
        if (!TextUtils.isEmpty(intentInfo.d)) {
            intent.setPackage(intentInfo.d);
        }
        if (!TextUtils.isEmpty(intentInfo.e)) {
            // The limit of 2 splits only at the first slash, so "pkg/pkg.Main" gives package "pkg"
            // and class "pkg.Main".
            String[] split = intentInfo.e.split("/", 2);
            if (split.length < 2) {
                String valueOf = String.valueOf(intentInfo.e);
                AdsUtil.logWarning(valueOf.length() != 0 ? "Could not parse component name from open GMSG: ".concat(valueOf) : new String("Could not parse component name from open GMSG: "));
                return false;
            }
            intent.setClassName(split[0], split[1]);
        }
        String str = intentInfo.f;
        if (!TextUtils.isEmpty(str)) {
            // Unparsable flags are logged and ignored, and the intent is still launched.
            try {
                intent.addFlags(Integer.parseInt(str));
            } catch (NumberFormatException e) {
                AdsUtil.logWarning("Could not parse intent flags.");
            }
        }
        // The opt-out setting takes precedence: when it is set, the extra flag and the opt-out
        // extra are added, and prepareIntent is skipped even if PREPARE_INTENT is on.
        if (AdSettings.INSTANCE.flags.get(AdFlags.CUSTOM_TABS_OPT_OUT).booleanValue()) {
            intent.addFlags(268435456);
            intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else if (AdSettings.INSTANCE.flags.get(AdFlags.PREPARE_INTENT).booleanValue()) {
            IntentLauncher launchHandler = AdServices.INSTANCE.intentLauncher;
            IntentLauncher.prepareIntent(context, intent);
        }
        return launchIntent(context, intent, listener, stateListener, intentInfo.j);
    }

    /**
     * Finds the ZIP end-of-central-directory record, whose fixed part is 22 bytes, within the last
     * maxCommentSize plus 22 bytes of the file. Returns null for files shorter than 22 bytes or
     * when no record matches. Otherwise it returns a little-endian buffer starting at the record,
     * paired with the record's absolute file offset.
     */
    public static Pair findEndOfCentralDirectory(RandomAccessFile file, int maxCommentSize) throws IOException {
        if (maxCommentSize < 0 || maxCommentSize > 65535) {
            throw new IllegalArgumentException(TextJoiner.concat(27, "maxCommentSize: ", maxCommentSize));
        }
        long length = file.length();
        if (length < 22L) {
            return null;
        }
        // For a short file, reading no more bytes than the file holds keeps bufferStart at 0 or
        // above. For example, a length of 1000 with a maxCommentSize of 100 reads 122 bytes from
        // position 878.
        ByteBuffer buffer = ByteBuffer.allocate((int) Math.min(maxCommentSize, length - 22L) + 22);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        long bufferStart = length - buffer.capacity();
        file.seek(bufferStart);
        file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        checkLittleEndian(buffer);
        // Search backwards for the end-of-central-directory signature whose comment length fits its position.
        int capacity = buffer.capacity();
        int recordOffset = -1;
        if (capacity >= 22) {
            int maxOffset = capacity - 22;
            int maxComment = Math.min(maxOffset, 65535);
            // Trying comment sizes from 0 upward moves from the last possible offset toward the
            // start, so the record nearest the file end wins. Stray signature bytes are rejected
            // unless their length field reaches the file end exactly. In the example above, a
            // record with a 10-byte comment sits at offset 90, which is file position 968.
            for (int commentSize = 0; commentSize <= maxComment; commentSize++) {
                int offset = maxOffset - commentSize;
                if (buffer.getInt(offset) == 101010256 && (buffer.getShort(offset + 20) & 0xffff) == commentSize) {
                    recordOffset = offset;
                    break;
                }
            }
        }
        if (recordOffset == -1) {
            return null;
        }
        ((Buffer) buffer).position(recordOffset);
        // slice starts the returned buffer at the record, and its byte order must be set again
        // because a sliced ByteBuffer starts big-endian.
        ByteBuffer record = buffer.slice();
        record.order(ByteOrder.LITTLE_ENDIAN);
        return new Pair(record, bufferStart + recordOffset);
    }

    /**
     * Throws IllegalArgumentException unless the buffer is little-endian, the order in which the
     * record's fields are read.
     */
    public static void checkLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    @Override
    public void setListener(Object obj) {
        ((Closable) obj).close();
    }

    @Override
    public Object get() {
        // Reads the value through FlagsHolder.INSTANCE on every call, so nothing is cached here.
        return FlagsHolder.INSTANCE.get().getValue();
    }

    public static Toggle createDefault() {
        return new SimpleToggle(false);
    }

    /**
     * Passes the value through unchanged, throwing NullPointerException with the provider message
     * when it is null.
     */
    public static Object identity(Object value) {
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    /**
     * Returns a new empty ArrayDeque on each call, so callers never share a queue.
     */
    @Override
    public Object construct() {
        return new ArrayDeque();
    }

    @Override
    public FlagHandle create(String key, boolean autoReport) {
        return FlagHandles.of(key, autoReport);
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler
        // treats the call as ending the method.
        throw (T) thrown;
    }
}
