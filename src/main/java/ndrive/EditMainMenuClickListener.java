/*
 * Toolbar main-menu button of the automotive edit screens (AutomotiveQuickEditFragment): an edit
 * screen is always opened on top of its list (RecentsEditClickListener), where the list screens'
 * own button is a back arrow that dismisses (RecentsMainMenuClickListener), so this one dismisses
 * the edit screen. The kind is the code the screen builds it with.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickEditFragment;

public final class EditMainMenuClickListener implements View.OnClickListener {
    public final AutomotiveQuickEditFragment fragment;
    public final int kind;

    public EditMainMenuClickListener(AutomotiveQuickEditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.requestDismiss();
    }
}
