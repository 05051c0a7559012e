/*
 * Stand-in for Tink's ECIES key format proto (copied into the first commit under this name; the
 * real proto gives enums, AppUtils reads 1-based int codes). Only what
 * AppUtils.validateKeyTemplate reads: the KEM curve and hash codes (see EnumLookup.getCurveName,
 * PackageInstallerAction.hashTypeName), the point format code (see PointFormatNames) and the data
 * encapsulation key template.
 */
package ndrive;

public final class EcKeyFormat {

    /** The KEM parameters: curve and hash codes. */
    public static final class CurveParams {
        private final int curve;
        private final int hash;

        public CurveParams(int curve, int hash) {
            this.curve = curve;
            this.hash = hash;
        }

        public int getCurve() {
            return curve;
        }

        public int getHash() {
            return hash;
        }
    }

    /** The data encapsulation parameters: the template of the data key. */
    public static final class DataParams {
        private final KeyTemplate keyTemplate;

        public DataParams(KeyTemplate keyTemplate) {
            this.keyTemplate = keyTemplate;
        }

        public KeyTemplate getKeyTemplate() {
            return keyTemplate;
        }
    }

    private final CurveParams curveParams;
    private final int pointFormat;
    private final DataParams dataParams;

    public EcKeyFormat(CurveParams curveParams, int pointFormat, DataParams dataParams) {
        this.curveParams = curveParams;
        this.pointFormat = pointFormat;
        this.dataParams = dataParams;
    }

    public CurveParams getCurveParams() {
        return curveParams;
    }

    public int getPointFormat() {
        return pointFormat;
    }

    public DataParams getDataParams() {
        return dataParams;
    }
}
