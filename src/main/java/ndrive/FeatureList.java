/*
 * A list of features, each entry tied to the source that provides it
 * (DispatchFunction.ITEM_DISABLED keeps entries whose source is not active).
 */
package ndrive;

public final class FeatureList {
    private FeatureList() {
    }

    public static final class Source {
        public final boolean active;

        public Source(boolean active) {
            this.active = active;
        }
    }

    public static final class Entry {
        public final Source source;

        public Entry(Source source) {
            this.source = source;
        }
    }
}
