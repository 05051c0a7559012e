/*
 * Represents a fixed offset from UTC, limited to ±18 hours (±64800 seconds), usable both as a time
 * zone and as a readable time value. The constructor builds the text id once. ofTotalSeconds is
 * the factory: it checks the range and shares instances for quarter-hour offsets through two
 * concurrent caches, one keyed by seconds and one by id. Field access answers OFFSET_SECONDS
 * directly, rejects other standard fields and hands non-standard fields back to the field itself.
 * Equality, hashing and ordering all use totalSeconds alone.
 */
package ndrive;

import java.util.concurrent.ConcurrentHashMap;

public final class ZoneOffset extends TimeZoneBase implements TimeAdjuster, TimeAccessor, Comparable {
    /**
     * Only ofTotalSeconds fills this, and only for multiples of 900 seconds, so it holds at most
     * 145 entries from -64800 to +64800.
     */
    public static final ConcurrentHashMap<Integer, ZoneOffset> offsetCache = new ConcurrentHashMap<>(16, 0.75f, 4);
    /**
     * Holds the same instances as offsetCache, keyed by id, and is written right after each new
     * offsetCache entry.
     */
    public static final ConcurrentHashMap<String, ZoneOffset> idCache = new ConcurrentHashMap<>(16, 0.75f, 4);
    /**
     * These constants go through the factory, so they are the cached instances; this works only
     * because the two caches are declared, and so initialised, above them.
     */
    public static final ZoneOffset UTC = ofTotalSeconds(0);
    public static final ZoneOffset MIN = ofTotalSeconds(-64800);
    public static final ZoneOffset MAX = ofTotalSeconds(64800);
    public final int totalSeconds;
    public final transient String id;

    /**
     * Zero gives "Z"; any other value gives a sign, two-digit hours and minutes, and seconds only
     * when they are non-zero. For -19800: abs 19800, hours 5, minutes 30, seconds 0, giving
     * "-05:30"; 3661 gives "+01:01:01". The constructor does no range check.
     */
    public ZoneOffset(int totalSeconds) {
        String id;
        this.totalSeconds = totalSeconds;
        if (totalSeconds == 0) {
            id = "Z";
        } else {
            int absTotal = Math.abs(totalSeconds);
            StringBuilder buf = new StringBuilder();
            int absHours = absTotal / 3600;
            int absMinutes = (absTotal / 60) % 60;
            buf.append(totalSeconds < 0 ? "-" : "+");
            buf.append(absHours < 10 ? "0" : "");
            buf.append(absHours);
            buf.append(absMinutes < 10 ? ":0" : ":");
            buf.append(absMinutes);
            int absSeconds = absTotal % 60;
            if (absSeconds != 0) {
                buf.append(absSeconds < 10 ? ":0" : ":");
                buf.append(absSeconds);
            }
            id = buf.toString();
        }
        this.id = id;
    }

    public static ZoneOffset ofTotalSeconds(int totalSeconds) {
        // Anything beyond ±64800 seconds is rejected before any caching happens.
        if (Math.abs(totalSeconds) > 64800) {
            throw new AppRuntimeException("Zone offset not in valid range: -18:00 to +18:00");
        }
        // only offsets on quarter-hour boundaries are cached
        if (totalSeconds % 900 == 0) {
            Integer totalSecs = Integer.valueOf(totalSeconds);
            ZoneOffset result = (ZoneOffset) offsetCache.get(totalSecs);
            if (result == null) {
                // putIfAbsent followed by a fresh get makes racing callers all return whichever
                // instance won, so each cached offset has one shared object.
                offsetCache.putIfAbsent(totalSecs, new ZoneOffset(totalSeconds));
                ZoneOffset result2 = (ZoneOffset) offsetCache.get(totalSecs);
                idCache.putIfAbsent(result2.getId(), result2);
                result = result2;
            }
            return result;
        }
        // Offsets that are not quarter-hours, such as 3661, get a new instance on every call.
        return new ZoneOffset(totalSeconds);
    }

    @Override
    public <R> R query(TimeQuery<R> query) {
        // OFFSET and ZONE both answer with this object itself.
        if (query == TimeQueries.OFFSET || query == TimeQueries.ZONE) {
            return (R) this;
        }
        // Queries with no meaning for a bare offset answer null; any other query is run against
        // this object.
        if (query == TimeQueries.CHRONOLOGY || query == TimeQueries.PRECISION || query == TimeQueries.LOCAL_DATE
                || query == TimeQueries.LOCAL_TIME || query == TimeQueries.ZONE_ID) {
            return null;
        }
        return query.queryFrom(this);
    }

    @Override
    public long getLong(TemporalField field) {
        if (field == ChronoField.OFFSET_SECONDS) {
            return this.totalSeconds;
        }
        // Other standard fields throw here, while non-standard fields compute their own value from
        // this object.
        if (field instanceof ChronoField) {
            throw new AppRuntimeException(Texts.concat("Unsupported field: ", field));
        }
        return field.getFrom(this);
    }

    @Override
    public FieldRange range(TemporalField field) {
        if (field == ChronoField.OFFSET_SECONDS) {
            return field.range();
        }
        if (field instanceof ChronoField) {
            throw new UnsupportedFieldException(Texts.concat("Unsupported field: ", field));
        }
        return field.rangeRefinedBy(this);
    }

    @Override
    public int get(TemporalField field) {
        if (field == ChronoField.OFFSET_SECONDS) {
            return this.totalSeconds;
        }
        if (field instanceof ChronoField) {
            throw new UnsupportedFieldException(Texts.concat("Unsupported field: ", field));
        }
        // Non-standard fields are read through getLong and checked against their refined range, so
        // the long must fit an int.
        return range(field).checkValidInt(getLong(field), field);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public OffsetRules getRules() {
        // Each call builds new fixed rules that wrap this offset.
        return new OffsetRules.Fixed(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ZoneOffset) {
            return this.totalSeconds == ((ZoneOffset) obj).totalSeconds;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.totalSeconds;
    }

    @Override
    public String toString() {
        return this.id;
    }

    @Override
    public boolean isSupported(TemporalField field) {
        // Among standard fields only OFFSET_SECONDS is supported; a null field returns false
        // without any call on it.
        if (field instanceof ChronoField) {
            return field == ChronoField.OFFSET_SECONDS;
        }
        return field != null && field.isSupportedBy(this);
    }

    @Override
    public final int compareTo(Object obj) {
        ZoneOffset other = (ZoneOffset) obj;
        // Larger offsets sort first: comparing +01:00 with +05:30 gives 19800 - 3600, a positive
        // result. The subtraction cannot overflow because both values lie within ±64800.
        return other.totalSeconds - this.totalSeconds;
    }
}
