/*
 * Dialog that warns before discarding a hidden offer, showing an image, title, message and two
 * buttons. The confirm button carries the "no" text and only dismisses. The cancel button carries
 * the "discard" text: it removes this dialog from the fragment stack by tag, then runs the
 * transition passed in the arguments under "transition", with its support check turned off.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentTransition;
import com.sysator.ui.common.fragments.NDialogFragment;

public class StoreHiddenOfferDismissFragment extends NDialogFragment {

    @BindView(R.id.message)
    public TextView message;

    @Override
    public final int getContentLayoutRes() {
        return R.layout.dialog_message;
    }

    @Override
    public final void onConfirm() {
        requestDismiss();
    }

    @Override
    public final void onCancel() {
        fragmentStack.popBackStackTo(getTag(), false);

        final FragmentTransition.Transition transition = getArguments().getParcelable("transition");
        // Without a transition argument, cancelling only removes the dialog.
        if (transition != null) {
            transition.needsCheck = false;
            fragmentStack.executeTransition(transition);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setImageRes(R.drawable.downloads_discard_offer_msg);
        setTitleRes(R.string.discard_offer_warning_title);

        message.setText(R.string.discard_offer_warning_msg);

        setConfirmTextRes(R.string.no_btn_uppercase);
        setCancelTextRes(R.string.discard_btn_uppercase);
    }

    @Override
    public final Integer getSecondaryLayoutRes() {
        return null;
    }
}
