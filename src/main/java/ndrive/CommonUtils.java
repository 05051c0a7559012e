/*
 * Groups unrelated static helpers together with small interface callbacks supplied through the
 * shared instances. The helpers cover permission and app-op checks, option dash stripping, calls
 * into a JsObject's functions, ad debug-log and ad-info helpers, 16-byte block doubling, codec
 * ranking, Log priority letters and small integer arithmetic. The interface methods take untyped
 * arguments and cast them, so callers must pass exactly the types each cast expects.
 */
package ndrive;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

import com.sysator.oimapas.R;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class CommonUtils implements MarkerInterface3, AdsConfig.Configurable, MediaCodecUtil.DecoderRanker, Listener3, Sink {
    public static final CommonUtils instance = new CommonUtils();
    public static final CommonUtils instance2 = new CommonUtils();
    public static final int[] circleImageAttrs = new int[]{
            R.attr.civ_border_color,
            R.attr.civ_border_overlay,
            R.attr.civ_border_width,
            R.attr.civ_circle_background_color
    };
    public static final int[] ordinals = new int[]{1, 2, 3, 4};
    public static final AdConstants adConstants = new AdConstants();
    public static final TuProvider tuProvider = new TuProvider();
    public static final CommonUtils self = new CommonUtils();
    public static final NativeHelper nativeHelper = new NativeHelper(1);
    public static final IndexHelper indexHelper = new IndexHelper(0);
    public static final AdTypeSupplier adTypeSupplier = new AdTypeSupplier(2);
    public static final CommonUtils selfAlt = new CommonUtils();
    public static final IndexHelper indexHelperAlt = new IndexHelper(2);

    /**
     * Returns the module already registered with the dependency registry. If none is registered,
     * it creates one and registers it, so later calls get that same object.
     */
    public static final com.batch.android.module.e getBatchModule() {
        com.batch.android.module.e module = com.batch.android.di.a.b().a(com.batch.android.module.e.class);
        if (module != null) {
            return module;
        }
        com.batch.android.module.e created = com.batch.android.module.e.i();
        com.batch.android.di.a.b().a(com.batch.android.module.e.class, created);
        return created;
    }

    /**
     * Returns -1 when the permission is denied or no package can be found for the uid. Returns -2
     * when the permission is granted but its app op is not allowed. Returns 0 otherwise, including
     * for permissions that have no app op.
     */
    public static int checkAppOpPermission(Context ctx, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String pkg = ctx.getPackageName();

        int grantResult = ctx.checkPermission(permission, pid, uid);
        if (grantResult == PackageManager.PERMISSION_DENIED) {
            return -1;
        }

        String op = AppOpsManager.permissionToOp(permission);
        if (op == null) return 0;
        // Without a package name from the context, the first package sharing the process uid is
        // used for the app-op check.
        if (pkg == null) {
            String[] packages = ctx.getPackageManager().getPackagesForUid(uid);
            if (packages != null && packages.length > 0) {
                pkg = packages[0];
            } else {
                return -1;
            }
        }

        AppOpsManager appOps = (AppOpsManager) ctx.getSystemService(AppOpsManager.class);
        // noteProxyOpNoThrow reports a refused op through its mode rather than by throwing, so any
        // mode other than MODE_ALLOWED gives -2.
        int mode = appOps.noteProxyOpNoThrow(op, pkg);
        if (mode != AppOpsManager.MODE_ALLOWED) {
            return -2;
        }
        return 0;
    }

    /**
     * Removes one leading prefix. For example, "--verbose" gives "verbose", "-v" gives "v" and
     * "---x" gives "-x", while null stays null.
     */
    public static String stripDashes(String arg) {
        if (arg == null) {
            return null;
        }
        if (arg.startsWith("--")) {
            return arg.substring(2, arg.length());
        }
        if (arg.startsWith("-")) {
            return arg.substring(1, arg.length());
        }
        return arg;
    }

    /**
     * func must be a JsString, or the cast throws. A property of that name is called with args if
     * it is a JsFunction and rejected otherwise. hasOwnProperty is handled only when no such
     * property exists; it takes exactly one argument, converted to a string.
     */
    public static JsValue callObjectFunction(JsObject obj, JsValue func, JsContext ctx, List<JsValue> args) {
        JsString funcName = (JsString) func;
        if (obj.hasProperty(funcName.value)) {
            JsValue prop = obj.getProperty(funcName.value);
            if (prop instanceof JsFunction) {
                JsFunction fn = (JsFunction) prop;
                return fn.call(ctx, args);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", funcName.value));
        }
        if ("hasOwnProperty".equals(funcName.value)) {
            Arguments.checkArgs("hasOwnProperty", 1, args);
            String name = ctx.convert(args.get(0)).toStr();
            if (obj.hasProperty(name)) {
                return JsValue.TRUE;
            }
            return JsValue.FALSE;
        }
        throw new IllegalArgumentException(String.format("Object has no function %s", funcName.value));
    }

    public static void updateAdDebugLog(Context ctx) {
        Object lock = AdDebugState.lock;

        // The system setting is read only when the debug logging flag is on. A failure to read it
        // is logged and counts as developer mode off, so nothing further happens.
        boolean flag = DebugLoggingFlags.DEBUG_LOGGING_FLAG.get().booleanValue();
        boolean developerMode = false;
        if (flag) {
            try {
                developerMode = Settings.Global.getInt(ctx.getContentResolver(), "development_settings_enabled", 0) != 0;
            } catch (Exception e) {
                AdsUtil.logWarningWithThrowable("Fail to determine debug setting.", e);
            }
        }

        if (!developerMode) {
            return;
        }

        boolean updated;
        synchronized (AdDebugState.lock) {
            updated = AdDebugState.updated;
        }
        if (!updated) {
            DebugLogUpdater updater = new DebugLogUpdater(ctx);
            ExecutableFuture future = updater.start();
            AdsUtil.isLoggable(4);
            ColorUtils.trackFuture(future, "AdDebugLogUpdater.updateEnablement");
        }
    }

    public static AdInfo awaitAdInfo(Context ctx, String url, String id) {
        AdInfoFetcher fetcher = new AdInfoFetcher(ctx, url, id);
        AdInfo result;
        try {
            // Waits at most 5000 ms for the fetcher to queue a result. A timeout, an interruption
            // or a queued null all give AdInfoFetcher.defaultInfo instead.
            result = (AdInfo) fetcher.queue.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            result = null;
        }
        if (result == null) {
            return AdInfoFetcher.defaultInfo();
        }
        return result;
    }

    // Shifts the block left by one bit; the top bit of the first byte folds back into the last byte with 0x87.
    public static byte[] doubleBlock(byte[] block) {
        // Example: a first byte of 0x80 with all other bytes 0 gives all zeros except a last byte
        // of 0x87. Shifting a negative byte right sign-extends it to -1, which the masks reduce to
        // 0x01 or 0x87.
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            result[i] = (byte) ((block[i] << 1) & 0xfe);
            if (i < 15) {
                result[i] = (byte) (result[i] | (byte) ((block[i + 1] >> 7) & 0x01));
            }
        }
        result[15] = (byte) (result[15] ^ (byte) ((block[0] >> 7) & 0x87));
        return result;
    }

    @Override
    public int rankCodec(Object arg) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) arg;
        Pattern pattern = MediaCodecUtil.pattern;

        String codecName = codecInfo.name;
        // OMX.google and c2.android names rank 1. The raw MTK audio decoder ranks -1, but only
        // below SDK 26. Every other codec ranks 0.
        if (codecName.startsWith("OMX.google") || codecName.startsWith("c2.android")) {
            return 1;
        }
        if (Util.SDK_INT < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return -1;
        }
        return 0;
    }

    @Override
    public void release(Object arg) {
        ((ListenerHolder) arg).reset();
    }

    @Override
    public Object getPlatformInstance() {
        FlagValue platform = Platform.FACTORY;
        return PlatformRegistry.INSTANCE.getPlatform().getValue();
    }

    public static void logError(String msg, Exception e) {
        Log.e("OMIDLIB", msg, e);
    }

    public static char levelToChar(int level) {
        char c;
        // Maps the android.util.Log priorities 2, 3, 5, 6 and 7 to V, D, W, E and A; 4 and any
        // other value give I.
        if (level == 2) {
            c = 'V';
        } else if (level == 3) {
            c = 'D';
        } else if (level == 5) {
            c = 'W';
        } else if (level == 6) {
            c = 'E';
        } else if (level != 7) {
            c = 'I';
        } else {
            c = 'A';
        }
        return c;
    }

    public static int nextPowerOfTwo(int n) {
        // Returns the smallest power of two that is at least n, for n from 1 to 2^30. For n = 5, n
        // - 1 = 4 has 29 leading zeros, giving 1 << 3 = 8. For n = 0 the shift count is 32, which
        // Java reduces to 0, giving 1.
        return 1 << (32 - Integer.numberOfLeadingZeros(n - 1));
    }

    public static int nextIndex(int i) {
        // Steps 0 through 6 to the next value, and wraps 7 or any other input back to 0.
        switch (i) {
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
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    public static boolean isAndroidPresent() {
        try {
            // The null loader means the bootstrap loader is used, and the class is not
            // initialised; a failed lookup gives false.
            Class.forName("android.app.Application", false, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void configure(ConfigBuilder.Builder arg) {
        arg.setLevel(1);
    }
}
