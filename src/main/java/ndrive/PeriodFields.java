/*
 * A period read as a list of (duration type, value) pairs, such as 1 year, 2 months and 3 days; a
 * chronology adds each value through its unit of that type to get the period's length.
 */
package ndrive;

public interface PeriodFields {

    int size();

    DurationType getType(int index);

    int getValue(int index);
}
