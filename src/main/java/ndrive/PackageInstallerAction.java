/*
 * Groups a package-install action with unrelated static helpers. accept streams a file into a new
 * PackageInstaller session and commits it, and the commit outcome is sent as an intent to
 * AidlService. On any failure the session is abandoned, then the error is reported and rethrown.
 * The static helpers build strings and map small integer codes to names or to other codes.
 */
package ndrive;

import com.sysator.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;

import com.sysator.common.services.aidl.AidlService;
import com.sysator.common.services.aidl.ServiceBinder;
import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PackageInstallerAction implements Function {
    public static final PackageInstallerAction INSTANCE = new PackageInstallerAction();

    /**
     * Appends z as true or false, then c, and returns the builder's entire contents, not only the
     * part just appended.
     */
    public static String appendBoolean(StringBuilder builder, boolean z, char c) {
        builder.append(z);
        builder.append(c);
        return builder.toString();
    }

    /** appendBoolean under the name StorePresenter's state toString calls. */
    public static String appendAndGet(StringBuilder builder, boolean z, char c) {
        return appendBoolean(builder, z, c);
    }

    /**
     * Starts a new builder with s followed by s1; a null argument is appended as the text null.
     */
    public static StringBuilder concat(String s, String s1) {
        return new StringBuilder().append(s).append(s1);
    }

    @Override
    public void accept(Object obj) throws IOException {
        String str = (String) obj;
        int i = ServiceBinder.DEFAULT_FLAGS;
        Context applicationContext = Application.instance.getApplicationContext();
        ErrorReporter reporter = ErrorReporter.INSTANCE;
        // The install action targets AidlService, so the commit's result reaches that service as
        // an intent.
        Intent intent = new Intent(applicationContext, AidlService.class);
        intent.setAction("com.sysator.mi9.INSTALL_PACKAGE");
        IntentSender intentSender = PendingIntent.getService(applicationContext, 0, intent, 335544320).getIntentSender();
        PackageInstaller.Session session = null;
        try {
            PackageInstaller packageInstaller = applicationContext.getPackageManager().getPackageInstaller();
            session = packageInstaller.openSession(packageInstaller.createSession(new PackageInstaller.SessionParams(1)));
            try (OutputStream openWrite = session.openWrite("package", 0L, 0L);
                 FileInputStream fileInputStream = new FileInputStream(new File(str))) {
                ByteStreams.copy(fileInputStream, openWrite);
                // fsync flushes the written bytes to storage before the streams close and the session
                // commits.
                session.fsync(openWrite);
                fileInputStream.close();
                openWrite.close();
            }
            // Commit is asynchronous; the outcome arrives through intentSender, not through this
            // call returning.
            session.commit(intentSender);
            session.close();
            return;
        } catch (Throwable th) {
            if (session != null) {
                session.abandon();
            }
            ErrorReporter.INSTANCE.recordFailure(th);
            throw th;
        }
    }

    /**
     * Shifts 0 to 4 up by one, giving 1 to 5; any other value, including negatives, gives 0.
     * Example: 3 gives 4 and 7 gives 0.
     */
    public static int toOneBased(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return 0;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Maps 1 to 28 to a feature name; any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static String featureName(int i) {
        if (i == 1) {
            return "RoutePlannerOptions";
        }
        if (i == 2) {
            return "AirPushEula";
        }
        if (i == 3) {
            return "WDW";
        }
        if (i == 4) {
            return "RoutePlannerEdgeCases";
        }
        if (i == 5) {
            return "Suggestions";
        }
        if (i == 6) {
            return "OnboardingPermissions";
        }
        if (i == 7) {
            return "OutlogicDialog";
        }
        if (i == 8) {
            return "WDWSettings";
        }
        if (i == 9) {
            return "QuickSearch";
        }
        if (i == 10) {
            return "SendFeedback";
        }
        if (i == 11) {
            return "Navigation";
        }
        if (i == 12) {
            return "Support";
        }
        if (i == 13) {
            return "MainMenu";
        }
        if (i == 14) {
            return "Settings";
        }
        if (i == 15) {
            return "ParkingNearDestination";
        }
        if (i == 16) {
            return "EdgeCases";
        }
        if (i == 17) {
            return "MapInteractions";
        }
        if (i == 18) {
            return "People";
        }
        if (i == 19) {
            return "MyProducts";
        }
        if (i == 20) {
            return "Routing";
        }
        if (i == 21) {
            return "RoutePlanner";
        }
        if (i == 22) {
            return "Onboarding";
        }
        if (i == 23) {
            return "Details";
        }
        if (i == 24) {
            return "Roadbook";
        }
        if (i == 25) {
            return "RouteSimulation";
        }
        if (i == 26) {
            return "Download";
        }
        if (i == 27) {
            return "Categories";
        }
        if (i != 28) {
            throw null;
        }
        return "WDWBackground";
    }

    /**
     * Subtracts f1 from f, scales by f2 and adds f3. Example: rescale(5, 1, 2, 10) = (5-1)*2+10 =
     * 18.
     */
    public static float rescale(float f, float f1, float f2, float f3) {
        return (f - f1) * f2 + f3;
    }

    /**
     * Maps 1 to 11 to a vehicle type name; other values return the text null, not a null
     * reference.
     */
    public static String vehicleTypeName(int i) {
        if (i == 1) {
            return "CLASS_A";
        }
        if (i == 2) {
            return "CLASS_A_TAG_AXLE";
        }
        if (i == 3) {
            return "CLASS_B";
        }
        if (i == 4) {
            return "CLASS_C";
        }
        if (i == 5) {
            return "CLASS_C_SUPER";
        }
        if (i == 6) {
            return "FIFTH_WHEEL";
        }
        if (i == 7) {
            return "HYBRID_TRAILER";
        }
        if (i == 8) {
            return "POP_UP_TRAILER";
        }
        if (i == 9) {
            return "TOY_HAULER_TRAILER";
        }
        if (i == 10) {
            return "TRAVEL_TRAILER";
        }
        if (i == 11) {
            return "RV_CAMPER";
        }
        return "null";
    }

    /** The name AppUtils.getHmacAlgorithm uses for hashTypeName. */
    public static String getHashName(int i) {
        return hashTypeName(i);
    }

    /**
     * Maps 1 to 6 to a hash type name; other values return the text null, not a null reference.
     */
    public static String hashTypeName(int i) {
        if (i == 1) {
            return "UNKNOWN_HASH";
        }
        if (i == 2) {
            return "SHA1";
        }
        if (i == 3) {
            return "SHA384";
        }
        if (i == 4) {
            return "SHA256";
        }
        if (i == 5) {
            return "SHA512";
        }
        if (i == 6) {
            return "UNRECOGNIZED";
        }
        return "null";
    }

    /** Interpolation.lerp under the name the route planner calls it by. */
    public static float lerp(float start, float end, float fraction, float limit) {
        return Interpolation.lerp(start, end, fraction, limit);
    }
}
