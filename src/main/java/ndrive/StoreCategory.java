/*
 * One category of the store catalogue: its id, title and whether it sells a subscription, the
 * offers listed directly in it, and its sub-categories. Serializable so that a category can be
 * passed to a fragment in its arguments.
 */
package ndrive;

import java.io.Serializable;
import java.util.List;

public final class StoreCategory implements Serializable {
    public final Info info;
    public final List<CombinedOffer> offers;
    public final List<StoreCategory> children;

    public StoreCategory(Info info, List<CombinedOffer> offers, List<StoreCategory> children) {
        this.info = info;
        this.offers = offers;
        this.children = children;
    }

    /** What names a category: its id, its title and whether it is a subscription category. */
    public static final class Info implements Serializable {
        public final long id;
        public final String title;
        public final boolean subscription;

        public Info(long id, String title, boolean subscription) {
            this.id = id;
            this.title = title;
            this.subscription = subscription;
        }
    }
}
