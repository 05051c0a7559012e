/*
 * Stateless zero-argument function whose invoke returns the string StringLookup finds under
 * alternative_estimated_delay; callers share INSTANCE.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class AlternativeDelayProvider extends Lambda implements ZeroArgFunction {
    public static final AlternativeDelayProvider INSTANCE = new AlternativeDelayProvider();

    public AlternativeDelayProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StringLookup.lookupString("alternative_estimated_delay");
    }
}
