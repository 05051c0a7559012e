/*
 * Shared stream predicates. InstanceOf keeps the items that are instances of a class (what
 * InlineNBannerContainer narrows its views by before it casts them).
 * HAS_FIX maps a location fix to whether there is one.
 */
package ndrive;

public final class Predicates {
    private Predicates() {
    }

    /** Whether a fix is there: GpsLocationService maps each (fresh) fix to true by it for observeRouteActive. */
    public static final Mapper<GpsFix, Boolean> HAS_FIX = fix -> fix != null;

    /** Keeps the strings that are neither null nor empty (the history trim keeps entry ids by it). */
    public static final Predicate2<Object> NON_EMPTY = text -> text != null && ((CharSequence) text).length() > 0;

    public static final class InstanceOf implements Predicate2<Object> {
        public final Class<?> klass;

        public InstanceOf(Class<?> klass) {
            this.klass = klass;
        }

        @Override
        public boolean test(Object item) {
            return klass.isInstance(item);
        }
    }
}
