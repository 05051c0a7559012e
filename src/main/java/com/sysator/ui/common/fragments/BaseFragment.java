/*
 * Gives the app's fragments a shared lifecycle base. Each Android lifecycle method forwards to a
 * LifecycleDispatcher, whose callback list the constructor fills and subclasses can extend, and
 * then adds layout inflation with view binding, keyboard hiding, drawer control and touch
 * handling. Injected services are set in the constructor, so every subclass can use them before
 * any lifecycle method runs. Navigation helpers go through the injected FragmentTracker and write
 * a result-receiver tag into the target's arguments; findResultFragment later reads that tag back,
 * and putResultFragmentName uses it to hand over a result bundle. Stream helpers build
 * transformers that tie subscriptions to the resume or lifecycle signals kept by the registered
 * callbacks.
 */
package com.sysator.ui.common.fragments;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.rxjava3.core.CompletableTransformer;

import com.evernote.android.state.StateSaver;
import com.sysator.app.Application;
import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.common.services.extension_files.ExtensionFilesManager;
import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentNavigator.TransitionMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import ndrive.Action2;
import ndrive.AdBannerManager;
import ndrive.Preferences;
import ndrive.BaseConverters;
import ndrive.BehaviorSubject;
import ndrive.BlockingUtils;
import ndrive.BooleanListenerRegistry;
import ndrive.BootController;
import ndrive.CacheManager;
import ndrive.CallbackTouchHandler;
import ndrive.ClockFormatSettings;
import ndrive.ColorUtils;
import ndrive.CompositeConverter;
import ndrive.CompositeFunction;
import ndrive.ConnectivityListener;
import ndrive.ConnectivityProvider;
import ndrive.ObservableTransformer2;
import ndrive.CursorReader;
import ndrive.DestinationPresenter;
import ndrive.DefaultCallbacks;
import ndrive.DefaultTransformer;
import ndrive.CompletableComposer;
import ndrive.GeoPoint2;
import ndrive.ResourceProvider;
import ndrive.DownloadQueue;
import ndrive.MenuController;
import ndrive.EmptyHolder;
import ndrive.EmptyObservable;
import ndrive.MapStateEvent;
import ndrive.FallbackStorage;
import ndrive.FileResolver;
import ndrive.FlowableTransformer;
import ndrive.FragmentCallbacks;
import ndrive.FragmentLayoutWatcher;
import ndrive.FragmentViewCallbacks;
import ndrive.FragmentVisibilityListener;
import ndrive.GestureListener;
import ndrive.GestureProvider;
import ndrive.IconHolder;
import ndrive.ImageLoader;
import ndrive.IndoorModeProvider;
import ndrive.ItemRepository;
import ndrive.ItemSource4;
import ndrive.KeyboardHelper;
import ndrive.LegacyDispatcher;
import ndrive.LicenseService;
import ndrive.LifecycleBindingTransformer;
import ndrive.LifecycleTransformer;
import ndrive.LifecycleDispatcher;
import ndrive.LifecycleObservable;
import ndrive.LocationLogger;
import ndrive.MapView2;
import ndrive.MapGestureHandler;
import ndrive.MapRenderer;
import ndrive.LicenseStore;
import ndrive.MapTitleProvider;
import ndrive.MapViewController;
import ndrive.ModelProvider;
import ndrive.MultiTaskHandler;
import ndrive.NamedRefreshable;
import ndrive.NavigationController;
import ndrive.NavigationClickListener;
import ndrive.NavigationState;
import ndrive.Navigator;
import ndrive.NotificationScheduler;
import ndrive.NumberFormatter;
import ndrive.Observable;
import ndrive.Observable2;
import ndrive.PendingResultLifecycle;
import ndrive.PlaceSearchService;
import ndrive.PreferenceSource;
import ndrive.ProductStore;
import ndrive.ProviderRegistry;
import ndrive.ProviderSet;
import ndrive.Readiness;
import ndrive.ReportScheduler;
import ndrive.ResumeTracker;
import ndrive.RouteRepository;
import ndrive.RxConverters;
import ndrive.AppSchedulers;
import ndrive.ScreenId;
import ndrive.SearchSource;
import ndrive.CoreServiceProvider;
import ndrive.SettingsProvider;
import ndrive.SettingsStore;
import ndrive.StorageState;
import ndrive.StoreApi;
import ndrive.SubscriptionManager;
import ndrive.TaskRepository;
import ndrive.TaskService;
import ndrive.TouchDispatcher;
import ndrive.TouchHandler;
import ndrive.TouchListener;
import ndrive.UpdateRepository;
import ndrive.UpdateService;
import ndrive.ViewUtils;
import ndrive.PoiManager;

/**
 * Base class for the app's fragments. Dispatches the fragment lifecycle to registered
 * {@link FragmentCallbacks} and gives access to the injected services.
 */
public abstract class BaseFragment extends Fragment implements NBanner.VisibilitySource {
    public static final int DEFAULT_FLAGS = 0;
    @Inject
    public PoiManager routeSummaryFormatter;
    @Inject
    public IndoorModeProvider indoorModeProvider;
    @Inject
    public CacheManager warningService;
    @Inject
    public UpdateRepository updateRepository;
    @Inject
    public RouteRepository routeRepository;
    @Inject
    public SubscriptionManager tripService;
    @Inject
    public TouchDispatcher touchDispatcher;
    /**
     * The component's location service (current position, GPS state, location permission);
     * subclasses read it as permissionHelper.
     */
    @Inject
    public NavigationState permissionHelper;
    @Deprecated
    @Inject
    public LegacyDispatcher legacyDispatcher;
    /**
     * Set by deferOrRestoreState when the fragment is not resumed; in that case the bundle is kept
     * here instead of reaching onRestoreState.
     */
    public Bundle savedState;
    /**
     * Asks for location services to be turned on and reports the outcome to its listeners.
     */
    @Inject
    public BooleanListenerRegistry locationPermissionService;
    @Inject
    public ReportScheduler reportScheduler;
    /**
     * The component's display service: the compass azimuth corrected for the display's rotation
     * (OrientationSensor).
     */
    @Inject
    public PreferenceSource displaySettings;
    /**
     * Created in onCreateView only when a layout is inflated; it stays null for fragments without
     * a layout, which is why onDestroyView checks it.
     */
    public Unbinder viewUnbinder;
    /**
     * Marked nullable, so code using it must handle a missing notification service.
     */
    @Nullable
    @Inject
    public NotificationManager notificationManager;
    @Inject
    public ItemSource4 searchService;
    @Inject
    public StoreApi storeApi;
    @Inject
    public ProviderRegistry providerRegistry;
    /**
     * The component's route sharing service; no fragment calls it yet.
     */
    @Inject
    public TaskService routeSharingService;
    @Inject
    public FileResolver fileResolver;
    /** fileResolver under the name the developer screen launches its file picker through. */
    public FileResolver poiRepository;
    /**
     * The component's intent handler, which opens screens (details, store, settings, search);
     * subclasses read it as fragmentRouter.
     */
    @Inject
    public Navigator fragmentRouter;
    @Inject
    public SettingsProvider settingsProvider;
    @Inject
    public NotificationScheduler notificationScheduler;
    /**
     * The component's tagging (analytics) service; subclasses read it as tracker.
     */
    @Inject
    public ConnectivityListener tracker;
    @Inject
    public StorageState storageState;
    /**
     * The details navigator: a pending map pick (MainActivity starts and cancels it as its
     * TimeoutController) whose touch handler is the last of the default touch handlers.
     */
    @Inject
    public GestureProvider detailsNavigator;
    /**
     * The component's traffic service; no fragment calls it yet.
     */
    @Inject
    public MapTitleProvider trafficService;
    /**
     * The settings tree (units, theme, map, display...), which the component provides as its units
     * formatter; subclasses read it as mapViewHolder (getAudio, getTheme, getUnits).
     */
    @Inject
    public ResourceProvider mapViewHolder;
    /** mapViewHolder under the name the wrong-way settings toggle (ActionHandler) writes the warning by. */
    public ResourceProvider settings;
    /** tracker under the name the wrong-way settings toggle (ActionHandler) records the change by. */
    public ConnectivityListener analytics;
    @Inject
    public FallbackStorage audioService;
    @Inject
    public PlaceSearchService placeSearchService;
    /** placeSearchService under the name the automotive nearby screen reverse geocodes by (DelegatingHandler kind 0). */
    public PlaceSearchService geocoder;
    /** The drawer showing this screen, as the route planner and navigation screens read it. */
    public final ndrive.DrawerController drawerController = new ndrive.DrawerController(this);
    /**
     * The cor3 engine client: the component builds it from the cor3 session and also hands it to
     * the map service as MapPresenter's engine factory (an UpdateService).
     */
    @Inject
    public UpdateService cor3Client;
    /**
     * The map view (the component's map service); subclasses read it as navigationBus.
     */
    @Inject
    public MapView2 navigationBus;
    @Inject
    public CoreServiceProvider apiClient;
    /**
     * The camera modes (car, map viewer, locator preview, pedestrian) the component writes as its
     * drivingModeService.
     */
    @Inject
    public ProviderSet drivingModeService;
    /**
     * The instructions formatter; subclasses read it as rootFragmentHolder and hand it to the
     * result, maneuver and route-info list delegates as their NumberFormatter.
     */
    @Inject
    public NumberFormatter rootFragmentHolder;
    @Inject
    public ItemRepository itemRepository;
    @Inject
    public Readiness labelFormatter;
    /**
     * Tracker of the fragment stack; used for dismissing by tag, navigating, resolving result tags
     * and the top-fragment check in navigateIfTop.
     */
    @Inject
    public FragmentNavigator fragmentStack;
    @Inject
    public ProductStore productStore;
    @Inject
    public BootController bootController;
    @Inject
    public ExtensionFilesManager extensionFilesManager;
    @Inject
    public ConnectivityProvider connectivityProvider;
    @Inject
    public LicenseService licenseService;
    @Inject
    public AdBannerManager adBannerManager;
    @Inject
    public Vibrator vibrator;
    @Inject
    public TaskRepository taskRepository;
    @Inject
    public NavigationController navigationService;
    @Inject
    public SettingsStore mapsCatalog;
    @Inject
    public Preferences appSettings;
    /**
     * The component's downloads service (queue of map offers to install); subclasses read it as
     * scrollHelper.
     */
    @Inject
    public DownloadQueue scrollHelper;
    @Inject
    public MultiTaskHandler multiTaskHandler;
    @Inject
    public SearchSource searchSource;
    @Inject
    public MapRenderer mapRenderer;
    @Inject
    public StartupFlowController startupFlowController;
    @Inject
    public LicenseStore mapService;
    /**
     * The component's route calculation service (origin, destination, routes, readiness);
     * subclasses read it as dialogQueue.
     */
    @Inject
    public MapViewController dialogQueue;

    /** The screen's loading indicator, when it has one (UiActionConsumer kind 6 shows and hides it). */
    public ndrive.LoadingIndicator loadingIndicator;
    /** permissionHelper (the location service) under the name the automotive dashboard follows the map mode by. */
    public NavigationState dashboardStateProvider;
    /** drivingModeService (the camera modes) under the name the automotive navigation screen picks its camera by. */
    public ProviderSet listenerFactory;
    @Inject
    public CursorReader cursorReader;
    /**
     * One drawer view shared through injection; lockDrawer, closeDrawerIfOpen and
     * setupDrawerToggle all change it, so the most recent caller decides its locked state and
     * owner.
     */
    @Inject
    public MenuController menuNavigator;
    @Inject
    public ClockFormatSettings clockFormatSettings;
    @Inject
    public KeyboardHelper keyboardHelper;
    /**
     * The place actions service (destination picking flow); subclasses read it as
     * wallpaperManager (getMode, showMenu).
     */
    @Inject
    public DestinationPresenter wallpaperManager;
    @Inject
    public LocationLogger recordedLocationSource;
    /**
     * The app lifecycle service (device id, signature id) the component's fragment block writes; no
     * screen reads it yet.
     */
    @Inject
    public NamedRefreshable appLifecycleService;
    /**
     * The app's image loader (Glide requests and place icons) for list delegates and image views.
     */
    @Inject
    public ImageLoader imageLoader;
    /*
     * The names some screens read injected services by; the constructor copies each from its
     * injected field: toastPresenter = imageLoader, extensionFiles = extensionFilesManager,
     * connectivity and mapController = connectivityProvider, gestureHelper = licenseService,
     * logoutHandler = mapRenderer, sessionStore = warningService (voice catalogue),
     * dataSyncHelper = recordedLocationSource, formatter, resultFormatter and unitsFormatter =
     * rootFragmentHolder, appConfig = the app's Resources, startupFlow = startupFlowController,
     * compassService = displaySettings, eventBus and settingsManager = settingsProvider,
     * menuBuilder = storageState, transportModeProvider = wallpaperManager, settingsStore =
     * tracker (the tagging service: screens track events and report errors through it),
     * locationRequester = locationPermissionService, analyticsTracker = adBannerManager (its
     * navigation events), and the component's own names connectivityMonitor =
     * storeApi (the offers with an update: the map's updates notice), locationService = permissionHelper, intentHelper = fragmentRouter;
     * positionTracker = mapsCatalog (the store gallery's image-URL resolver), navigator =
     * fragmentStack.
     */
    public ImageLoader toastPresenter;
    public ExtensionFilesManager extensionFiles;
    public ConnectivityProvider connectivity;
    public ConnectivityProvider mapController;
    public LicenseService gestureHelper;
    public MapRenderer logoutHandler;
    /** mapRenderer under the name the phone route planner makes its map touch listener by. */
    public MapRenderer touchListenerProvider;
    public CacheManager sessionStore;
    public LocationLogger dataSyncHelper;
    public NumberFormatter formatter;
    public NumberFormatter resultFormatter;
    public NumberFormatter unitsFormatter;
    public Resources appConfig;
    public StartupFlowController startupFlow;
    public PreferenceSource compassService;
    public SettingsProvider eventBus;
    public SettingsProvider settingsManager;
    public StorageState menuBuilder;
    public DestinationPresenter transportModeProvider;
    public ConnectivityListener settingsStore;
    public BooleanListenerRegistry locationRequester;
    public AdBannerManager analyticsTracker;
    /** adBannerManager under the name the route planner sets up its start-navigation placement by. */
    public AdBannerManager tipsManager;
    /** Receives the navigation events the navigation screen forwards (CallbackDispatcher3's default kind). */
    public ndrive.NavigationEventListener navigationListener;
    public StoreApi connectivityMonitor;
    public NavigationState locationService;
    /** permissionHelper under the name the quick search text screen checks location permission by. */
    public NavigationState permissions;
    public Navigator intentHelper;
    public SettingsStore positionTracker;
    public FragmentNavigator navigator;
    /** reportScheduler under the name the reports screen sends a road report by. */
    public ReportScheduler speedCamera;
    /** The navigation screen's names: routeManager = dialogQueue, navigationHelper2 = wallpaperManager. */
    public MapViewController routeManager;
    /** dialogQueue under the name the route planner starts its demo drive by. */
    public MapViewController routeService;
    /** fragmentStack under the name the automotive settings screen goes back by. */
    public FragmentNavigator router;
    public DestinationPresenter navigationHelper2;
    /** The external-intent helper (notificationScheduler) under the names some screens use. */
    public NotificationScheduler themeManager;
    public NotificationScheduler dialogMessageHelper;
    /** The boot controller under the name the extension-files screen starts it by once the download is done. */
    public BootController sdkBridge;
    /**
     * Forwards every lifecycle method to its callbacks list; the constructor fills the list, and
     * subclasses change it only through the final add and remove helpers.
     */
    public final LifecycleDispatcher lifecycleDispatcher = new LifecycleDispatcher();
    /**
     * Its lifecycle stream is what bindToLifecycle and bindToLifecycleEvents attach to; both throw
     * if it is null.
     */
    public final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks();
    /**
     * Registered as a lifecycle callback so its resumed subject follows the resume state;
     * bindToResume reads that subject.
     */
    public final ResumeTracker resumeSubject = new ResumeTracker();
    /**
     * Filled lazily by isTabletLayout and cleared in each onCreateView, so a recreated view
     * computes it again.
     */
    public Boolean cachedTabletFlag = null;
    /**
     * True only between onAttach and onDetach; both assign it before dispatching, so callbacks see
     * the new value.
     */
    public boolean attached = false;
    /**
     * Set by attachTouchListeners only when there is at least one handler; getTouchEvents returns
     * an empty stream while this is null.
     */
    public GestureListener touchListener = null;
    /**
     * Starts at false, so observeVisible gives a new subscriber false until something pushes
     * another value.
     */
    public final BehaviorSubject<Boolean> visibilitySubject = BehaviorSubject.createDefault(Boolean.FALSE);

    /**
     * Registers the default lifecycle callbacks before injection. A subclass constructor runs
     * after this one, so any callback it adds lands after these defaults in the list.
     */
    @SuppressWarnings("unchecked")
    public BaseFragment() {
        super();

        addLifecycleCallback(new DefaultCallbacks());
        addLifecycleCallback(resumeSubject);
        addLifecycleCallback(lifecycleCallbacks);
        addLifecycleCallback(new FragmentVisibilityListener(this));
        addLifecycleCallback(new FragmentViewCallbacks(this));
        addLifecycleCallback(new PendingResultLifecycle(this));
        addLifecycleCallback(new FragmentLayoutWatcher(this));

        // Injection happens in the constructor rather than in onAttach, so all @Inject fields are
        // set before the first lifecycle call; this requires Application.instance and its
        // component to exist already.
        Application.component.inject(this);
        toastPresenter = imageLoader;
        extensionFiles = extensionFilesManager;
        connectivity = connectivityProvider;
        mapController = connectivityProvider;
        gestureHelper = licenseService;
        logoutHandler = mapRenderer;
        touchListenerProvider = mapRenderer;
        sessionStore = warningService;
        dataSyncHelper = recordedLocationSource;
        formatter = rootFragmentHolder;
        resultFormatter = rootFragmentHolder;
        unitsFormatter = rootFragmentHolder;
        appConfig = Application.instance.getResources();
        startupFlow = startupFlowController;
        compassService = displaySettings;
        eventBus = settingsProvider;
        settingsManager = settingsProvider;
        menuBuilder = storageState;
        transportModeProvider = wallpaperManager;
        settingsStore = tracker;
        analytics = tracker;
        settings = mapViewHolder;
        locationRequester = locationPermissionService;
        analyticsTracker = adBannerManager;
        tipsManager = adBannerManager;
        connectivityMonitor = storeApi;
        locationService = permissionHelper;
        permissions = permissionHelper;
        dashboardStateProvider = permissionHelper;
        listenerFactory = drivingModeService;
        intentHelper = fragmentRouter;
        positionTracker = mapsCatalog;
        navigator = fragmentStack;
        speedCamera = reportScheduler;
        routeManager = dialogQueue;
        poiRepository = fileResolver;
        routeService = dialogQueue;
        router = fragmentStack;
        navigationHelper2 = wallpaperManager;
        themeManager = notificationScheduler;
        dialogMessageHelper = notificationScheduler;
        sdkBridge = bootController;
        geocoder = placeSearchService;
    }

    /**
     * Subclasses may use this to add behavior (callbacks) to the {@link Fragment} lifecycle
     */
    public final void addLifecycleCallback(FragmentCallbacks lifecycleCallback) {
        lifecycleDispatcher.callbacks.add(lifecycleCallback);
    }

    /**
     * Subclasses may use this to remove behavior (callbacks) from the {@link Fragment} lifecycle
     */
    public final void removeLifecycleCallback(FragmentCallbacks lifecycleCallback) {
        lifecycleDispatcher.callbacks.remove(lifecycleCallback);
    }

    /**
     * Final, so subclasses cannot override it and must add a FragmentCallbacks to react at this
     * point.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lifecycleDispatcher.onActivityCreated(this, savedInstanceState);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        attached = true;

        lifecycleDispatcher.onAttach(this, activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores state-annotated fields before dispatching, so callbacks see the restored values
        // in onCreate.
        StateSaver.restoreInstanceState(this, savedInstanceState);

        lifecycleDispatcher.onCreate(this, savedInstanceState);
    }

    /**
     * Dispatches to callbacks before inflating, so callback onCreateView code runs without this
     * fragment's layout. A layout id of 0 or below keeps the view from super; otherwise the layout
     * is inflated with attachToRoot false because the fragment manager adds it to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        cachedTabletFlag = null;

        lifecycleDispatcher.onCreateView(this, container, savedInstanceState);

        int layoutResId = getLayoutResId();
        if (layoutResId > 0) {
            view = inflater.inflate(layoutResId, container, false);
            // Binds the annotated view fields to the new view; the Unbinder is kept so
            // onDestroyView can release them.
            viewUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        lifecycleDispatcher.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Callbacks run while the bound view fields are still set; unbinding afterwards clears
        // them before super tears down the view.
        lifecycleDispatcher.onDestroyView(this);

        if (viewUnbinder != null) {
            viewUnbinder.unbind();
        }

        super.onDestroyView();
    }

    /**
     * Final, like onActivityCreated; attached is cleared before callbacks run.
     */
    @Override
    public final void onDetach() {
        attached = false;

        lifecycleDispatcher.onDetach(this);
        super.onDetach();
    }

    @Override
    public void onPause() {
        lifecycleDispatcher.onPause(this);
        // The keyboard is hidden after the callbacks run and before super.onPause.
        hideKeyboard();
        super.onPause();
    }

    /**
     * Removes this fragment when it is at root level, otherwise asks the parent fragment to dismiss itself
     */
    public void requestDismiss() {
        if (isRootLevel()) {
            fragmentStack.removeByTag(getTag());
        }
        else {
            ((BaseFragment) getParentFragment()).requestDismiss();
        }
    }

    /**
     * Dismisses all child fragments first, then notifies the callbacks of this one.
     *
     * @see #requestDismiss()
     */
    public void dismissRecursively() {
        // Post-order walk: each child dismisses its own children first, and this fragment's
        // onDismiss callbacks run last.
        for (BaseFragment child : findChildFragments(BaseFragment.class)) {
            child.dismissRecursively();
        }
        lifecycleDispatcher.onDismiss(this);
    }

    /**
     * Hides the activity's keyboard, if shown
     */
    public final void hideKeyboard() {
        if (getActivity() == null) {
            return;
        }
        View v = getActivity().getCurrentFocus();

        if (v == null) {
            v = getView();
            if (v == null) {
                return;
            } else {
                v.requestFocus();
                if (getActivity().getCurrentFocus() == null) {
                    return;
                }
            }
        }

        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the token of whichever view now holds focus; flags 0 request an unconditional hide.
        inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
    }

    public void lockDrawer() {
        menuNavigator.setLocked(true);
    }


    /**
     * Intended to be called in {@link #onResume()}.
     */
    public void refreshOnResume() {
        lifecycleDispatcher.onRefresh(this);
        if (isRootLevel()) {
            lockDrawer();
            navigationBus.observeState(RxConverters.observableOf(this.getEventsObservable()));
        }
    }


    /**
     * Override to handle a bundle delivered through {@link #deferOrRestoreState(Bundle)}
     *
     * @param state the delivered bundle
     */
    public void onRestoreState(Bundle state) {
    }

    /**
     * Handles the bundle right away when resumed, otherwise keeps it in {@link #savedState}
     *
     * @param state the bundle to handle, see {@link #onRestoreState(Bundle)}
     */
    public final void deferOrRestoreState(Bundle state) {
        // Delivers the bundle at once when resumed; otherwise only stores it, overwriting any
        // bundle stored earlier.
        if (isResumed()) {
            onRestoreState(state);
        } else {
            this.savedState = state;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        lifecycleDispatcher.onResume(this);
        // isResumed is already true after super.onResume, so the refresh depends on the tracker
        // reporting no back stack.
        if (isResumed() && !fragmentStack.hasBackStack()) {
            refreshOnResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        lifecycleDispatcher.onSaveInstanceState(this, outState);
        // Annotated fields are saved after the callbacks have written their own entries into the
        // same bundle.
        StateSaver.saveInstanceState(this, outState);
    }

    @Override
    public void onStart() {
        // Callbacks get onStart and onStop before super, the reverse of onResume, where super runs
        // first.
        lifecycleDispatcher.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        lifecycleDispatcher.onStop(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(final View containerView, Bundle savedInstanceState) {
        // Callbacks see the view before touch handling is attached. A child with the
        // hide_keyboard_on_touch id gets its own touch listener, and the container gets the
        // combined gesture listener last.
        lifecycleDispatcher.onViewCreated(this, containerView, savedInstanceState);

        View keyboardHider = containerView.findViewById(R.id.hide_keyboard_on_touch);
        if (keyboardHider != null) {
            keyboardHider.setOnTouchListener(new TouchListener(this, 1));
        }
        super.onViewCreated(containerView, savedInstanceState);
        attachTouchListeners(containerView);
    }

    /**
     * Wraps every handler from getTouchListeners in one GestureListener set on the container. With
     * an empty list the container keeps whatever touch listener it had, and touchListener is left
     * unchanged.
     */
    public void attachTouchListeners(View containerView) {
        List<TouchHandler> listeners = getTouchListeners();
        if (!listeners.isEmpty()) {
            GestureListener gestureListener = new GestureListener(listeners);
            this.touchListener = gestureListener;
            containerView.setOnTouchListener(gestureListener);
        }
    }

    /**
     * @return {@code false} if an open drawer was closed, {@code true} otherwise
     */
    public boolean handleBackPressed() {
        // The result is inverted: it returns false when it had to close an open drawer and true
        // when the drawer was already closed.
        if (menuNavigator.isOpen()) {
            menuNavigator.close();
            return false;
        }
        return true;
    }

    /**
     * The back-press hook the fragment navigators call: handleBackPressed, which screens override
     * under that name (false when the press was handled here).
     */
    public boolean closeDrawerIfOpen() {
        return handleBackPressed();
    }

    /**
     * setupDrawerToggle under the name some screens call it by.
     */
    public final void setupToolbarNavigation(BaseFragment owner, Toolbar toolbar, int tintColor) {
        setupDrawerToggle(owner, toolbar, tintColor);
    }

    /**
     * Unlocks the drawer for the given fragment and shows a tinted menu icon on the toolbar
     */
    public final void setupDrawerToggle(BaseFragment owner, Toolbar toolbar, int tintColor) {
        // Unlocks the drawer and records the owner's class. requireContext throws
        // IllegalStateException when the fragment is not attached, so call this only while
        // attached.
        menuNavigator.setLocked(false);
        menuNavigator.setOwner(owner.getClass());
        Context context = requireContext();
        Object lock = IconHolder.LOCK;
        // The menu icon is loaded, tinted with tintColor and installed as the toolbar navigation
        // icon with a click listener bound to this fragment.
        Drawable drawable = IconHolder.Loader.getDrawable(context, R.drawable.ic_menu);
        ColorUtils.tintDrawable(context, drawable, tintColor);
        toolbar.setNavigationIcon(drawable);
        toolbar.setNavigationOnClickListener(v -> menuNavigator.toggle()); // the menu icon opens the side menu, as the menu key does
    }

    public void openOnTop(GeoPoint2 destination) {
        // The keyboard is hidden before navigating, so it does not stay open over the new screen.
        hideKeyboard();
        fragmentRouter.showDetails(destination, TransitionMode.ON_TOP);
    }

    /**
     * openOnTop under the name the navigation screen overrides it by (it picks the quick-route
     * mode first); closeOverlays is the keyboard hiding openOnTop does first.
     */
    public void onQuickRouteRequested(GeoPoint2 destination) {
        openOnTop(destination);
    }

    public final void closeOverlays() {
        hideKeyboard();
    }

    public void notifyLowMemory() {
        lifecycleDispatcher.onLowMemory(this);
    }

    /**
     * Null by default, meaning this fragment maps to no screen id.
     */
    public ScreenId getNavigationItem() {
        return null;
    }

    /**
     * @return the layout to be inflated for this {@link Fragment}, or {@code 0} to inflate none
     */
    public int getLayoutResId() {
        // Read by onCreateView; any value above 0 triggers inflation and view binding.
        return 0;
    }

    /**
     * Returns -1 by default; this class never reads it.
     */
    public int getScreenOrientation() {
        return -1;
    }


    /**
     * Chains the default converter with the resume binding from bindToResume.
     */
    public final <T> ObservableTransformer2<T, T> bindAll() {
        ObservableTransformer2[] converters = {BaseConverters.DEFAULT, this.<T>bindToResume()};
        return new CompositeConverter(converters, 1);
    }

    /**
     * @return a list of {@link TouchHandler} to be attached to this {@link Fragment}'s view
     * (optional)
     */
    public List<TouchHandler> getTouchListeners() {
        // Returns an empty list by default, so attachTouchListeners sets no listener unless a
        // subclass overrides this.
        return Collections.emptyList();
    }

    /**
     * Returns the child fragments that are instances of the given class
     *
     * @param cls class type
     * @param <T> original class type bound
     * @return list of matching child fragments
     */
    public final <T> List<T> findChildFragments(Class<T> cls) {
        // Returns an empty list when the child manager reports null. Null entries are skipped, and
        // isAssignableFrom also matches subclasses, so asking for BaseFragment returns every
        // BaseFragment child in the manager's order.
        final FragmentManager manager = getChildFragmentManager();
        List<Fragment> fragments = manager.getFragments();
        if (fragments == null) {
            return Collections.emptyList();
        }

        List<T> detached = new ArrayList<>(fragments.size());
        for (Fragment fragment : fragments) {
            if (fragment != null && cls.isAssignableFrom(fragment.getClass())) {
                detached.add(cls.cast(fragment));
            }
        }
        return detached;
    }

    /**
     * Creates the default {@link TouchHandler}s for this {@link BaseFragment}
     *
     * @see #attachTouchListeners(View)
     */
    public final List<TouchHandler> createDefaultTouchListeners() {
        // The order is fixed: renderer handler, then map gesture handler, then gesture provider
        // handler. Arrays.asList gives a fixed-size list, so callers must copy it before adding to
        // it.
        return Arrays.asList(
                mapRenderer.createTouchHandler(),
                new MapGestureHandler(navigationBus),
                detailsNavigator.createTouchHandler()
        );
    }

    /**
     * Creates a {@link TouchHandler} that invokes the given callback only while resumed
     */
    public final TouchHandler createCallbackListener(final Action2 action) {
        // isResumed is checked each time the callback fires rather than once at creation, so the
        // action is skipped whenever a touch arrives while the fragment is paused.
        return new CallbackTouchHandler() {
            @Override
            public final void onCallback() {
                if (BaseFragment.this.isResumed()) {
                    action.call();
                }
            }
        };
    }

    /**
     * @return {@code true} if the current orientation is in Landscape mode, or {@code false} otherwise
     */
    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * {@link MotionEvent}s seen by the attached {@link GestureListener}, or an empty stream when
     * none is attached.
     */
    public final Observable2<MotionEvent> getTouchEvents() {
        // Reads the field once, so the choice between the empty holder and the listener's stream
        // stays consistent. Called before attachTouchListeners has set a listener, it returns the
        // empty stream, which never emits later events.
        GestureListener listener = touchListener;
        Observable2 events;
        if (listener == null) {
            int bufferSize = Observable2.BUFFER_SIZE;
            events = Observable2.empty();
        } else {
            events = listener.motionEvents.asObservable();
        }
        return events;
    }

    /**
     * Empty by default; refreshOnResume passes this stream to the map controller for root-level
     * fragments. The double cast only adjusts the generic type.
     */
    public Observable<MapStateEvent> getEventsObservable() {
        return (Observable<MapStateEvent>) (Observable) EmptyObservable.INSTANCE;
    }

    /**
     * Default result: primary is null and secondary is false.
     */
    public NavigationResult getDefaultResult() {
        return new NavigationResult(null, Boolean.FALSE);
    }

    /**
     * Walks up to the topmost ancestor. Only when that ancestor is a MainContainerFragment is its
     * restoring flag returned; in every other case the result is false.
     */
    public boolean isInsideTabbedContainer() {
        Fragment current = this;
        while (current.getParentFragment() != null) {
            current = current.getParentFragment();
        }

        if (current instanceof MainContainerFragment) {
            return ((MainContainerFragment) current).restoring;
        }
        return false;
    }

    public final boolean isTabletLayout() {
        if (cachedTabletFlag == null) {
            cachedTabletFlag = !ViewUtils.isAppRtl();
        }
        return cachedTabletFlag;
    }

    /**
     * Example: a fragment with no parent, or one nested directly in a MainContainerFragment, is
     * root level; a child of any other fragment is not.
     */
    public final boolean isRootLevel() {
        final Fragment parentFragment = getParentFragment();
        return parentFragment == null || parentFragment instanceof MainContainerFragment;
    }

    /**
     * False only for AutomotiveNavigationFragment and its subclasses.
     */
    public boolean isStandalone() {
        return !(this instanceof AutomotiveNavigationFragment);
    }

    /**
     * Combines the tracker's tag for this fragment with toString, separated by a space.
     */
    public final String describeFragment() {
        return fragmentStack.getTagOf(this) + " " + this.toString();
    }

    /**********************************
     * FRAGMENT HELPERS
     **********************************/

    /**
     * Whether this {@link Fragment} supports the given transition
     *
     * @param transition the transition to check
     */
    public boolean supportsTransition(FragmentTransition.Transition transition) {
        // Accepts every transition by default; subclasses override this to refuse some.
        return true;
    }

    /**
     * Writes the tag of the fragment that should receive the result under NFragment-Result before
     * navigating. A caller's bundle is modified in place, and null args become a new bundle.
     * Example: ON_TOP from a fragment tagged "A" stores "A", so the opened fragment's
     * findResultFragment resolves to A. With REPLACE, the replaced fragment's receiver tag is
     * passed on when it has one. Other modes add no tag.
     */
    public final void navigateWithResult(Class<? extends BaseFragment> cls, Bundle args, TransitionMode transitionMode) {
        Bundle bundle = args != null ? args : new Bundle();
        if (TransitionMode.ON_TOP == transitionMode) {
            // this fragment receives the result
            bundle.putString("NFragment-Result", fragmentStack.getTagOf(this));
        } else if (TransitionMode.REPLACE == transitionMode) {
            // keep the result receiver of the replaced fragment
            if (getArguments() != null && getArguments().containsKey("NFragment-Result")) {
                bundle.putString("NFragment-Result", getArguments().getString("NFragment-Result"));
            }
        } else if (TransitionMode.DISMISS_ALL_BUT_BOTTOM == transitionMode) {
            // the fragment left at the bottom receives the result
            bundle.putString("NFragment-Result", fragmentStack.getTagAt(1));
        }
        fragmentStack.navigateTo(cls, bundle, transitionMode);
    }

    /** This screen's UI components, under the name the automotive route-start and nearby screens reach them by. */
    public final ndrive.AutomotiveUiComponents getAppComp() {
        return new ndrive.AutomotiveUiComponents(this);
    }

    public final void navigateOnTop(Class<? extends BaseFragment> cls, Bundle args) {
        navigateWithResult(cls, args, TransitionMode.ON_TOP);
    }

    /** navigateOnTop under the name a fragment navigator shows a fragment on top by. */
    public final void showFragment(Class<? extends BaseFragment> cls, Bundle args) {
        navigateOnTop(cls, args);
    }

    public final void startFragment(Class<? extends BaseFragment> cls, Bundle args) {
        navigateOnTop(cls, args);
    }

    /**
     * navigateOnTop under the names the navigation and map screens call it by.
     */
    public final void showTopFragment(Class<? extends BaseFragment> cls, Bundle args) {
        navigateOnTop(cls, args);
    }

    public final void showDialog(Class<? extends BaseFragment> cls, Bundle args) {
        navigateOnTop(cls, args);
    }

    public final void openFragment(Class<? extends BaseFragment> cls, Bundle args) {
        navigateOnTop(cls, args);
    }

    public final void navigateIfTopOnTop(Class<? extends BaseFragment> cls, Bundle args) {
        navigateIfTop(cls, args, TransitionMode.ON_TOP);
    }

    /**
     * Does nothing until the tracker is ready, and also does nothing when this fragment's
     * root-level ancestor is not the tracker's top fragment, so navigation from a covered screen
     * is dropped.
     */
    public final void navigateIfTop(Class<? extends BaseFragment> cls, Bundle args, TransitionMode transitionMode) {
        if (!fragmentStack.isReady()) return;

        BaseFragment baseFragment = findRootFragment();
        if (baseFragment == fragmentStack.getTopFragment()) {
            // navigating from the top fragment
            navigateWithResult(cls, args, transitionMode);
        }
    }

    /**
     * @return this fragment if it is at root level, otherwise the root-level ancestor
     */
    /** findRootFragment under the name the discover results reach the root screen by. */
    public BaseFragment getRootFragment() {
        return findRootFragment();
    }

    /** Opens a result's details on top; the source names the list the result came from. */
    public void openDetails(GeoPoint2 item, com.sysator.ui.near_by.ResultsSource source) {
        // guess: what the source is used for is not in the code; it is not read.
        fragmentRouter.openDetails(item, TransitionMode.ON_TOP);
    }

    public final BaseFragment findRootFragment() {
        // Recursion ends at the first root-level fragment; each step casts the parent to
        // BaseFragment.
        if (isRootLevel()) {
            return this;
        } else {
            BaseFragment root = (BaseFragment) getParentFragment();
            return root.findRootFragment();
        }
    }

    /**
     * Sends the bundle to the fragment resolved by findResultFragment; if none is found, the
     * bundle only gets the sender's name.
     */
    public final void putResultFragment(Bundle arguments) {
        putResultFragmentName(arguments, findResultFragment());
    }

    /**
     * Adds this fragment's class name under ResultFragmentName so the receiver can tell which
     * screen answered. The receiver gets it through deferOrRestoreState: at once if resumed,
     * otherwise it is stored in savedState. If arguments is null, the bundle holds only that name.
     */
    public final void putResultFragmentName(Bundle arguments, BaseFragment resultFragment) {
        if (arguments == null) arguments = new Bundle();
        arguments.putString("ResultFragmentName", getClass().getName());

        if (resultFragment != null) {
            resultFragment.deferOrRestoreState(arguments);
        }
    }

    /**
     * This fragment's own NFragment-Result tag wins. Without one, the search goes up through
     * BaseFragment parents, so a nested child can answer on behalf of its container. It returns
     * null when no fragment in the chain has a tag, or when the parent chain reaches a fragment of
     * another type.
     */
    public final BaseFragment findResultFragment() {
        if (getArguments() != null && getArguments().getString("NFragment-Result") != null) {
            String resultTag = getArguments().getString("NFragment-Result");

            return fragmentStack.findFragmentByTag(resultTag);
        }
        // no result fragment given, ask the parent
        else if (getParentFragment() instanceof BaseFragment) {
            return ((BaseFragment) getParentFragment()).findResultFragment();
        }
        return null;
    }

    /**
     * Immutable pair of nullable flags; getDefaultResult shows the default pairing.
     */
    public static final class NavigationResult {
        public final Boolean primary;
        public final Boolean secondary;

        public NavigationResult(Boolean primary, Boolean secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    public interface LifecycleListener {
    }

    /**********************************
     * OBSERVABLES
     **********************************/

    @Deprecated
    public final <T> CompletableTransformer createRetryTransformer() {
        DefaultTransformer transformer = DefaultTransformer.INSTANCE;
        return new CompletableComposer(transformer);
    }


    /**
     * Binds the {@link Observable} to the lifecycle of the {@link Fragment}
     */
    @Deprecated
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Throws NullPointerException with "lifecycle == null" when the lifecycle callbacks have
        // no lifecycle stream. The same AtomicReference is given to the publishing subscribe
        // function and to the wrapper, so both work on one shared holder.
        LifecycleObservable lifecycle = lifecycleCallbacks.lifecycle;
        Objects.requireNonNull(lifecycle, "lifecycle == null");
        Observable observable = lifecycle.untilEnd().share();
        return new LifecycleTransformer<>(observable);
    }

    /**
     * bindToLifecycle under the names some screens call it by.
     */
    public final <T> Observable.Transformer<T, T> lifecycleTransformer() {
        return bindToLifecycle();
    }

    public final <T> Observable.Transformer<T, T> lifecycleComposer() {
        return bindToLifecycle();
    }

    /**
     * @see #bindToLifecycle()
     */
    @Deprecated
    public final Observable.Transformer bindToLifecycleEvents() {
        // Fails in the same way as bindToLifecycle when the lifecycle stream is null, but binds
        // through LifecycleBindingTransformer over that stream.
        LifecycleObservable lifecycle = lifecycleCallbacks.lifecycle;
        Objects.requireNonNull(lifecycle, "lifecycle == null");
        return new LifecycleBindingTransformer<>(lifecycle);
    }

    @Deprecated
    public final <T> Observable.Transformer<T, T> bindAllWithLifecycle() {
        // Composes the default transformer first and the lifecycle binding second, in that list
        // order.
        return BlockingUtils.compose(Arrays.asList(new Observable.Transformer[]{DefaultTransformer.INSTANCE, bindToLifecycle()}));
    }

    /**
     * Emits the visibility of this fragment
     */
    @Override
    public final Observable2<Boolean> observeVisible() {
        // Part of NBanner.VisibilitySource; it streams visibilitySubject, so a subscriber first
        // gets the latest value, false until something else is pushed.
        return visibilitySubject.asObservable();
    }

    /**
     * Binds the {@link Observable} to the resume lifecycle event of the Fragment
     */
    public final <T> FlowableTransformer<T> bindToResume() {
        // Builds the binding from resumeSubject's resumed subject on Schedulers.DEFAULT;
        // requireNonNull throws right away if that subject is missing, rather than failing later
        // in the stream.
        BehaviorSubject resumed = resumeSubject.resumed;
        Objects.requireNonNull(resumed);
        return new FlowableTransformer<>(resumed.asObservable(), AppSchedulers.main());
    }

    /**
     * Ends the transformed backpressured stream when the fragment is destroyed (NavigationFragment
     * binds its view streams with it). Throws like bindToLifecycle when there is no lifecycle stream.
     */
    public final <T> ObservableTransformer2<T, T> bindUntilDestroy() {
        LifecycleObservable lifecycle = lifecycleCallbacks.lifecycle;
        Objects.requireNonNull(lifecycle, "lifecycle == null");
        Observable<LifecycleObservable.Step> destroyed = lifecycle.filter(step -> step.ordinal() >= LifecycleObservable.Step.DESTROY.ordinal());
        return source -> Observable2.fromRx(Observable2.toRx(source).takeUntil(Observable2.toRx(ndrive.Observables.wrap(destroyed))));
    }

    /** bindUntilDestroyView under the name the about screen binds its sections stream by. */
    public final <T> LifecycleTransformer<T> bindToView() {
        return bindUntilDestroyView();
    }

    /**
     * Ends the transformed backpressured stream when the fragment's view is destroyed (the
     * automotive map viewer binds its touch events with it), as bindUntilDestroy does at destroy.
     */
    public final <T> ObservableTransformer2<T, T> viewLifecycle() {
        LifecycleObservable lifecycle = lifecycleCallbacks.lifecycle;
        Objects.requireNonNull(lifecycle, "lifecycle == null");
        Observable<LifecycleObservable.Step> viewDestroyed = lifecycle.filter(step -> step.ordinal() >= LifecycleObservable.Step.DESTROY_VIEW.ordinal());
        return source -> Observable2.fromRx(Observable2.toRx(source).takeUntil(Observable2.toRx(ndrive.Observables.wrap(viewDestroyed))));
    }

    /**
     * Ends the transformed stream when the fragment's view is destroyed (StoreOfferDetailsFragment
     * binds its per-view list updates with it). Throws like bindToLifecycle when there is no
     * lifecycle stream.
     */
    public final <T> LifecycleTransformer<T> bindUntilDestroyView() {
        LifecycleObservable lifecycle = lifecycleCallbacks.lifecycle;
        Objects.requireNonNull(lifecycle, "lifecycle == null");
        return new LifecycleTransformer<>(lifecycle.filter(step -> step.ordinal() >= LifecycleObservable.Step.DESTROY_VIEW.ordinal()));
    }

}
