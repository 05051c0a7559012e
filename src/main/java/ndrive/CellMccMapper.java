/*
 * Maps a CellIdentityGsm to its mobile country code as a string, shared through the INSTANCE
 * singleton.
 */
package ndrive;

import android.telephony.CellIdentityGsm;
import kotlin.jvm.internal.Lambda;

public final class CellMccMapper extends Lambda implements UnaryFunction {
    @Override
    public final Object invoke(Object obj) {
        // getMcc gives an int, so the result is its decimal text; an argument of any other type
        // throws ClassCastException.
        return String.valueOf(((CellIdentityGsm) obj).getMcc());
    }

    public static final CellMccMapper INSTANCE = new CellMccMapper();

    public CellMccMapper() {
        super(1);
    }
}
