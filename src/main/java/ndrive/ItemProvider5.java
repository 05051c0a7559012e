/*
 * Entry 5 of ProviderRegistry's list. Like its siblings (DefaultIntValue reads StringLookup's
 * hidden table) its int came from the hidden table, which is not in the first commit and is left
 * empty: which value it held is not in the code, so asking for it fails.
 */
package ndrive;

public final class ItemProvider5 extends RegistryEntry {
    public static final ItemProvider5 instance = new ItemProvider5();

    @Override
    public final int getInt() {
        throw new IllegalStateException("not in the first commit");
    }
}
