/*
 * Reads an LTE cell's id as text (LteCellIdMapper passes it to NullSafe.call).
 */
package ndrive;

import android.telephony.CellIdentityLte;

import kotlin.jvm.functions.Function1;

public final class LteCellIdGetter implements Function1<CellIdentityLte, String> {
    public static final LteCellIdGetter INSTANCE = new LteCellIdGetter();

    @Override
    public String invoke(CellIdentityLte identity) {
        // guess: the "cell id" is the 28-bit LTE cell identity (getCi), as decimal text.
        return String.valueOf(identity.getCi());
    }
}
