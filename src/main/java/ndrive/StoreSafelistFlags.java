/*
 * The measurement service's event safelist switches: whether the safelist, and a null safelist,
 * are stored. ServiceFlags reads them from the flag store.
 */
package ndrive;

public interface StoreSafelistFlags {
    boolean isStoreNullSafelistEnabled();

    boolean isStoreSafelistEnabled();

    void initialize();
}
