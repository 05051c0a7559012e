/*
 * A counter entry: its record holds the amount one call adds to the total.
 */
package ndrive;

public final class CounterEntry {
    public final Record record;

    public CounterEntry(Record record) {
        this.record = record;
    }

    public static final class Record {
        public final long increment;

        public Record(long increment) {
            this.increment = increment;
        }
    }
}
