/*
 * Abstract time field with a fixed unit length in milliseconds and a matching duration field. The
 * inner duration field sends add and addLong back to the enclosing field, so a subclass writes the
 * arithmetic once. The duration field also reports the same unitMillis as its own unit length.
 */
package ndrive;

public abstract class ScalableDateTimeField extends BaseTimeField {
    public final DurationFieldImpl durationField;
    public final long unitMillis;

    public final class DurationFieldImpl extends BaseDurationUnit {
        public DurationFieldImpl(DurationUnitType type) {
            super(type);
        }

        @Override
        public final long add(long instant, int value) {
            return ScalableDateTimeField.this.add(instant, value);
        }

        @Override
        public final long addLong(long instant, long value) {
            return ScalableDateTimeField.this.addLong(instant, value);
        }

        @Override
        public final long getUnitMillis() {
            return ScalableDateTimeField.this.unitMillis;
        }

        @Override
        public final boolean isSupported() {
            return true;
        }
    }

    public ScalableDateTimeField(TimeFieldType type, long unitMillis) {
        super(type);
        this.unitMillis = unitMillis;
        // The cast requires the type to be a TimeFieldType.Standard; any other subtype throws
        // ClassCastException during construction.
        this.durationField = new DurationFieldImpl(((TimeFieldType.Standard) type).durationType);
    }

    @Override
    public final DurationUnit getDurationField() {
        return this.durationField;
    }
}
