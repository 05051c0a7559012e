/*
 * Mappers of the locator list. TO_ITEM turns the title of an installed locator into its list
 * item: installed, not the app's own and not the one in use.
 */
package ndrive;

public final class ItemFunctions {
    public static final Mapper<String, LocatorItem> TO_ITEM = title -> new LocatorItem(title, false, false, true);

    private ItemFunctions() {
    }
}
