/*
 * Rerouting banner driven by ToggleStatePresenter through setVisible. Both the cancel click and
 * the banner changing from shown to hidden are reported to the parent fragment through
 * ReRouteListener. isVisible is saved and restored by AutomotiveReRouteFragment$$StateSaver, so
 * that transition check still holds after the fragment is recreated.
 */
package com.sysator.automotive.ui.navigation.presenters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.navigation.presenters.ToggleStatePresenter;

import ndrive.PresenterFragment;
import ndrive.RequiresPresenter;

@RequiresPresenter(ToggleStatePresenter.class)
public class AutomotiveReRouteFragment extends PresenterFragment<ToggleStatePresenter> implements ToggleStatePresenter.ToggleStateView {

	@BindView(R.id.reroute_container) public View reRouteContainer;
	/**
	 * Starts false, so on a fresh fragment a first setVisible(false) never notifies the parent.
	 */
	@State public boolean isVisible = false;
	public ReRouteListener listener;
	private Unbinder unbinder;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Precondition: the parent fragment must implement ReRouteListener, or this cast throws
		// ClassCastException.
		listener = (ReRouteListener) getParentFragment();
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// This fragment inflates its own layout instead of relying on getLayoutResId. It ignores
		// the super result, inflates without attaching, because the container adds the view, and
		// binds the views before returning.
		super.onCreateView(inflater, container, savedInstanceState);
		final View root = inflater.inflate(R.layout.automotive_reroute_fragment, container, false);
		unbinder = ButterKnife.bind(this, root);
		return root;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
	}

	@OnClick(R.id.reroute_cancel_btn)
	public void onCancelClicked() {
		listener.cancelReRoute();
	}

	@Override public final void setVisible(boolean isVisible) {
		// notify the parent only when the banner goes from shown to hidden
		if(this.isVisible && !isVisible){
			listener.onRerouteHidden();
		}
		// Storing the new value lets the next call detect the change. For example,
		// setVisible(true), setVisible(false), setVisible(false) notifies the parent only once, on
		// the second call.
		this.isVisible = isVisible;
		reRouteContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	public interface ReRouteListener{
		void cancelReRoute();
		void onRerouteHidden();
	}
}
