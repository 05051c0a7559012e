/*
 * Supplies default duration units and date-time fields, each built on demand. Unit methods ask
 * UnitFactory for a UnitKind, and field methods ask FieldFactory for a FieldKind paired with the
 * unit it counts in. Field methods reach their units through the overridable unit methods, so a
 * subclass that overrides one unit changes every field built on it. getDuration, packFields and
 * getOffsetFor all start from 0 and fold values in through field add calls.
 */
package ndrive;

import java.io.Serializable;

public abstract class BaseChronology extends SettingsSerializer implements Serializable {

    /**
     * The class keeps no fields, so every call goes back to UnitFactory for the unit.
     */
    @Override
    public TimeQuantity eras() { return UnitFactory.create(UnitKind.ERAS); }
    @Override
    public TimeQuantity centuries() { return UnitFactory.create(UnitKind.CENTURIES); }
    @Override
    public TimeQuantity weekyears() { return UnitFactory.create(UnitKind.WEEKYEARS); }
    @Override
    public TimeQuantity years() { return UnitFactory.create(UnitKind.YEARS); }
    @Override
    public TimeQuantity months() { return UnitFactory.create(UnitKind.MONTHS); }
    @Override
    public TimeQuantity weeks() { return UnitFactory.create(UnitKind.WEEKS); }
    @Override
    public TimeQuantity days() { return UnitFactory.create(UnitKind.DAYS); }
    @Override
    public TimeQuantity halfdays() { return UnitFactory.create(UnitKind.HALFDAYS); }
    @Override
    public TimeQuantity hours() { return UnitFactory.create(UnitKind.HOURS); }
    @Override
    public TimeQuantity minutes() { return UnitFactory.create(UnitKind.MINUTES); }
    @Override
    public TimeQuantity seconds() { return UnitFactory.create(UnitKind.SECONDS); }
    @Override
    public TimeQuantity millis() { return UnitFactory.create(UnitKind.MILLIS); }

    @Override
    public TimeField era() { return FieldFactory.create(FieldKind.ERA, eras()); }
    /**
     * yearOfEra, yearOfCentury and year all count in years() and differ only by FieldKind.
     */
    @Override
    public TimeField yearOfEra() { return FieldFactory.create(FieldKind.YEAR_OF_ERA, years()); }
    @Override
    public TimeField centuryOfEra() { return FieldFactory.create(FieldKind.CENTURY_OF_ERA, centuries()); }
    @Override
    public TimeField yearOfCentury() { return FieldFactory.create(FieldKind.YEAR_OF_CENTURY, years()); }
    @Override
    public TimeField year() { return FieldFactory.create(FieldKind.YEAR, years()); }
    @Override
    public TimeField dayOfYear() { return FieldFactory.create(FieldKind.DAY_OF_YEAR, days()); }
    @Override
    public TimeField monthOfYear() { return FieldFactory.create(FieldKind.MONTH_OF_YEAR, months()); }
    @Override
    public TimeField dayOfMonth() { return FieldFactory.create(FieldKind.DAY_OF_MONTH, days()); }
    @Override
    public TimeField weekyearOfCentury() { return FieldFactory.create(FieldKind.WEEKYEAR_OF_CENTURY, weekyears()); }
    @Override
    public TimeField weekyear() { return FieldFactory.create(FieldKind.WEEKYEAR, weekyears()); }
    @Override
    public TimeField weekOfWeekyear() { return FieldFactory.create(FieldKind.WEEK_OF_WEEKYEAR, weeks()); }
    @Override
    public TimeField dayOfWeek() { return FieldFactory.create(FieldKind.DAY_OF_WEEK, days()); }
    @Override
    public TimeField halfdayOfDay() { return FieldFactory.create(FieldKind.HALFDAY_OF_DAY, halfdays()); }
    /**
     * The four hour fields all count in hours(); only their FieldKind tells them apart.
     */
    @Override
    public TimeField hourOfHalfday() { return FieldFactory.create(FieldKind.HOUR_OF_HALFDAY, hours()); }
    @Override
    public TimeField clockhourOfHalfday() { return FieldFactory.create(FieldKind.CLOCKHOUR_OF_HALFDAY, hours()); }
    @Override
    public TimeField clockhourOfDay() { return FieldFactory.create(FieldKind.CLOCKHOUR_OF_DAY, hours()); }
    @Override
    public TimeField hourOfDay() { return FieldFactory.create(FieldKind.HOUR_OF_DAY, hours()); }
    @Override
    public TimeField minuteOfDay() { return FieldFactory.create(FieldKind.MINUTE_OF_DAY, minutes()); }
    @Override
    public TimeField minuteOfHour() { return FieldFactory.create(FieldKind.MINUTE_OF_HOUR, minutes()); }
    @Override
    public TimeField secondOfDay() { return FieldFactory.create(FieldKind.SECOND_OF_DAY, seconds()); }
    @Override
    public TimeField secondOfMinute() { return FieldFactory.create(FieldKind.SECOND_OF_MINUTE, seconds()); }
    @Override
    public TimeField millisOfDay() { return FieldFactory.create(FieldKind.MILLIS_OF_DAY, millis()); }
    @Override
    public TimeField millisOfSecond() { return FieldFactory.create(FieldKind.MILLIS_OF_SECOND, millis()); }

    @Override
    public final long getDuration(PeriodFields periodFields) {
        // The loop reads every entry from 0 to size - 1, so periodFields may hold any number of
        // types and values.
        int size = periodFields.size();
        long millis = 0;
        for (int i = 0; i < size; i++) {
            // Each value is added through the field its type resolves to against this chronology.
            // For types years, months and days with values 1, 2 and 3, the result is 0 plus one
            // year, then two months, then three days.
            millis = periodFields.getType(i).getField(this).add(millis, periodFields.getValue(i));
        }
        return millis;
    }

    @Override
    public long packFields(int year, int monthOfYear, int dayOfMonth, int millisOfDay) {
        long res = 0;
        // Fields go in from largest to smallest, each add working on the running total. So
        // packFields(1, 2, 3, 0) adds one year, then two months, then three days, and no
        // milliseconds.
        res = year().add(res, year);
        res = monthOfYear().add(res, monthOfYear);
        res = dayOfMonth().add(res, dayOfMonth);
        res = millisOfDay().add(res, millisOfDay);

        return res;
    }

    @Override
    public long getOffsetFor(int dayOfMonth) {
        long res = 0;
        // Year and month are fixed at 1 and the time fields at 0, so only dayOfMonth varies;
        // getOffsetFor(5) adds one year, one month and five days to 0.
        res = year().add(res, 1);
        res = monthOfYear().add(res, 1);
        res = dayOfMonth().add(res, dayOfMonth);
        res = hourOfDay().add(res, 0);
        res = minuteOfHour().add(res, 0);
        res = secondOfMinute().add(res, 0);
        res = millisOfSecond().add(res, 0);
        return res;
    }
}
