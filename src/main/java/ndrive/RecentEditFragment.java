/*
 * The recents edit screen the quick-search recents list opens on a long press: the multi-select
 * edit screen of the recent places (SelectionEditFragment).
 */
package ndrive;

// guess: the phone's own recents edit screen is not in the code; it is the recents edit screen
// there is (the SELECTED_ITEM_ID argument is not read).
public class RecentEditFragment extends SelectionEditFragment {
}
