/*
 * Edit button of the automotive recents list: opens the recents edit screen (SelectionEditFragment,
 * which lists the recent places for multi-select deletion) on top. The kind is the code the screen
 * builds it with.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickRecentsFragment;

public final class RecentsEditClickListener implements View.OnClickListener {
    public final AutomotiveQuickRecentsFragment fragment;
    public final int kind;

    public RecentsEditClickListener(AutomotiveQuickRecentsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.navigateOnTop(SelectionEditFragment.class, null);
    }
}
