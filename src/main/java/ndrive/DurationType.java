/*
 * The standard duration field types, one per unit method of a chronology.
 */
package ndrive;

public enum DurationType {
    ERAS, CENTURIES, WEEKYEARS, YEARS, MONTHS, WEEKS, DAYS, HALFDAYS, HOURS, MINUTES, SECONDS, MILLIS;
}
