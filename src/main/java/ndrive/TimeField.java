/*
 * A date-time field of a chronology (year, monthOfYear, dayOfMonth, millisOfDay...), working on
 * instants in milliseconds: it sets a value, numeric or as text in a locale, adds an amount and
 * rounds an instant down to the field's start. The duration field is the unit the field counts
 * in, the range duration field the span over which its values repeat (null when unbounded).
 * Chronologies hand them out from their field methods; the parser sorts and applies them.
 */
package ndrive;

import java.util.Locale;

public abstract class TimeField {

    public abstract TimeQuantity getDurationField();

    public abstract TimeQuantity getRangeDurationField();

    /** Whether values outside the field's range are accepted and carried into larger fields. */
    public abstract boolean isLenient();

    /** The instant with this field set to the value. */
    public abstract long set(long instant, int value);

    /** The instant with this field set to the value that the text names in the locale. */
    public abstract long set(long instant, String text, Locale locale);

    /** The instant with the value added to this field. */
    public abstract long add(long instant, int value);

    /** The start of this field's value that holds the instant. */
    public abstract long roundFloor(long instant);
}
