/*
 * The standard date-time fields, the java.time ChronoField of this port, in java.time's order so
 * that the ordinals agree (INSTANT_SECONDS is 28, OFFSET_SECONDS 29). Each field has a display
 * name and its outer range; reading, ranging and testing against an accessor go back to the
 * accessor, which knows these fields itself.
 */
package ndrive;

public enum ChronoField implements TemporalField {
    NANO_OF_SECOND("NanoOfSecond", FieldRange.of(0, 999_999_999)),
    NANO_OF_DAY("NanoOfDay", FieldRange.of(0, 86400L * 1000_000_000L - 1)),
    MICRO_OF_SECOND("MicroOfSecond", FieldRange.of(0, 999_999)),
    MICRO_OF_DAY("MicroOfDay", FieldRange.of(0, 86400L * 1000_000L - 1)),
    MILLI_OF_SECOND("MilliOfSecond", FieldRange.of(0, 999)),
    MILLI_OF_DAY("MilliOfDay", FieldRange.of(0, 86400L * 1000L - 1)),
    SECOND_OF_MINUTE("SecondOfMinute", FieldRange.of(0, 59)),
    SECOND_OF_DAY("SecondOfDay", FieldRange.of(0, 86400L - 1)),
    MINUTE_OF_HOUR("MinuteOfHour", FieldRange.of(0, 59)),
    MINUTE_OF_DAY("MinuteOfDay", FieldRange.of(0, (24 * 60) - 1)),
    HOUR_OF_AMPM("HourOfAmPm", FieldRange.of(0, 11)),
    CLOCK_HOUR_OF_AMPM("ClockHourOfAmPm", FieldRange.of(1, 12)),
    HOUR_OF_DAY("HourOfDay", FieldRange.of(0, 23)),
    CLOCK_HOUR_OF_DAY("ClockHourOfDay", FieldRange.of(1, 24)),
    AMPM_OF_DAY("AmPmOfDay", FieldRange.of(0, 1)),
    DAY_OF_WEEK("DayOfWeek", FieldRange.of(1, 7)),
    ALIGNED_DAY_OF_WEEK_IN_MONTH("AlignedDayOfWeekInMonth", FieldRange.of(1, 7)),
    ALIGNED_DAY_OF_WEEK_IN_YEAR("AlignedDayOfWeekInYear", FieldRange.of(1, 7)),
    DAY_OF_MONTH("DayOfMonth", FieldRange.of(1, 28, 31)),
    DAY_OF_YEAR("DayOfYear", FieldRange.of(1, 365, 366)),
    // years -999999999 to 999999999
    EPOCH_DAY("EpochDay", FieldRange.of(-365243219162L, 365241780471L)),
    ALIGNED_WEEK_OF_MONTH("AlignedWeekOfMonth", FieldRange.of(1, 4, 5)),
    ALIGNED_WEEK_OF_YEAR("AlignedWeekOfYear", FieldRange.of(1, 53)),
    MONTH_OF_YEAR("MonthOfYear", FieldRange.of(1, 12)),
    PROLEPTIC_MONTH("ProlepticMonth", FieldRange.of(-999_999_999 * 12L, 999_999_999 * 12L + 11)),
    YEAR_OF_ERA("YearOfEra", FieldRange.of(1, 999_999_999, 999_999_999 + 1)),
    YEAR("Year", FieldRange.of(-999_999_999, 999_999_999)),
    ERA("Era", FieldRange.of(0, 1)),
    INSTANT_SECONDS("InstantSeconds", FieldRange.of(Long.MIN_VALUE, Long.MAX_VALUE)),
    // offsets lie within ±18 hours
    OFFSET_SECONDS("OffsetSeconds", FieldRange.of(-18 * 3600, 18 * 3600));

    public final String name;
    public final FieldRange range;

    ChronoField(String name, FieldRange range) {
        this.name = name;
        this.range = range;
    }

    @Override
    public FieldRange range() {
        return range;
    }

    /** The value as an int, checked against this field's outer range. */
    public int checkValidIntValue(long value) {
        return range().checkValidInt(value, this);
    }

    @Override
    public FieldRange rangeRefinedBy(TimeAccessor temporal) {
        return temporal.range(this);
    }

    @Override
    public boolean isSupportedBy(TimeAccessor temporal) {
        return temporal.isSupported(this);
    }

    @Override
    public long getFrom(TimeAccessor temporal) {
        return temporal.getLong(this);
    }

    /**
     * A date-time that knows this field sets it itself (see ZonedDateTime.withField), so it never
     * hands a standard field back here to be set.
     */
    @Override
    public <R> R adjustInto(R temporal, long newValue) {
        throw new AppRuntimeException("Unsupported field: " + name);
    }

    @Override
    public String toString() {
        return name;
    }
}
