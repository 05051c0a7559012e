/*
 * Presents a wrapped date field on the range 1 to the wrapped maximum plus one, where a wrapped 0
 * stands for the top of that range. Only get, set and the two bound getters translate values; add,
 * rounding, remainder and leap checks pass straight through.
 */
package ndrive;

/**
 * Wraps another field so that a wrapped value of zero is reported as the maximum value.
 */
public final class DelegatingDateField extends WrappedDateField {
    @Override
    public final long add(long instant, int value) {
        return wrappedField.add(instant, value);
    }

    @Override
    public final long addWrapped(long instant, long value) {
        return wrappedField.addWrapped(instant, value);
    }

    @Override
    public final int get(long instant) {
        int value = wrappedField.get(instant);
        // Example: with a wrapped maximum of 23, a wrapped 0 reads as 24 and a wrapped 5 stays 5.
        return value == 0 ? getMaximumValue() : value;
    }

    @Override
    public final DurationUnit getDurationField() {
        return wrappedField.getDurationField();
    }

    @Override
    public final int getMaximumValue() {
        return wrappedField.getMaximumValue() + 1;
    }

    @Override
    public final boolean isLeap(long instant) {
        return wrappedField.isLeap(instant);
    }

    @Override
    public final long roundFloor(long instant) {
        return wrappedField.roundFloor(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        return wrappedField.roundCeiling(instant);
    }

    @Override
    public final long remainder(long instant) {
        return wrappedField.remainder(instant);
    }

    @Override
    public final long set(long instant, int value) {
        int max = getMaximumValue();
        FieldChecks.checkBounds(this, value, 1, max);
        // Reverses get: with a wrapped maximum of 23, a value of 24 is stored as 0, and values
        // outside 1 to 24 are rejected by the bounds check first.
        int wrappedValue = value == max ? 0 : value;
        return wrappedField.set(instant, wrappedValue);
    }

    public DelegatingDateField(DateField field, FieldKind kind) {
        super(field, kind);
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }
}
