/*
 * Base for card-style dialogs. onCreateView inflates a shared dialog frame, places the subclass's
 * content layout inside it and, if one is given, a secondary layout, then binds the views. The
 * text setters show a value or hide the view when given empty text or resource id 0. Cancel and a
 * click on the dialog root dismiss the dialog, while confirm does nothing unless a subclass
 * overrides it.
 */
package com.sysator.ui.common.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.batch.android.R;

import ndrive.FadeTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import ndrive.ViewUtils;

public abstract class NDialogFragment extends BaseFragment implements BaseFragment.LifecycleListener {
    public abstract int getContentLayoutRes();

    /**
     * Set in onCreateView to the inflated frame, and subclasses return the same instance from
     * their own onCreateView.
     */
    public View rootView;

    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.title)
    public TextView title;
    @BindView(com.sysator.oimapas.R.id.cancel_button)
    public TextView cancelButton;
    @BindView(com.sysator.oimapas.R.id.confirm_button)
    public TextView confirmButton;

    public final void setImageRes(final int imgRes) {

        // 2 dp is converted to pixels for the current screen density before it is used as the
        // corner radius.
        RoundedCorners roundedCorners = new RoundedCorners(ViewUtils.dpToPxInt(2.0f, requireContext()));
        FadeTransitionOptions transitionOptions = new FadeTransitionOptions();
        // if img resource id is not valid or we are in landscape do not display the image
        if (imgRes == 0 || isLandscape()) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            imageLoader.with(getContext()).asDrawable().load(imgRes).transition(transitionOptions, roundedCorners).into(image);
        }
    }

    public final void setTitleText(final CharSequence text) {
        // Empty or null text hides the title. Non-empty text sets the text but does not change
        // visibility, so a title hidden by an earlier call stays GONE.
        if (TextUtils.isEmpty(text)) {
            title.setVisibility(View.GONE);
        } else {
            title.setText(text);
        }
    }

    public final void setTitleRes(final int res) {
        // Resource id 0 means no title and goes through the null path, which hides the view.
        if (res != 0) {
            setTitleText(getString(res));
        } else {
            setTitleText(null);
        }
    }

    public final void setCancelText(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setText(text);
        }
    }

    public final void setCancelTextRes(final int res) {
        if (res != 0) {
            setCancelText(getString(res));
        } else {
            setCancelText(null);
        }
    }

    /**
     * null means there is no secondary area. Any other value is inflated into secondary_container
     * in onCreateView.
     */
    public abstract Integer getSecondaryLayoutRes();

    @OnClick(com.sysator.oimapas.R.id.confirm_button)
    public void onConfirm() {

    }

    @OnClick(com.sysator.oimapas.R.id.cancel_button)
    public void onCancel() {
        requestDismiss();
    }

    public final void setConfirmText(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setText(text);
        }
    }

    public final void setConfirmTextRes(final int res) {
        if (res != 0) {
            setConfirmText(getString(res));
        } else {
            setConfirmText(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the frame becomes the fragment's own view, returned below.
        rootView = inflater.inflate(com.sysator.oimapas.R.layout.dialog_fragment, container, false);
        ViewGroup componentContainer = rootView.findViewById(R.id.container);

        // Passing the container as root attaches the content layout as its child.
        LayoutInflater.from(getContext()).inflate(getContentLayoutRes(), componentContainer);

        // This is called twice, to test and then to inflate, so implementations must return the
        // same value both times.
        if (getSecondaryLayoutRes() != null) {
            ViewGroup secondaryContainer = rootView.findViewById(com.sysator.oimapas.R.id.secondary_container);
            LayoutInflater.from(getContext()).inflate(getSecondaryLayoutRes(), secondaryContainer);
        }

        // Binding happens after both inflations so ids inside the content and secondary layouts
        // resolve. The setters above need this bind to have run.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(com.sysator.oimapas.R.id.dialog_root)
    public void onDialogRootClick() {
        requestDismiss();
    }
}
