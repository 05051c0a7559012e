/*
 * Switch tables of AppUtils' key-format checks, read at index code minus 1. A 0 entry falls to
 * the switch's default (unsupported). Curve codes are those of EnumLookup.getCurveName (slots:
 * 1 NIST_P256, 2 NIST_P384, 3 NIST_P521), point formats those of PointFormatNames (slots:
 * 1 UNCOMPRESSED, 2 DO_NOT_USE_CRUNCHY_UNCOMPRESSED, 3 COMPRESSED) and hashes those of
 * PackageInstallerAction.hashTypeName (slots: 1 SHA1, 2 SHA256, 3 SHA512).
 */
package ndrive;

public final class EnumSwitchMaps {

    public static final int[] CURVE_TYPES = {0, 1, 2, 3, 0, 0};

    public static final int[] POINT_FORMATS = {0, 1, 3, 2, 0};

    public static final int[] HASH_TYPES = {0, 1, 0, 2, 3, 0};

    private EnumSwitchMaps() {
    }
}
