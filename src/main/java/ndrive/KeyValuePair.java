/*
 * One key and its value (DispatchFunction.TO_MAP gathers a list of them into a map).
 */
package ndrive;

public final class KeyValuePair {
    public final Object key;
    public final Object value;

    public KeyValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
