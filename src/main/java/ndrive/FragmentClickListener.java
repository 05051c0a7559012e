/*
 * Click listener of a screen's toolbar back arrow (the automotive help centre builds it with kind
 * 1): closes the screen it belongs to. The kind is kept as given.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.fragments.BaseFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;

    public FragmentClickListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.requestDismiss();
    }
}
