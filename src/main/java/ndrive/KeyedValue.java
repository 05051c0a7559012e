/*
 * A value together with the key it was loaded for.
 */
package ndrive;

public final class KeyedValue<K, V> {
    public final K key;
    public final V value;

    public KeyedValue(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
