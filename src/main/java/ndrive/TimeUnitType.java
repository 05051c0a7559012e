/*
 * A unit of date-time amounts (nanos, hours, days, months...), the java.time TemporalUnit of this
 * port. Units that a date-time does not know itself add themselves to it.
 */
package ndrive;

public interface TimeUnitType {

    /** Whether this unit counts dates (days and longer) rather than time. */
    boolean isDateBased();

    /** A copy of the temporal with the amount of this unit added. */
    <R> R addTo(R temporal, long amount);
}
