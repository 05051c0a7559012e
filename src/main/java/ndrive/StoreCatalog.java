/*
 * The store catalog as the dispatch classes name it. Its Product type: the automotive main view's
 * showOffer takes one (CommonFunctions kind 2, which no caller builds). Its Section: a section of
 * the catalogue as the store's section header row shows it (StoreSectionAdapterDelegate).
 */
package ndrive;

public final class StoreCatalog {
    /** A product of the catalog, shown together with its licensing offer. */
    public static final class Product {
    }

    /** A section: its category, and whether it holds more products than the list shows (then its header opens them all). */
    public static class Section {
        public final Category category;
        public final boolean hasMore;

        public Section(Category category, boolean hasMore) {
            this.category = category;
            this.hasMore = hasMore;
        }
    }

    public static final class Category {
        public final Info info;

        public Category(Info info) {
            this.info = info;
        }
    }

    /** A category's id and its name (empty for an unnamed category). */
    public static final class Info {
        public final long id;
        public final String name;

        public Info(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
