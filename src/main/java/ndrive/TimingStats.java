/*
 * Mutable counters for timing samples: count, last value, minimum, maximum and running sum.
 */
package ndrive;

public final class TimingStats {
    public long count;
    public long last;
    public long min;
    public long max;
    public long sum;
}
