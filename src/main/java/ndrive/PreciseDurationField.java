/*
 * Abstract duration field whose unit is a fixed whole number of milliseconds, taken from a precise
 * TimeQuantity at construction. Remainder, floor and ceiling are pure modular arithmetic on
 * unitMillis, with separate negative branches so results round toward negative infinity rather
 * than toward zero.
 */
package ndrive;

public abstract class PreciseDurationField
  extends BaseDurationField {
	public final TimeQuantity unitField;
	public final long unitMillis;

	public PreciseDurationField(DurationField paramDurationField, TimeQuantity paramTimeQuantity) {
		super(paramDurationField);
		if (!paramTimeQuantity.isPrecise())
			throw new IllegalArgumentException("Unit duration field must be precise");
		this.unitMillis = paramTimeQuantity.getValue();
		// The lower bound of 1 also keeps every % in this class from dividing by zero.
		if (this.unitMillis < 1L)
			throw new IllegalArgumentException("The unit milliseconds must be at least 1");
		this.unitField = paramTimeQuantity;
	}

	@Override
	public final TimeQuantity getRangeDurationField() {
		return this.unitField;
	}

	@Override
	public long remainder(long paramLong) {
		if (paramLong >= 0L) {
			return paramLong % this.unitMillis;
		}
		// Example with unitMillis 10 and -3: (-2 % 10) + 10 - 1 = 7, since the floor is -10; -10
		// gives 0.
		return (paramLong + 1L) % this.unitMillis + this.unitMillis - 1L;
	}

	@Override
	public long roundCeiling(long paramLong) {
		if (paramLong > 0L) {
			// Example with unit 10: 3 gives 10 and 10 stays 10; for 0 and below, -13 gives -13 -
			// (-3) = -10.
			return paramLong - 1L - (paramLong - 1L) % this.unitMillis + this.unitMillis;
		}
		return paramLong - paramLong % this.unitMillis;
	}

	@Override
	public long roundFloor(long paramLong) {
		if (paramLong >= 0L) {
			return paramLong - paramLong % this.unitMillis;
		}
		long l = this.unitMillis;
		// Example with unit 10: -3 gives -2 + 2 - 10 = -10, and -10 stays -10.
		return paramLong + 1L - (paramLong + 1L) % l - l;
	}

	@Override
	public long set(long paramLong, int paramInt) {
		FieldUtils.verifyValueBounds(this, paramInt, getMinimumValue(), getMaximumValueForSet(paramLong, paramInt));
		// Shifts the instant by whole units, e.g. get 3, new value 5, unit 1000 adds 2000.
		return (paramInt - get(paramLong)) * this.unitMillis + paramLong;
	}

	public int getMaximumValueForSet(long paramLong, int paramInt) {
		return getMaximumValue(paramLong);
	}

	@Override
	public int getMinimumValue() {
		return 0;
	}

	@Override
	public final boolean isLenient() {
		return false;
	}
}
