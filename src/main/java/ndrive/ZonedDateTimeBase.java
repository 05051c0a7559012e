/*
 * Abstract base for a date-time bound to a calendar system, a UTC offset and a zone. Subclasses
 * supply the offset, the zone and the local date-time, and everything else here is derived from
 * those three. Ordering and equality rest on toEpochSecond, with ties broken by nanos, local
 * date-time, zone id and calendar system. Field reads, ranges and queries answer zone and offset
 * themselves and delegate the rest to the local date-time or the field. Arithmetic and adjustment
 * results are passed back through the calendar system's ensureZoned.
 */
package ndrive;

public abstract class ZonedDateTimeBase<D extends CalendarDate>
        extends ObservableBase
        implements TimeAccessor, Comparable<ZonedDateTimeBase<?>> {

    public abstract UtcOffset getOffset();

    public abstract ZoneRef getZone();

    public abstract CalendarDateTime<D> getDateTime();

    public D getDate() {
        return getDateTime().datePart();
    }

    public TimeOfDay getTime() {
        return getDateTime().timePart();
    }

    @Override
    public abstract ZonedDateTimeBase<D> withField(TemporalField field, long newValue);

    @Override
    public abstract ZonedDateTimeBase<D> plusUnit(long amountToAdd, TimeUnitType unit);

    /**
     * Equality means compareTo returns 0. Two values at the same instant are still unequal if
     * their local time, zone or calendar system differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof ZonedDateTimeBase) {
            return compareTo((ZonedDateTimeBase<?>) obj) == 0;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the local date-time hash, the offset seconds and the zone hash rotated by 3 bits.
        // Values that compare equal share all three parts, so their hashes agree.
        return getDateTime().hashCode() ^ getOffset().totalSeconds ^ Integer.rotateLeft(getZone().hashCode(), 3);
    }

    /**
     * Only the listed queries are answered here, and any other goes to super. DATE returns an
     * EpochDate built from the epoch day, not the calendar-specific date.
     */
    @Override
    public <R> R query(final TimeQuery<R> query) {
        if (query == TimeQueries.ZONE_ID || query == TimeQueries.ZONE) {
            return (R) getZone();
        } else if (query == TimeQueries.CALENDAR_SYSTEM) {
            return (R) getDate().getCalendarSystem();
        } else if (query == TimeQueries.PRECISION) {
            return (R) CalendarUnit.NANOS;
        } else if (query == TimeQueries.OFFSET) {
            return (R) getOffset();
        } else if (query == TimeQueries.DATE) {
            return (R) EpochDate.ofEpochDay(getDate().toEpochDay());
        } else if (query == TimeQueries.TIME) {
            return (R) getTime();
        }

        return super.query(query);
    }

    @Override
    public long getLong(TemporalField field) {
        if (field instanceof ChronoField) {
            // Ordinal 28 is computed by toEpochSecond and ordinal 29 is the offset's total
            // seconds. Every other calendar field comes from the local date-time, and non-calendar
            // fields read themselves from this object.
            switch (((ChronoField) field).ordinal()) {
                case 28:
                    return toEpochSecond();
                case 29:
                    return getOffset().totalSeconds;
                default:
                    return getDateTime().getLong(field);
            }
        }

        return field.getFrom(this);
    }

    @Override
    public int get(TemporalField field) {
        if (field instanceof ChronoField) {
            switch (((ChronoField) field).ordinal()) {
                case 28:
                    // The int accessor refuses ordinal 28, which getLong serves from
                    // toEpochSecond.
                    throw new ErrorMessageException2(StringHelper.concat("Field too large for an int: ", field));

                case 29:
                    return getOffset().totalSeconds;
                default:
                    return getDateTime().get(field);
            }
        }

        return super.get(field);
    }

    @Override
    public FieldRange range(TemporalField field) {
        if (field instanceof ChronoField) {
            // These two fields report their base range regardless of this value's date or time.
            if (field == ChronoField.INSTANT_SECONDS || field == ChronoField.OFFSET_SECONDS) {
                return field.range();
            }
            return getDateTime().range(field);
        }

        return field.rangeRefinedBy(this);
    }

    @Override
    public ZonedDateTimeBase<D> with(TimeAdjuster adjuster) {
        final CalendarDate date = getDate();
        // The adjuster adjusts this value itself. Its result is passed through ensureZoned for
        // this value's calendar system.
        return date.getCalendarSystem().ensureZoned(adjuster.adjustInto(this));
    }

    @Override
    public ZonedDateTimeBase<D> plus(long amountToAdd, TimeUnitType unit) {
        final CalendarDate date = getDate();
        // super.plus does the arithmetic, and ensureZoned returns the result as a
        // ZonedDateTimeBase of this calendar system.
        return date.getCalendarSystem().ensureZoned(super.plus(amountToAdd, unit));
    }

    @Override
    public String toString() {
        String str = getDateTime().toString() + getOffset().id;
        // This is a reference comparison. The bracketed zone is omitted only when getZone returns
        // the very object getOffset returned.
        if (getOffset() != getZone()) {
            str += '[' + getZone().toString() + ']';
        }
        return str;
    }

    public final long toEpochSecond() {
        // Example: epoch day 1, second of day 3600 and offset +3600 give 86400 + 3600 - 3600 =
        // 86400.
        return getDate().toEpochDay() * 86400L + getTime().toSecondOfDay() - getOffset().totalSeconds;
    }

    @Override
    public final int compareTo(ZonedDateTimeBase<?> other) {
        // Instants are compared first, by seconds and then by nanos. Only equal instants fall
        // through to the local date-time, zone id and calendar system, which keeps this ordering
        // consistent with equals.
        int cmp = Long.compare(toEpochSecond(), other.toEpochSecond());
        if (cmp == 0) {
            cmp = getTime().nano - other.getTime().nano;
            if (cmp == 0) {
                cmp = getDateTime().compareTo(other.getDateTime());
                if (cmp == 0) {
                    cmp = getZone().getId().compareTo(other.getZone().getId());
                    if (cmp == 0) {
                        cmp = getDate().getCalendarSystem().compareTo(other.getDate().getCalendarSystem());
                    }
                }
            }
        }
        return cmp;
    }
}
