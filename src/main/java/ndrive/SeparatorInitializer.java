/*
 * The hidden table and its separator are not in the first commit and are left empty: there is no
 * separator value, so the lazy value StringLookup.separatorValue fails when it is asked for.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class SeparatorInitializer extends Lambda implements ZeroArgFunction {
    public static final SeparatorInitializer INSTANCE = new SeparatorInitializer();

    public SeparatorInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("not in the first commit");
    }
}
