/*
 * The recents edit screen the quick-search recents list opens on a long press: the multi-select
 * edit screen of the recent places (SelectionEditFragment), the pressed place (SELECTED_ITEM_ID)
 * selected as the quick-search edit screens seed it (QuickEditFragment.onCreate).
 */
package ndrive;

import android.os.Bundle;
import android.text.TextUtils;

// guess: the phone's own recents edit screen is not in the code; it is the recents edit screen
// there is.
public class RecentEditFragment extends SelectionEditFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && getArguments() != null && !TextUtils.isEmpty(getArguments().getString("SELECTED_ITEM_ID"))) {
            selectedIds.add(getArguments().getString("SELECTED_ITEM_ID"));
        }
    }
}
