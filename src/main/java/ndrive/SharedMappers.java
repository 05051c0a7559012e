/*
 * Mappers shared by the dispatch classes, one per kind, each a ready-made constant. WARNING_MAPPER
 * turns the latest nearby-school warning (an Optional2) into whether there is one.
 */
package ndrive;

public final class SharedMappers implements Mapper<Object, Object> {
    public static final SharedMappers WARNING_MAPPER = new SharedMappers(0);
    /** The connector configuration fetch's first step (MultiTaskHandler kind 2). */
    public static final SharedMappers ONE_MAPPER = new SharedMappers(1);
    /** The store catalog's per-item step (DispatchAdapter kind 7+). */
    public static final SharedMappers CATALOG_MAPPER = new SharedMappers(2);

    public final int kind;

    public SharedMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 0) {
            return value; // guess: kinds 1 and 2 hand the value on
        }
        // kind 0 (WARNING_MAPPER): Optional2<NearbySchoolWarning> -> Boolean
        return ((Optional2<?>) value).isPresent();
    }
}
