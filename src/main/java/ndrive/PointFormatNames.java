/*
 * Names of the EC point format codes of a key format, numbered from 1 like the curve codes of
 * EnumLookup.getCurveName; other codes give the text null, not a null reference.
 */
package ndrive;

public final class PointFormatNames {

    private PointFormatNames() {
    }

    public static String getName(int format) {
        switch (format) {
            case 1:
                return "UNKNOWN_FORMAT";
            case 2:
                return "UNCOMPRESSED";
            case 3:
                return "COMPRESSED";
            case 4:
                return "DO_NOT_USE_CRUNCHY_UNCOMPRESSED";
            case 5:
                return "UNRECOGNIZED";
        }
        return "null";
    }
}
