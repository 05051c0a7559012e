/*
 * The favourites edit screen the quick-search favourites lists open (long press on a favourite,
 * the automotive edit button).
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;

// guess: the favourites edit screen is not in the code; only the screen class the callers open is
// written (BaseFragment's defaults; the SELECTED_ITEM_ID argument is not read).
public class FavoriteEditFragment extends BaseFragment {
}
