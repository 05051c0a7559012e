/*
 * A field of a date-time (hour-of-day, offset-seconds...), the java.time TemporalField of this
 * port. Fields that an accessor does not know itself are asked to read, range, test and set
 * themselves against that accessor.
 */
package ndrive;

public interface TemporalField {

    /** The field's outer range, the same for every value that supports it. */
    FieldRange range();

    /** The range of valid values for this field as the given accessor refines it. */
    FieldRange rangeRefinedBy(TimeAccessor temporal);

    /** Whether the accessor supports this field. */
    boolean isSupportedBy(TimeAccessor temporal);

    /** This field's value read from the accessor. */
    long getFrom(TimeAccessor temporal);

    /** A copy of the temporal with this field set to the value. */
    <R> R adjustInto(R temporal, long newValue);
}
