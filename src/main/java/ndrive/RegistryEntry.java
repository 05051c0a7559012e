/*
 * One entry of ProviderRegistry / ProviderRegistry3: an int that the entry works out (the entries
 * read it from a lazily computed value).
 */
package ndrive;

public abstract class RegistryEntry {
    public abstract int getInt();
}
