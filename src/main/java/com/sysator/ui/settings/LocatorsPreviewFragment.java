/*
 * Shows a map preview of one locator at a time, with previous and next buttons for stepping
 * between locators and a save action in the toolbar. The fragment is the view side of
 * LocatorsPreviewPresenter: the presenter pushes the title and whether stepping is possible, and
 * the fragment owns the lifecycle changes to map scale and frame rate. On resume it applies a
 * scale from a dimension resource and raises the frame rate. On pause it drops the frame rate
 * back, and only on destroy does it reset the scale to 1. Dismissal restores the presenter's saved
 * camera state and, unless locatorConfirmed is set, the original locator.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.sysator.oimapas.R;

import java.util.Collections;
import java.util.List;

import ndrive.CameraAttributes;
import ndrive.ClickHandler3;
import ndrive.JustStream;
import ndrive.MapStateEvent;
import ndrive.MapRenderer;
import ndrive.MapTouchListener;
import ndrive.NavigationClickListener;
import ndrive.NextLocatorClickListener;
import ndrive.PresenterFragment;
import ndrive.SaveClickListener;
import ndrive.SharedHelpers;
import ndrive.TouchHandler;
import ndrive.ViewCenterPoint;
import ndrive.ViewUtils;
import ndrive.Observable;
import ndrive.RequiresPresenter;

@RequiresPresenter(LocatorsPreviewPresenter.class)
public class LocatorsPreviewFragment extends PresenterFragment<LocatorsPreviewPresenter> implements LocatorsPreviewPresenter.LocatorsPreviewView {

	public static final int UNSET_VALUE = 0;

	/**
	 * Read by requestDismiss: while this is false, dismissing puts the originally selected locator
	 * back into the item source.
	 */
	public boolean locatorConfirmed = false;

	@BindView(R.id.settings_locator_preview_toolbar)
	public Toolbar toolbar;
	@BindView(R.id.settings_locator_preview_previous_container)
	public LinearLayout previousLocatorBtn;
	@BindView(R.id.settings_locator_preview_next_container)
	public LinearLayout nextLocatorBtn;
	@BindView(R.id.settings_locator_preview_previous_icon)
	public ImageView previousIcon;
	@BindView(R.id.settings_locator_preview_previous_label)
	public TextView previousLabel;
	@BindView(R.id.settings_locator_preview_next_label)
	public TextView nextLabel;
	@BindView(R.id.settings_locator_preview_next_icon)
	public ImageView nextIcon;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Order matters here: the provider is registered before the base class's onCreate runs.
		setPresenterProvider(() -> new LocatorsPreviewPresenter((List) requireArguments().getSerializable("LOCATORS")));

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 3));
		// The title starts blank and is filled in when the presenter calls showTitle.
		toolbar.setTitle("");
		AppCompatActivity activity = (AppCompatActivity)getActivity();
		activity.setSupportActionBar(toolbar);
		// The toolbar must already be the support action bar before this check. The options menu,
		// which holds the save action, is only requested when e() returns non-null.
		if (activity.getSupportActionBar() != null) {
			setHasOptionsMenu(true);
		}
		ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_locators_preview, menu);
		ViewUtils.tintMenuIcons(menu, getContext(), R.attr.app_bar_icon_color);
		MenuItem saveMenuItem = menu.findItem(R.id.action_save);
		// The save item uses a custom action view, so its click listener is attached to that view
		// directly.
		saveMenuItem.getActionView().setOnClickListener(new SaveClickListener(this, 5));
	}

	@Override
	public int getLayoutResId() {
		return R.layout.settings_locator_preview_fragment;
	}

	@Override
	public Observable<MapStateEvent> getEventsObservable() {
		MapStateEvent current = SharedHelpers.createDefaultParams();
		// Emits a single fixed payload. It reuses the data of the current shared payload but
		// forces the first flag to true, the DEFAULT mode and the view-centre point.
		MapStateEvent payload = new MapStateEvent(true, MapStateEvent.Mode.DEFAULT, current.overlayColor, ViewCenterPoint.INSTANCE);
		return new JustStream<>(payload);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The scale comes from a float dimension resource. It is undone in onDestroy, not onPause,
		// so it stays in effect while the fragment is only paused.
		navigationBus.setMapScale(keyboardHelper.getFloat(R.dimen.moca_locator_preview_scale));
		logoutHandler.setFrameRate(MapRenderer.FrameRateMode.FAST);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The frame rate is raised in onResume and reverted here, so the fast rate lasts only
		// while the preview is resumed.
		logoutHandler.setFrameRate(MapRenderer.FrameRateMode.DEFAULT);
	}

	@Override
	public void onDestroy() {
		// Reset before super.onDestroy so the scale set in onResume does not outlive this screen.
		navigationBus.setMapScale(1);
		super.onDestroy();
	}

	@Override
	public void requestDismiss() {
		super.requestDismiss();
		// Without a confirmed choice, the locator that was selected when the presenter was built
		// becomes current again, which discards any stepping the user did.
		if (!locatorConfirmed) {
			LocatorsPreviewPresenter presenter = getPresenter();
			presenter.locatorSource.setCurrentItem(presenter.originalLocator);
		}
		LocatorsPreviewPresenter presenter = getPresenter();
		// The original camera listener is restored, along with the original camera attributes when
		// they were captured, whether or not the choice was confirmed.
		presenter.camera.setListener(presenter.originalCameraMode);
		CameraAttributes originalCameraAttributes = presenter.originalCameraAttributes;
		if (originalCameraAttributes != null) {
			presenter.camera.addMarker(originalCameraAttributes, false);
		}
	}

	@Override
	public List<TouchHandler> getTouchListeners() {
		// Builds a fresh one-element list on each call; the only touch handler is a
		// MapTouchListener over navigationBus.
		return Collections.<TouchHandler>singletonList(new MapTouchListener(navigationBus, getContext()));
	}

	@Override
	public void showTitle(String s) {
		toolbar.setTitle(s);
	}

	@Override
	public void setLocatorsNavigable(boolean n) {
		// With more than one locator, both buttons get click listeners. Otherwise no listeners are
		// attached, and the icons and labels are dimmed to 20% opacity.
		if (n) {
			nextLocatorBtn.setOnClickListener(new NextLocatorClickListener(this, 5));
			previousLocatorBtn.setOnClickListener(new ClickHandler3(this, 6));
		} else {
			previousIcon.setAlpha(0.2f);
			previousLabel.setAlpha(0.2f);
			nextLabel.setAlpha(0.2f);
			nextIcon.setAlpha(0.2f);
		}
	}

}
