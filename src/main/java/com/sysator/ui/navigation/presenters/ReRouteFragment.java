/*
 * Re-route panel: ToggleStatePresenter calls setVisible to show or hide reRouteContainer, and the
 * cancel button's click is passed to a ReRouteListener. The last requested visibility is kept in
 * isVisible, which the generated state saver writes to and reads from the saved-instance Bundle.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;

import ndrive.PresenterFragment;
import ndrive.RequiresPresenter;

/**
 * Shows the re-route container and forwards cancel clicks to the parent fragment.
 */
@RequiresPresenter(ToggleStatePresenter.class)
public class ReRouteFragment extends PresenterFragment<ToggleStatePresenter> implements ToggleStatePresenter.ToggleStateView {
    /**
     * The parent fragment, cast in onCreate; if it does not implement ReRouteListener, the cast
     * throws ClassCastException.
     */
    public ReRouteListener listener;

    @BindView(R.id.reroute_container)
    public View reRouteContainer;

    /**
     * Written by setVisible before the view is updated; saved and restored under the key
     * "isVisible".
     */
    @State
    public boolean isVisible = false;

    @Override
    public final int getLayoutResId() {
        return R.layout.reroute_fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = (ReRouteListener) getParentFragment();
    }

    @Override
    public final void setVisible(final boolean visible) {
        isVisible = visible;
        reRouteContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.reroute_cancel_btn)
    public void onCancelClicked() {
        listener.onCancelRequested();
    }

    public interface ReRouteListener {
        void onCancelRequested();
    }
}
