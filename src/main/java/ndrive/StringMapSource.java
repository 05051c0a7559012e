/*
 * The hidden key-to-value table is not in the first commit and is left empty: this provider of
 * StringLookup's map returns an empty map, so every lookup takes StringLookup's own "missing key"
 * path (it throws with the requested key). Nothing is decoded.
 */
package ndrive;

import java.util.Collections;
import kotlin.jvm.internal.Lambda;

public final class StringMapSource extends Lambda implements ZeroArgFunction {
    public static final StringMapSource INSTANCE = new StringMapSource();

    public StringMapSource() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Collections.emptyMap();
    }
}
