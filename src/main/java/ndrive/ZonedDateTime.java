/*
 * Immutable date-time tied to a zone, which stores a local date-time, the offset in force and the
 * zone. Queries send INSTANT_SECONDS and OFFSET_SECONDS to the offset and epoch logic and every
 * other chrono field to the local date-time. Changes take one of two routes. Field sets and
 * date-based additions rebuild from the new local value through ofLocal, which keeps the current
 * offset while it stays valid. Time-based additions go through the instant with ofInstant, so they
 * measure exact elapsed time. Fields and units that are not chrono types are delegated back to the
 * field or unit itself.
 */
package ndrive;

import java.util.Objects;
import java.io.Serializable;
import java.util.List;

/**
 * A date-time with an offset and a time zone.
 */
public final class ZonedDateTime extends ZonedDateTimeBase implements Serializable {

    public final LocalDateTime dateTime;
    public final ZoneOffset offset;
    public final ZoneId zone;

    /**
     * Resolves the offset into this zoned date-time for cases where it matters.
     */
    public final ZonedDateTime resolveLocal(LocalDateTime newDateTime) {
        // Passing the current offset as the preferred one keeps it across an overlap, so a change
        // that stays inside an overlap does not jump to the other offset.
        return ofLocal(newDateTime, zone, offset);
    }

    @Override
    public final ZonedDateTime withField(TemporalField field, long newValue) {
        if (field instanceof ChronoField) {
            ChronoField f = (ChronoField) field;
            switch (f) {
                case INSTANT_SECONDS:
                    // Keeps the current nano-of-second, so setting the instant seconds replaces
                    // only the whole-second part.
                    return ofInstant(newValue, this.dateTime.time.nano, zone);
                case OFFSET_SECONDS:
                    // checkValidIntValue range-checks the seconds before the offset is built, and
                    // withOffset then ignores any offset the zone does not allow.
                    return withOffset(ZoneOffset.ofTotalSeconds(f.checkValidIntValue(newValue)));
            }
            // Any other chrono field is set on the local date-time, after which the offset is
            // resolved again.
            return resolveLocal(this.dateTime.withField(field, newValue));
        }
        return field.adjustInto(this, newValue);
    }

    @Override
    public final ZonedDateTime with(TemporalAdjuster adjuster) {
        // A date adjuster replaces the date part, while the time of day is kept and the offset is
        // re-resolved. Any other adjuster adjusts this value itself.
        if (adjuster instanceof IsoDate) {
            return resolveLocal(LocalDateTime.of((IsoDate) adjuster, this.dateTime.time));
        }
        return (ZonedDateTime) adjuster.adjustInto(this);
    }

    @Override
    public final Object query(TemporalQuery query) {
        if (query == TemporalQueries.localDate) {
            return this.dateTime.date;
        }
        return super.query(query);
    }

    @Override
    public final FieldRange range(TemporalField field) {
        if (field instanceof ChronoField) {
            if (field == ChronoField.INSTANT_SECONDS || field == ChronoField.OFFSET_SECONDS) {
                // These two fields have fixed ranges that do not depend on this value, so the
                // field's own range is returned.
                return field.range();
            }
            return this.dateTime.range(field);
        }
        return field.rangeRefinedBy(this);
    }

    @Override
    public final int get(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            return super.get(field);
        }
        switch ((ChronoField) field) {
            case INSTANT_SECONDS:
                // Epoch seconds can exceed the int range, so get refuses this field and callers
                // must use getLong.
                throw new AppRuntimeException(StringUtils.concat("Field too large for an int: ", field));
            case OFFSET_SECONDS:
                return offset.totalSeconds;
        }
        return this.dateTime.get(field);
    }

    @Override
    public final long getLong(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case INSTANT_SECONDS:
                    return toEpochSecond();
                case OFFSET_SECONDS:
                    return offset.totalSeconds;
            }
            return this.dateTime.getLong(field);
        }
        return field.getFrom(this);
    }

    @Override
    public final boolean isSupported(TemporalField field) {
        // Every chrono field counts as supported, other fields decide for themselves, and null is
        // never supported.
        return (field instanceof ChronoField) || (field != null && field.isSupportedBy(this));
    }

    @Override
    public final LocalDate toLocalDate() {
        return this.dateTime.date;
    }

    @Override
    public final LocalTime getTime() {
        return this.dateTime.time;
    }

    @Override
    public final ChronoDateTime toLocalDateTime() {
        return this.dateTime;
    }

    @Override
    public final ZoneOffset getOffset() {
        return offset;
    }

    @Override
    public final ZoneId getZone() {
        return zone;
    }

    public static ZonedDateTime ofInstant(long epochSecond, int nanoOfSecond, ZoneId zone) {
        ZoneRules rules = zone.getRules();
        Instant instant = Instant.ofEpochSecond(epochSecond, nanoOfSecond);
        // The zone rules give one offset per instant, so this path is never ambiguous, unlike
        // ofLocal.
        ZoneOffset offset = rules.offsetAt(instant);
        LocalDateTime ldt = LocalDateTime.ofEpochSecond(epochSecond, nanoOfSecond, offset);
        return new ZonedDateTime(ldt, offset, zone);
    }

    public static ZonedDateTime ofLocal(LocalDateTime localDateTime, ZoneId zone, ZoneOffset preferredOffset) {
        Objects.requireNonNull(localDateTime, "localDateTime");
        Objects.requireNonNull(zone, "zone");
        // A fixed-offset zone has only one offset, so no rule lookup is needed, and the zone
        // object doubles as the offset.
        if (zone instanceof ZoneOffset) {
            return new ZonedDateTime(localDateTime, (ZoneOffset) zone, zone);
        }
        ZoneRules rules = zone.getRules();
        List<ZoneOffset> validOffsets = rules.validOffsets(localDateTime);
        ZoneOffset offset;
        // A single valid offset is the normal case, with no gap or overlap.
        if (validOffsets.size() == 1) {
            offset = validOffsets.get(0);
        } else if (validOffsets.size() == 0) {
            // Local time falls in a gap: move it forward by the length of the gap.
            ZoneOffsetTransition trans = rules.transition(localDateTime);
            // Example: with offsets of 3600 seconds before and 7200 after, the gap is 3600
            // seconds, so a local 02:30 becomes 03:30 with the later offset.
            localDateTime = localDateTime.plusSeconds(Duration.ofSeconds(trans.offsetAfter.totalSeconds - trans.offsetBefore.totalSeconds, 0).seconds);
            offset = trans.offsetAfter;
        } else {
            // Overlap: the preferred offset is kept if it is one of the valid ones, otherwise the
            // first listed offset is used.
            if (preferredOffset != null && validOffsets.contains(preferredOffset)) {
                offset = preferredOffset;
            } else {
                offset = validOffsets.get(0);
                Objects.requireNonNull(offset, "offset");
            }
        }
        return new ZonedDateTime(localDateTime, offset, zone);
    }

    public final ZonedDateTime withOffset(ZoneOffset newOffset) {
        // An unchanged or invalid offset returns this rather than a new object. A new offset keeps
        // the local date-time, so the instant moves by the difference between the offsets.
        if (!newOffset.equals(offset) && zone.getRules().isValidOffset(dateTime, newOffset)) {
            return new ZonedDateTime(dateTime, newOffset, zone);
        }
        return this;
    }

    @Override
    public final ZonedDateTime plus(long amountToAdd, TimeUnitType unit) {
        if (unit instanceof ChronoUnit) {
            // Date-based units add on the local timeline, so adding a day keeps the wall-clock
            // time whenever that time is valid.
            if (unit.isDateBased()) {
                return resolveLocal(this.dateTime.plus(amountToAdd, unit));
            }
            LocalDateTime newDateTime = this.dateTime.plus(amountToAdd, unit);
            ZoneOffset currentOffset = this.offset;
            ZoneId currentZone = this.zone;
            Objects.requireNonNull(newDateTime, "localDateTime");
            Objects.requireNonNull(currentOffset, "offset");
            Objects.requireNonNull(currentZone, "zone");
            // The new local value becomes an epoch second using the old offset, then the zone
            // picks the offset for that instant, so adding 1 hour across a transition moves
            // exactly 3600 seconds.
            return ofInstant(newDateTime.toEpochSecond(currentOffset), newDateTime.time.nano, currentZone);
        }
        return unit.addTo(this, amountToAdd);
    }

    @Override
    public final ZonedDateTime minus(long interval, TimeUnitType unit) {
        // Negating Long.MIN_VALUE overflows back to itself, so that case is split into adding
        // Long.MAX_VALUE and then one more unit.
        return (interval == Long.MIN_VALUE ? plus(Long.MAX_VALUE, unit).plus(1, unit) : plus(-interval, unit));
    }

    public ZonedDateTime(LocalDateTime dateTime, ZoneOffset offset, ZoneId zone) {
        this.dateTime = dateTime;
        this.offset = offset;
        this.zone = zone;
    }

    /**
     * Compares this date-time with another one based on the date-time, the offset and the zone.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ZonedDateTime) {
            ZonedDateTime otherData = (ZonedDateTime) other;
            // All three parts must match, so the same instant seen in two different zones is not
            // equal.
            return this.dateTime.equals(otherData.dateTime) && this.offset.equals(otherData.offset) && this.zone.equals(otherData.zone);
        }
        return false;
    }

    /**
     * A hash code for this date-time.
     */
    @Override
    public final int hashCode() {
        // Combines the same three parts that equals compares, so equal values always get equal
        // hashes.
        return this.dateTime.hashCode() ^ this.offset.totalSeconds ^ (Integer.rotateLeft(this.zone.hashCode(), 3));
    }

    /**
     * Outputs the date-time followed by the offset and, when it differs from the offset, the zone in brackets.
     */
    @Override
    public final String toString() {
        String str = dateTime.toString() + this.offset.id;
        // This is a reference check: when the zone is the offset object itself, as ofLocal builds
        // for fixed-offset zones, the bracketed zone is left out.
        if (this.offset != this.zone) {
            str += '[' + this.zone.toString() + ']';
        }
        return str;
    }
}
