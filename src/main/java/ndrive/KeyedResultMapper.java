/*
 * Maps a lookup answer together with the key it was asked for (SwitchAdapter's call kind 4, which
 * no caller builds). What it built is not in the code: applying it fails until it is known.
 */
package ndrive;

public final class KeyedResultMapper implements Mapper<Object, Object> {
    public final String key;
    public final int kind;

    public KeyedResultMapper(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        throw new UnsupportedOperationException("Lookup answer for " + key + " (kind " + kind + ") is not known");
    }
}
