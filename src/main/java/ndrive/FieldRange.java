/*
 * The range of valid values of a date-time field, the java.time ValueRange of this port: a
 * minimum and a maximum, each of which may vary between a smallest and a largest value (a day of
 * month's maximum is 28 to 31). Checks a value against the range and prints as "1 - 28/31".
 */
package ndrive;

public final class FieldRange {
    public final long minSmallest;
    public final long minLargest;
    public final long maxSmallest;
    public final long maxLargest;

    public FieldRange(long minSmallest, long minLargest, long maxSmallest, long maxLargest) {
        this.minSmallest = minSmallest;
        this.minLargest = minLargest;
        this.maxSmallest = maxSmallest;
        this.maxLargest = maxLargest;
    }

    /** A range with a fixed minimum and maximum. */
    public static FieldRange of(long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Minimum value must be less than maximum value");
        }
        return new FieldRange(min, min, max, max);
    }

    /** A range with a fixed minimum and a maximum that varies from maxSmallest to maxLargest. */
    public static FieldRange of(long min, long maxSmallest, long maxLargest) {
        if (min > maxSmallest) {
            throw new IllegalArgumentException("Minimum value must be less than smallest maximum value");
        }
        if (maxSmallest > maxLargest) {
            throw new IllegalArgumentException("Smallest maximum value must be less than largest maximum value");
        }
        return new FieldRange(min, min, maxSmallest, maxLargest);
    }

    /** Whether every value of the range fits an int. */
    public boolean isIntValue() {
        return minSmallest >= Integer.MIN_VALUE && maxLargest <= Integer.MAX_VALUE;
    }

    public boolean isValidValue(long value) {
        return value >= minSmallest && value <= maxLargest;
    }

    /** The value as an int, once it is checked to lie in the range and the range to fit an int. */
    public int checkValidInt(long value, TemporalField field) {
        if (!(isIntValue() && isValidValue(value))) {
            throw new AppRuntimeException("Invalid value for " + field + " (valid values " + this + "): " + value);
        }
        return (int) value;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append(minSmallest);
        if (minSmallest != minLargest) {
            buf.append('/').append(minLargest);
        }
        buf.append(" - ").append(maxSmallest);
        if (maxSmallest != maxLargest) {
            buf.append('/').append(maxLargest);
        }
        return buf.toString();
    }
}
