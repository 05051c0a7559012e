/*
 * Stand-in for Tink's EllipticCurves.getCurveSpec (copied into the first commit under this name;
 * the real method takes Tink's CurveType enum, AppUtils passes the 1-based slot of
 * AppUtils.getCurveType). Gives the platform's parameters of NIST P-256, P-384 or P-521.
 */
package ndrive;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

public final class EcUtils {

    private EcUtils() {
    }

    public static ECParameterSpec getCurveSpec(int curveType) throws GeneralSecurityException {
        String name;
        switch (curveType) {
            case 1:
                name = "secp256r1";
                break;
            case 2:
                name = "secp384r1";
                break;
            case 3:
                name = "secp521r1";
                break;
            default:
                throw new NoSuchAlgorithmException("curve not implemented: " + curveType);
        }
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(name));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }
}
