/*
 * Mappers shared by the dispatch classes, one per kind, each a ready-made constant. WARNING_MAPPER
 * turns the latest nearby-school warning (an Optional2) into whether there is one.
 */
package ndrive;

public final class SharedMappers implements Mapper<Object, Object> {
    public static final SharedMappers WARNING_MAPPER = new SharedMappers(0);

    public final int kind;

    public SharedMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        // kind 0 (WARNING_MAPPER): Optional2<NearbySchoolWarning> -> Boolean
        return ((Optional2<?>) value).isPresent();
    }
}
