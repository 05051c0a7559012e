/*
 * A message dialog configured entirely through its arguments bundle. createArguments stores the
 * title, message, button labels, result key and screen id. onCreate reads the screen, and
 * onCreateView fills in the texts, using default button labels when none are given. On confirm it
 * posts a boolean result under the given key and then dismisses.
 */
package com.sysator.ui.common.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.oimapas.R;

import java.util.Locale;

import ndrive.ScreenId;

public class NDialogMessage extends NDialogFragment {

    public ScreenId screen;

    public static Bundle createArgumentsNoScreen(String title, String msg, String okButton, String cancelButton, String key) {
        // Same as createArguments with a null screen, so getNavigationItem returns null.
        return createArguments(title, msg, okButton, cancelButton, key, null);
    }

    /**
     * These keys must match the ones read in onCreate, onCreateView and onConfirm. Any argument
     * may be null.
     */
    public static Bundle createArguments(String title, String msg, String okButton, String cancelButton, String key, ScreenId screenId) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("msg", msg);
        bundle.putString("ok", okButton);
        bundle.putString("cancel", cancelButton);
        bundle.putString("ret_code", key);
        bundle.putSerializable("screen", screenId);
        return bundle;
    }


    @Override
    public final int getContentLayoutRes() {
        return R.layout.dialog_message;
    }

    @Override
    public final Integer getSecondaryLayoutRes() {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null, so the fragment has to be created with a bundle from
        // createArguments.
        this.screen = (ScreenId) getArguments().getSerializable("screen");
    }

    @BindView(com.batch.android.R.id.message)
    public TextView messageView;

    @Override
    public ScreenId getNavigationItem() {
        return screen;
    }

    @Override
    @OnClick(R.id.confirm_button)
    public void onConfirm() {
        // A null key posts no result, but the dialog is still dismissed. For example, key "k"
        // posts a bundle holding k = true.
        String retKey = getArguments().getString("ret_code");
        if (retKey != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(retKey, true);
            putResultFragment(bundle);
        }
        requestDismiss();
    }

    public final void setMessageText(final CharSequence text) {
        messageView.setText(text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The super call inflates the frame and binds the views, so the setters below can use
        // them, and rootView is the view it created.
        super.onCreateView(inflater, container, savedInstanceState);
        String title = getArguments().getString("title");
        String msg = getArguments().getString("msg");
        // A null label falls back to a string resource, and the OK text is uppercased with the
        // default locale. An empty string is not null, so it reaches the setter and hides the
        // button.
        String ok = getArguments().getString("ok") != null ? getArguments().getString("ok") : getString(R.string.ok_btn).toUpperCase(Locale.getDefault());
        String cancel = getArguments().getString("cancel") != null ? getArguments().getString("cancel") : getString(R.string.cancel_btn_uppercase);

        // A null title hides the title view, because setTitleText treats null as empty.
        setTitleText(title);
        setCancelText(cancel);
        setConfirmText(ok);
        setMessageText(msg);

        return rootView;
    }
}
