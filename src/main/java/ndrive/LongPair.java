/*
 * Two long values, as CursorToEntityMapper pairs a row's id (first) with its list id (second).
 */
package ndrive;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
