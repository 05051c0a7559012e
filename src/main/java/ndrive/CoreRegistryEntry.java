/*
 * Entry 2 of ProviderRegistry3's list. guess: like ProviderRegistry's entries (ItemProvider1..5,
 * DefaultIntValue read StringLookup's hidden table) its int came from the hidden table, which is
 * not in the first commit and is left empty: which value it held is not in the code, so asking for
 * it fails.
 */
package ndrive;

public final class CoreRegistryEntry extends RegistryEntry {
    public static final CoreRegistryEntry INSTANCE = new CoreRegistryEntry();

    @Override
    public final int getInt() {
        throw new IllegalStateException("not in the first commit");
    }
}
