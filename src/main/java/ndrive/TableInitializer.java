/*
 * The hidden lookup table is not in the first commit and is left empty: there is no table to
 * build, so the lazy value StringLookup.tableValue fails when it is asked for.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;

public final class TableInitializer extends Lambda implements ZeroArgFunction {
    public static final TableInitializer INSTANCE = new TableInitializer();

    public TableInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("not in the first commit");
    }
}
