/*
 * Static helpers that turn integer codes into ints or enum-style names, and one name back into a
 * code, plus a shared callback that hands a boolean result to a listener. Each mapper is a chain
 * of equality tests, so unknown input matters. Name mappers either throw (`throw null` raises
 * NullPointerException) or return the literal string "null". Int mappers fall back to 0.
 */
package ndrive;

import android.os.RemoteException;

import java.util.Objects;
import kotlin.Pair;

public final class EnumConverters implements Function {
    /**
     * accept reads no fields, so this single shared instance serves every caller.
     */
    public static final EnumConverters INSTANCE = new EnumConverters();

    /**
     * Logs the message and cause through AdsUtil, then returns a bare RemoteException that carries
     * neither. It does not throw, so the caller must throw the result itself.
     */
    public static RemoteException newRemoteException(String message, Throwable cause) {
        AdsUtil.logError(message, cause);
        return new RemoteException();
    }

    public static String concatWithUri(String prefix, android.net.Uri uri) {
        return prefix + uri;
    }

    @Override
    public void accept(Object item) throws RemoteException {
        // The item must be a Pair whose first is a Boolean and whose second is a
        // RemoteListener; anything else fails with ClassCastException. A RemoteException from
        // onResult propagates out of accept.
        Pair request = (Pair) item;
        ((RemoteListener) request.getSecond()).onResult((Boolean) request.getFirst());
    }

    public static int[] createDefaultArray() {
        return ArrayUtils.values(8);
    }

    /**
     * Status 0 maps to 1, 1 to 2 and 1000 to 3; any other value, e.g. 5, reaches the test below
     * and returns 0.
     */
    public static int mapStatusToCode(int status) {
        if (status == 0) return 1;
        if (status == 1) return 2;
        if (status != 1000) return 0;
        return 3;
    }

    /**
     * Priorities 0 to 3 shift up by one to codes 1 to 4, e.g. 2 becomes 3; anything else,
     * including negatives, gives 0.
     */
    public static int mapPriorityToCode(int priority) {
        if (priority == 0) return 1;
        if (priority == 1) return 2;
        if (priority == 2) return 3;
        if (priority != 3) return 0;
        return 4;
    }

    /**
     * Undoes mapStatusToCode for its non-zero results: 1 gives 0, 2 gives 1 and 3 gives 1000. A 0
     * or any other code throws NullPointerException.
     */
    public static int mapCodeToPriority(int code) {
        if (code == 1) return 0;
        if (code == 2) return 1;
        if (code == 3) return 1000;
        throw null;
    }

    public static int combineHash(java.util.List list, int seed, int multiplier) {
        // Example: a list hash of 7, seed 3 and multiplier 31 give (7 + 3) * 31 = 310. Large
        // values wrap silently under int arithmetic.
        return (list.hashCode() + seed) * multiplier;
    }

    /**
     * Only codes 1 to 8 have names; any other code throws NullPointerException instead of
     * returning a default.
     */
    public static String conditionName(int code) {
        if (code == 1) return "OTHER";
        if (code == 2) return "NEW";
        if (code == 3) return "GOOD";
        if (code == 4) return "FAIR";
        if (code == 5) return "POOR";
        if (code == 6) return "USED";
        if (code == 7) return "REFURBISHED";
        if (code == 8) return "EXCELLENT";
        throw null;
    }

    /**
     * Uses the same 1 to 15 table as alignmentName, but an unknown code throws here, while
     * alignmentName returns "null".
     */
    public static String positionName(int code) {
        if (code == 1) return "ALL";
        if (code == 2) return "TOP_LEFT";
        if (code == 3) return "TOP_RIGHT";
        if (code == 4) return "BOTTOM_LEFT";
        if (code == 5) return "BOTTOM_RIGHT";
        if (code == 6) return "TOP";
        if (code == 7) return "BOTTOM";
        if (code == 8) return "LEFT";
        if (code == 9) return "RIGHT";
        if (code == 10) return "OTHER_TOP_LEFT";
        if (code == 11) return "OTHER_TOP_RIGHT";
        if (code == 12) return "OTHER_BOTTOM_LEFT";
        if (code == 13) return "OTHER_BOTTOM_RIGHT";
        if (code == 14) return "DIAGONAL_FROM_TOP_LEFT";
        if (code == 15) return "DIAGONAL_FROM_TOP_RIGHT";
        throw null;
    }

    public static String overflowStrategyName(int code) {
        if (code == 1) return "SUSPEND";
        if (code == 2) return "DROP_OLDEST";
        if (code == 3) return "DROP_LATEST";
        // This is the four-letter string "null", not a null reference, so callers that test `==
        // null` will not detect an unknown code.
        return "null";
    }

    public static String distanceUnitName(int code) {
        if (code == 1) return "MILES";
        if (code == 2) return "KM";
        return "null";
    }

    public static String trafficLightName(int code) {
        if (code == 1) return "GREEN";
        if (code == 2) return "AMBER";
        if (code == 3) return "AMBER_FLICKER";
        if (code == 4) return "RED";
        return "null";
    }

    public static String alignmentName(int code) {
        if (code == 1) return "ALL";
        if (code == 2) return "TOP_LEFT";
        if (code == 3) return "TOP_RIGHT";
        if (code == 4) return "BOTTOM_LEFT";
        if (code == 5) return "BOTTOM_RIGHT";
        if (code == 6) return "TOP";
        if (code == 7) return "BOTTOM";
        if (code == 8) return "LEFT";
        if (code == 9) return "RIGHT";
        if (code == 10) return "OTHER_TOP_LEFT";
        if (code == 11) return "OTHER_TOP_RIGHT";
        if (code == 12) return "OTHER_BOTTOM_LEFT";
        if (code == 13) return "OTHER_BOTTOM_RIGHT";
        if (code == 14) return "DIAGONAL_FROM_TOP_LEFT";
        if (code == 15) return "DIAGONAL_FROM_TOP_RIGHT";
        // Unknown codes, e.g. 0 or 16, yield the string "null" rather than an exception.
        return "null";
    }

    /**
     * Matching is exact and case-sensitive: "FREE" gives 2, but "free" throws
     * IllegalArgumentException with the name appended to the message. A null name fails first with
     * NullPointerException saying "Name is null".
     */
    public static int parseInstallType(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("NOT_SET")) return 1;
        if (name.equals("FREE")) return 2;
        if (name.equals("PAID")) return 3;
        throw new IllegalArgumentException("No enum constant com.sysator.common.services.store.data_model.SaleOption.InstallType.".concat(name));
    }
}
