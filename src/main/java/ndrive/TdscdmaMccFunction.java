/*
 * Single-argument function that casts its input to CellIdentityTdscdma and returns its mobile
 * country code string. It is stateless, so the shared INSTANCE serves all callers.
 */
package ndrive;

import android.telephony.CellIdentityTdscdma;
import kotlin.jvm.internal.Lambda;

public final class TdscdmaMccFunction extends Lambda implements UnaryFunction {

    public TdscdmaMccFunction() {
        super(1);
    }

    public static final TdscdmaMccFunction INSTANCE = new TdscdmaMccFunction();

    @Override
    public final Object invoke(Object identity) {
        return ((CellIdentityTdscdma) identity).getMccString();
    }
}
