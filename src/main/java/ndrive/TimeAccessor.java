/*
 * Read-only access to the fields of a date-time, offset or zone, the java.time TemporalAccessor
 * of this port. range and get have their default forms here: range answers chrono fields from the
 * field when supported and asks any other field, get reads through getLong and checks the value
 * against that range.
 */
package ndrive;

import java.util.Objects;

public interface TimeAccessor {

    boolean isSupported(TemporalField field);

    long getLong(TemporalField field);

    default FieldRange range(TemporalField field) {
        if (field instanceof ChronoField) {
            if (isSupported(field)) {
                return field.range();
            }
            throw new AppRuntimeException("Unsupported field: " + field);
        }
        Objects.requireNonNull(field, "field");
        return field.rangeRefinedBy(this);
    }

    default int get(TemporalField field) {
        FieldRange range = range(field);
        if (!range.isIntValue()) {
            throw new AppRuntimeException("Invalid field " + field + " for get() method, use getLong() instead");
        }
        long value = getLong(field);
        if (!range.isValidValue(value)) {
            throw new AppRuntimeException("Invalid value for " + field + " (valid values " + range + "): " + value);
        }
        return (int) value;
    }
}
