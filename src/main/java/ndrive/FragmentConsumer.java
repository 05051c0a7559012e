/*
 * Receives the automotive help centre's search box text (kind 2, after the debounce) and makes
 * it the screen's current query, as setSearchText does. The kind is kept as given.
 */
package ndrive;

import com.sysator.automotive.ui.settings.AutomotiveHelpCenterFragment;

public final class FragmentConsumer implements Consumer<String> {
    public final AutomotiveHelpCenterFragment fragment;
    public final int kind;

    public FragmentConsumer(AutomotiveHelpCenterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(String query) {
        AutomotiveHelpCenterFragment.setSearchText(fragment, query);
    }
}
