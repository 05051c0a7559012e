/*
 * The standard duration field types, one per unit method of a chronology. getField asks the
 * chronology for the unit of this type, so each chronology supplies its own rules for it.
 */
package ndrive;

public enum DurationType {
    ERAS, CENTURIES, WEEKYEARS, YEARS, MONTHS, WEEKS, DAYS, HALFDAYS, HOURS, MINUTES, SECONDS, MILLIS;

    /** The chronology's unit of this type. */
    public TimeQuantity getField(SettingsSerializer chronology) {
        switch (this) {
            case ERAS: return chronology.eras();
            case CENTURIES: return chronology.centuries();
            case WEEKYEARS: return chronology.weekyears();
            case YEARS: return chronology.years();
            case MONTHS: return chronology.months();
            case WEEKS: return chronology.weeks();
            case DAYS: return chronology.days();
            case HALFDAYS: return chronology.halfdays();
            case HOURS: return chronology.hours();
            case MINUTES: return chronology.minutes();
            case SECONDS: return chronology.seconds();
            default: return chronology.millis();
        }
    }
}
