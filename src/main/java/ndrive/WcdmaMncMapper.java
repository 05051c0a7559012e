/*
 * Shared unary function turning a CellIdentityWcdma into its getMnc value as decimal text; any
 * other argument type throws ClassCastException.
 */
package ndrive;

import android.telephony.CellIdentityWcdma;
import kotlin.jvm.internal.Lambda;

public final class WcdmaMncMapper extends Lambda implements UnaryFunction {

    public static final WcdmaMncMapper INSTANCE = new WcdmaMncMapper();

    public WcdmaMncMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return String.valueOf(((CellIdentityWcdma) obj).getMnc());
    }
}
