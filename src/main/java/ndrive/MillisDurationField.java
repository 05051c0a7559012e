/*
 * Describes the one-millisecond duration unit as a single shared TimeQuantity whose getValue is
 * always 1. Comparison works against any other TimeQuantity through its getValue, equality holds
 * for every instance of this class, and the add and scale arithmetic is handed to
 * Helpers.addExact.
 */
package ndrive;

import java.io.Serializable;

/**
 * Duration field whose unit is one millisecond.
 */
public final class MillisDurationField extends TimeQuantity implements Serializable {

    /**
     * Single instance.
     */
    public static final MillisDurationField INSTANCE = new MillisDurationField();

    @Override
    public final long getValue() {
        // The unit is one millisecond, so its size in milliseconds is 1.
        return 1L;
    }

    @Override
    public final boolean isNegative() {
        return true;
    }

    @Override
    public final boolean isZero() {
        return true;
    }

    /**
     * @return the duration unit
     */
    @Override
    public final DurationType getUnit() {
        return DurationType.MILLIS;
    }

    @Override
    public final int compareTo(TimeQuantity duration) {
        // Casts the argument to TimeQuantity, so any other type throws ClassCastException, then
        // orders this unit's 1 against the other's value; for example, a value of 1000 gives -1
        // and a value of 1 gives 0.
        final long scaleValue = duration.getValue();
        return 1L == scaleValue ? 0 : 1L < scaleValue ? -1 : 1;
    }

    /**
     * @param obj another object
     * @return true if obj is also a MillisDurationField, otherwise false
     */
    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the class, and hashCode returns the constant 1 to stay
        // consistent with that.
        if (obj instanceof MillisDurationField) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (int) 1L;
    }

    /**
     * @return a short human readable name
     */
    @Override
    public final String toString() {
        return "DurationField[millis]";
    }

    /**
     * @param value value
     * @param scalar amount to add
     * @return the new value
     */
    @Override
    public final long add(long value, int scalar) {
        return Math.addExact(value, scalar);
    }

    /**
     * @param duration duration
     * @param value    long value
     * @return the new value
     */
    @Override
    public final long add(long duration, long value) {
        return Math.addExact(duration, value);
    }
}
