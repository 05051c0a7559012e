/*
 * Pairs each item with the total size in bytes of the files it came from (MappingFunction2 kind 6).
 */
package ndrive;

public final class TotalSizeMapper implements Mapper<Object, kotlin.Pair<Object, Integer>> {
    public final int size;

    public TotalSizeMapper(int size) {
        this.size = size;
    }

    @Override
    public kotlin.Pair<Object, Integer> apply(Object item) {
        return new kotlin.Pair<>(item, size);
    }
}
