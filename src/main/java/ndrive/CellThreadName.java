/*
 * The name of CellLocationProvider's worker threads. guess: the text.
 */
package ndrive;

import kotlin.jvm.functions.Function0;

public final class CellThreadName implements Function0<String> {
    public static final CellThreadName INSTANCE = new CellThreadName();

    @Override
    public String invoke() {
        return "CellInfo";
    }
}
