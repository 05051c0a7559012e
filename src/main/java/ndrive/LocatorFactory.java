/*
 * Builds the locator list from the installed locators: the app's own locator, titled from a string
 * resource, joins the installed ones (MultiTaskAdapter kind 5 does the merge with
 * ItemFunctions.TO_ITEM).
 */
package ndrive;

import android.content.Context;

public final class LocatorFactory {
    public final Context context;
    /** Title of the app's own locator. */
    public final int titleResId;
    /** Whether the app's own locator is the one in use. */
    public final boolean selected;

    public LocatorFactory(Context context, int titleResId, boolean selected) {
        this.context = context;
        this.titleResId = titleResId;
        this.selected = selected;
    }
}
