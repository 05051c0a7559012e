/*
 * Entry 1 of ProviderRegistry's list. Like its siblings (DefaultIntValue reads StringLookup's
 * hidden table) its int came from the hidden table, which is not in the first commit and is left
 * empty: which value it held is not in the code, so asking for it fails.
 */
package ndrive;

public final class ItemProvider1 extends RegistryEntry {
    public static final ItemProvider1 instance = new ItemProvider1();

    @Override
    public final int getInt() {
        throw new IllegalStateException("not in the first commit");
    }
}
