/*
 * Shared stream predicates. InstanceOf keeps the items that are instances of a class (what
 * InlineNBannerContainer narrows its views by before it casts them).
 */
package ndrive;

public final class Predicates {
    private Predicates() {
    }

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
