/*
 * Holds the state behind the locator preview screen and drives the map camera while that screen is
 * open. The constructor picks the selected locator from the given list and remembers it as the
 * original. On first start, restoreState records the camera's prior listener; it then points the
 * camera at the session target, switches camera mode, starts a slow rotation and feeds each
 * current-locator change through locatorSource. bindView tells the view whether stepping between
 * locators is possible. The generated state saver writes the @State fields to a Bundle and reads
 * them back, so the originals survive recreation and the fragment can restore them on dismiss.
 */
package com.sysator.ui.settings;

import android.os.Bundle;

import com.evernote.android.state.State;

import java.util.ArrayList;
import java.util.List;

import ndrive.AppLog;
import ndrive.BasePresenter;
import ndrive.CallbackObserver;
import ndrive.CameraAttributes;
import ndrive.CameraMode;
import ndrive.ErrorHandlers;
import android.content.res.Resources;
import ndrive.FunctionDispatcher;
import ndrive.ItemRepository;
import ndrive.LocatorItem;
import ndrive.Logger2;
import ndrive.MapView2;
import ndrive.MarkerCallback;
import ndrive.NavigationMapView;
import ndrive.NavigationState;
import ndrive.ObservableComposer;
import ndrive.ProviderSet;
import ndrive.RelayBundler;
import ndrive.GeoPoint3;
import ndrive.SourceMapper;
import ndrive.Observable;
import ndrive.BehaviorRelay;

public class LocatorsPreviewPresenter extends BasePresenter {

	public static final Logger2 LOG = AppLog.tagFor(LocatorsPreviewPresenter.class).build();

	/**
	 * A copy of the constructor's list, so later changes to the caller's list do not alter the
	 * count that bindView uses.
	 */
	@State public ArrayList<LocatorItem> locators;
	@State(RelayBundler.class) public BehaviorRelay<LocatorItem> currentLocator;
	@State public CameraAttributes originalCameraAttributes;
	@State public LocatorItem originalLocator;
	@State public CameraMode originalCameraMode;
	public Resources resources;
	public MapView2 camera;
	public ProviderSet cameraModes;
	public NavigationState userSession;
	public ItemRepository locatorSource;

	public LocatorsPreviewPresenter(List<LocatorItem> locatorItems) {
		this.locators = new ArrayList<>(locatorItems);
		LocatorItem current = null;
		// The first selected item wins and any later selected items are ignored. An empty list, or
		// one with nothing selected, throws below, so callers must pass at least one selected
		// locator.
		for (LocatorItem l : locatorItems) {
			if (l.selected) {
				current = l;
				break;
			}
		}
		if (current != null) {
			this.currentLocator = BehaviorRelay.create(current, true);
			this.originalLocator = this.currentLocator.getValue();
		} else {
			throw new RuntimeException("No Selected Locator! Error!");
		}
	}

	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);

		// Only on a fresh start is the camera's current listener captured as the original and the
		// marker flow subscribed. After recreation, originalCameraMode comes back from the bundle
		// instead, so it is not overwritten with the preview's own mode.
		if (state == null) { //first start
			this.originalCameraMode = camera.getListenerHolder();
			camera.getMarkerFlow().subscribe(new CallbackObserver<>(new MarkerCallback(this, 6), ErrorHandlers.DEFAULT));
		}
		final GeoPoint3 targetLocation = userSession.getTargetLocation();
		// With no target location, the coordinate is passed as null. The other values (0, 60 and
		// 1) are the same for every preview.
		CameraAttributes cameraAttributes = new CameraAttributes(targetLocation != null ? targetLocation.toPoint() : null, 0f, 60f, 1f);

		this.camera.addMarker(cameraAttributes, false);

		// Replaces the camera's listener with the third camera mode, after the original was
		// captured above; the fragment puts the original back on dismiss.
		this.camera.setListener(this.cameraModes.getThird());
		startAutoRotation();

		Observable<LocatorItem> mapped = currentLocator.distinctUntilChanged().doOnNext(new SourceMapper(locatorSource, 7));
		Observable composed = (Observable) ((ObservableComposer) bindToLifecycle()).apply(mapped);
		((Observable) deliverToView().apply(composed))
				.subscribe(onView(FunctionDispatcher.INSTANCE_14));
	}

	@Override
	public void onTakeView(Object v) {
		final LocatorsPreviewView view = (LocatorsPreviewView) v;
		this.view = view;
		super.onTakeView(view);
		// Stepping is enabled only for two or more locators. With exactly one, the view dims the
		// buttons.
		view.setLocatorsNavigable(locators.size() > 1);
	}

	public void startAutoRotation() {
		// The resource value is floored at 10 before scaling. For example, a value of 4 gives
		// max(4, 10) = 10 and a duration argument of 10 * 360 = 3600 toward the fixed target
		// 129600; a value of 20 gives 7200.
		float timeSeconds = Math.max(resources.getFloat(com.sysator.oimapas.R.dimen.moca_camera_locator_viewer_auto_rotation_time), 10);
		camera.rotateTo(129600, NavigationMapView.CameraMode.LINEAR, timeSeconds * 360);
	}

	public interface LocatorsPreviewView {
		void showTitle(String string);

		void setLocatorsNavigable(boolean value);
	}

}
