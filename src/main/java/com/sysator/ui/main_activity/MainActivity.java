/*
 * Hosts the app's main screen: a GL map surface plus a fragment container, with many injected
 * services wired into the Android lifecycle. The constructor fills the injected fields. onCreate
 * sets up the window, adds the root container fragment on a fresh start, binds the views and
 * installs the renderer. It then either shows the extension-files screen, or launches the startup
 * fragment and starts boot. The resumed and resumePending flags, shared by onPause,
 * onResumeFragments and syncResumeState, let menu refresh and stack popping run only while
 * fragments are resumed. onStart subscribes to route, location-provider and unit-setting streams,
 * and input events and window focus feed the user-activity tracker.
 */
package com.sysator.ui.main_activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;
import com.sysator.app.Application;
import com.sysator.common.services.extension_files.ExtensionFilesFragment;
import com.sysator.common.services.extension_files.ExtensionFilesManager;
import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.fragments.FragmentTransition;
import com.sysator.ui.common.fragments.MainContainerFragment;
import com.sysator.ui.gl.Cor3GLSurfaceView;
import com.sysator.ui.startup.SplashFragment;

import ndrive.ActivityHierarchyListener;
import ndrive.CallbackDispatcher2;
import ndrive.CommonFunctions;
import ndrive.ResultDispatcher;
import ndrive.Transformer;
import ndrive.ViewUtils;
import ndrive.ActivityListener;
import ndrive.ActivityStreamFunction;
import ndrive.ConnectivityProvider;
import ndrive.AppLog;
import ndrive.Preferences;
import ndrive.BaseActivity;
import ndrive.BootController;
import ndrive.CacheManager;
import ndrive.ConnectivityListener;
import ndrive.DeepLinkHandler;
import ndrive.Observable;
import ndrive.FileResolver;
import ndrive.Navigator;
import ndrive.IndexedAction;
import ndrive.SwitchingConsumer;
import ndrive.IndexedMapper;
import ndrive.LegacyStream;
import ndrive.LifecycleTransformer;
import ndrive.MapView2;
import ndrive.MainThreadScheduler;
import ndrive.PoiManager;
import ndrive.MapRenderer;
import ndrive.MapViewController;
import ndrive.MenuController;
import ndrive.NavAction;
import ndrive.NavigationState;
import ndrive.NotificationScheduler;
import ndrive.RoutingState;
import ndrive.SchedulerHolder;
import ndrive.BackgroundNavigationNotifier;
import ndrive.SettingsProvider;
import ndrive.StateFilters;
import ndrive.StorageState;
import ndrive.StreamFilters;
import ndrive.StreamFunction;
import ndrive.StreamInterop;
import ndrive.SubscriptionManager;
import ndrive.TimeoutController;
import ndrive.UserActivityTracker;
import ndrive.JustStream;
import ndrive.BackgroundWdwNotifier;

public class MainActivity extends BaseActivity implements MenuController.Listener {
    public static final int NO_FLAGS = 0;
    /**
     * Anything posted here runs on the main looper, whatever thread posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // --- Injected ---------------------------------------------------------------------------------------------------
    public FragmentNavigator fragmentStack;
    /**
     * Invalidated on every configuration change.
     */
    public NavigationState configController;

    public PoiManager mapHelper;
    public MapView2 locationProvider;
    /**
     * Started in onResumeFragments and stopped in onPause, so it runs only while fragments are
     * resumed.
     */
    public SubscriptionManager locationTracker;
    /**
     * Started in onCreate, cancelled on configuration change, pause, back and menu keys, and
     * released in onDestroy.
     */
    public TimeoutController timeoutController;
    public MenuController menuController;
    public BackgroundWdwNotifier widgetHelper;
    /**
     * Receives this activity's onResume and onPause calls.
     */
    public ConnectivityListener lifecycleController;
    /**
     * Started in onCreate only when the extension-files check is not complete. While isReady()
     * returns true, onStart skips the GL resume and all subscriptions, and onKeyUp returns false
     * at once.
     */
    public BootController appState;
    public ExtensionFilesManager extensionFilesChecker;

    public Navigator fragmentLauncher;
    public ActivityListener deepLinkHandler;
    public StorageState jobManager;
    public UserActivityTracker userActivityTracker;
    public NotificationScheduler permissionManager;
    public MapViewController sessionState;
    public MapRenderer rendererFactory;
    public SettingsProvider settingsProvider;
    public ConnectivityProvider analytics;
    public StartupFlowController startupFlow;
    public CacheManager ambientHelper;
    public NavAction navigator;
    public DeepLinkHandler deepLinkRouter;
    public NotificationManager notificationManager;
    public BackgroundNavigationNotifier sessionHelper;
    public Preferences featureFlags;
    /**
     * Receives every activity result and permission result, and is told about each onStart.
     */
    public FileResolver.Requester resultDispatcher;
    // --- End Injected -----------------------------------------------------------------------------------------------

    @BindView(R.id.drawer_layout)
    public ViewGroup activityLayout;
    @BindView(R.id.glView)
    public Cor3GLSurfaceView glView;
    /**
     * The GL view is resumed in onStart and paused in onStop.
     */
    @BindView(R.id.debug_overlay_text)
    public TextView debugOverlayText;
    @State
    public boolean hasRoute = false;
    /**
     * True between onResumeFragments and onPause.
     */
    public boolean resumed = false;
    /**
     * Set when syncResumeState is called while not resumed, and cleared once onResumeFragments
     * replays it.
     */
    public boolean resumePending = false;

    /**
     * Injection runs in the constructor, before any lifecycle callback, so onCreate and later
     * methods can use every injected field.
     */
    public MainActivity() {
        Application.instance.component.inject(this);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent ev) {
        final int action = ev.getAction();
        // Only press and release actions reset the tracker, so other actions such as moves do not
        // count. The event always continues to the default dispatch.
        if (action == MotionEvent.ACTION_POINTER_DOWN ||
                action == MotionEvent.ACTION_DOWN ||
                action == MotionEvent.ACTION_POINTER_UP ||
                action == MotionEvent.ACTION_UP) {
            userActivityTracker.run();
        }
        return super.dispatchKeyEvent(ev);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // Only presses and releases count as user activity, so a drag resets the tracker at its
        // start and end but not while moving. Default touch handling is always kept.
        if (action == MotionEvent.ACTION_POINTER_DOWN ||
                action == MotionEvent.ACTION_DOWN ||
                action == MotionEvent.ACTION_POINTER_UP ||
                action == MotionEvent.ACTION_UP) {
            userActivityTracker.run();
        }
        return super.dispatchTouchEvent(ev);
    }

    // Runs now when resumed, otherwise remembers to run once fragments resume.
    public final void syncResumeState() {
        // Refreshes the menu and pops every fragment from the stack.
        if (resumed) {
            menuController.refresh(this);
            fragmentStack.popAll();
        }
        // Example: called during a pause, resumed is false, so nothing runs and resumePending
        // becomes true. onResumeFragments then sets resumed and calls again, which does the work
        // and sets resumePending back to false.
        resumePending = !resumed;
    }

    public final void attachHierarchyListener(ViewGroup parent, ViewGroup.OnHierarchyChangeListener listener) {
        // Turning off splitting stops one gesture from being spread across sibling views. The
        // recursion covers only the groups present at call time, and it replaces any listener
        // already set on each group.
        parent.setMotionEventSplittingEnabled(false);
        parent.setOnHierarchyChangeListener(listener);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                attachHierarchyListener((ViewGroup) child, listener);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first, then it is forwarded to the result dispatcher.
        super.onActivityResult(requestCode, resultCode, data);
        resultDispatcher.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The cache is invalidated and the timeout cancelled before the resume state is synced for
        // the new configuration.
        configController.invalidate();
        timeoutController.cancel();
        syncResumeState();
        // When paused, this forces a layout pass so the root reflects the new configuration.
        if (!resumed) {
            activityLayout.requestLayout();
        }
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public final void onCreate(Bundle savedInstanceState) {
        getDelegate().requestWindowFeature(1);
        Window window = getWindow();
        // Clearing translucent status and asking for a stable fullscreen layout lets content draw
        // behind the status bar. This is set before super.onCreate builds the content.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        final View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        super.onCreate(savedInstanceState);

        new MainActivity$NoOpAsyncTask();

        // Only a fresh launch handles the launch intent, so a recreated activity does not handle
        // the same intent twice.
        if (savedInstanceState == null) {
            navigator.handleIntent(getIntent(), false);
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // With font options enabled, the window may go fullscreen, and the intent's
        // blank_space_width extra (0 when absent) is stored in the display settings.
        if (featureFlags.getFontOptions().isAutomotiveEnabled()) {
            if (featureFlags.getFontOptions().isAutomotiveIsFullscreen()) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            Intent intent = getIntent();
            int blankSpaceWidth = intent.getIntExtra("blank_space_width", 0);
            settingsProvider.getAutomotive().getBlankSpaceWidth().set(blankSpaceWidth);
        }

        setContentView(R.layout.activity_layout);
        // Binding must follow setContentView, since the views exist only after it. Every bound
        // field used below depends on this order.
        ButterKnife.bind(this, getWindow().getDecorView());

        // The root container is added only on a fresh start, under the tag "(MAIN)". After a
        // restore, the fragment manager brings back the existing one.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.main_fragment_container, new MainContainerFragment(), "(MAIN)");
            transaction.commit();
            getSupportFragmentManager().executePendingTransactions();
        }

        String appTitle = getString(R.string.moca_launch_label);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The task colour follows the same font-options switch as the window flags above.
        int color = ViewUtils.resolveColor(this, featureFlags.getFontOptions().isAutomotiveEnabled() ? R.attr.automotive_primary_color : R.attr.primary_color);
        ActivityManager.TaskDescription td = new ActivityManager.TaskDescription(appTitle, bitmap, color);
        setTaskDescription(td);

        ViewGroup.OnHierarchyChangeListener hierarchyListener = new ActivityHierarchyListener(this);
        attachHierarchyListener(activityLayout, hierarchyListener);

        // The factory is stored on the view before setRenderer so the view can reach it once
        // rendering starts.
        glView.renderer = rendererFactory;
        glView.setRenderer(rendererFactory.getRendererInstance());

        menuController.attach(this);
        timeoutController.start();

        // Volume buttons for media
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The flags are set to false first, so any the restore leaves untouched start false, for
        // example on a fresh start.
        startupFlow.startUpStarted = false;
        startupFlow.shouldShowSplash = false;
        startupFlow.licenseChecked = false;
        StateSaver.restoreInstanceState(startupFlow, savedInstanceState);

        // The camera is reset only on a fresh start and only when the map is ready.
        if (savedInstanceState == null && sessionState.isMapReady()) {
            sessionState.resetCamera();
        }

        // When the check reports complete, the extension-files screen replaces every fragment and
        // boot is not started. Otherwise the startup fragment is launched only if no
        // SplashFragment is already on the stack, which avoids a duplicate after recreation.
        if (extensionFilesChecker.isComplete()) {
            fragmentStack.navigateTo(ExtensionFilesFragment.class,
                    null,
                    FragmentNavigator.TransitionMode.DISMISS_EVERY_FRAGMENT);
        } else {
            if (fragmentStack.getFragmentOfType(SplashFragment.class) == null) {
                fragmentLauncher.showSplash(FragmentNavigator.TransitionMode.ON_TOP);
            }
            appState.start();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The timeout is released and all of the app's notifications are cleared when the activity
        // is destroyed.
        timeoutController.release();
        notificationManager.cancelAll();
    }

    /** A back press not sent as the key (the toolbars' up arrows call it): handled as the back key. */
    @Override
    public final void onBackPressed() {
        onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // 0x80000000 is KeyEvent.FLAG_TAINTED, hidden from the public SDK
        if (featureFlags.getFontOptions().isAutomotiveEnabled() && (event.getFlags() & 0x80000000) != 0) {
            Log.w("KEY_UP", "Filtering tainted keyUp event");
            return true; // consume and do nothing
        }

        // While the boot controller reports ready, no key is handled here, not even back or menu.
        if (appState.isReady()) return false;
        // Back is always consumed. It finishes the activity only when resumed, not at the stack
        // navigator leaves the press unhandled (its last fragment may be left), and when the
        // fragment manager's L() is at most 1.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            timeoutController.cancel();
            if (!resumed) {
                return true;
            }
            if (fragmentStack.onBackPressed()) {
                return true;
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() <= 1) {
                this.finish();
                return true;
            }
            return true;
        }
        // Menu toggles the menu controller and is consumed.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            timeoutController.cancel();
            menuController.toggle();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With voice settings on, the new intent replaces the stored one so getIntent returns it,
        // and it is routed as a deep link. Both handlers below always receive it, and navigation
        // is told whether the startup flow has begun.
        if (featureFlags.getVoiceSettings().isBranchEnabled()) {
            setIntent(intent);
            deepLinkRouter.handleNewSessionIntent(intent, this);
        }
        deepLinkHandler.onNewIntent(this, intent);
        navigator.handleIntent(intent, startupFlow.flowStarted);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home goes back like the back key; it is reported as handled when the navigator
            // handled it.
            return fragmentStack.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // resumed is cleared first, so any syncResumeState call during the pause is deferred
        // rather than run.
        resumed = false;
        lifecycleController.onPause();
        locationTracker.stop();
        timeoutController.cancel();
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        resultDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        lifecycleController.onResume();
    }

    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();
        // resumed must be true before the pending sync, because syncResumeState does its work only
        // when resumed.
        resumed = true;
        if (resumePending) {
            syncResumeState();
        }
        locationTracker.start();

        // Boot states are mapped, tied to the activity lifecycle and delivered on the main thread
        // to an IndexedAction bound to this activity. A new subscription is made on every resume.
        Observable bootStates = appState.getState().toObservable();
        Observable mappedStates = bootStates.map((Transformer) CommonFunctions.INSTANCE_8);
        ((Observable) ((LifecycleTransformer) bindToLifecycle()).call(mappedStates))
                .observeOn(MainThreadScheduler.get())
                .subscribe(new IndexedAction(this, 2));
    }

    @Override
    public final void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // The startup-flow state goes into the same bundle that onCreate restores it from.
        StateSaver.saveInstanceState(startupFlow, out);
        // Runs only on API levels above 23.
        if (Build.VERSION.SDK_INT > 23) {
            try {
                // Measures the saved state off the main thread
                Bundle test = new Bundle(out);
                // The size work reads a copy of the bundle and is subscribed on the io scheduler.
                new JustStream<>(test)
                        .subscribeOn(SchedulerHolder.io())
                        .subscribe(new CallbackDispatcher2(test, 0));
            } catch (Throwable e) {
                // Any failure is only logged, so saving state goes on regardless.
                AppLog.logWarning("Bundle", e, "Failed calculating Bundle Size");
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // While boot reports ready, onStart skips the GL resume and every subscription below.
        if (appState.isReady()) return;
        glView.onResume();

        RoutingState routeState = sessionState.getLocation();
        // A route was held before, but the session now has none, so the current transition is
        // replayed without its check.
        if (hasRoute && routeState.equals(RoutingState.Empty.INSTANCE)) {
            final FragmentTransition.Transition transition = fragmentStack.getCurrentTransition();
            transition.needsCheck = false;
            fragmentStack.executeTransition(transition);
        }

        // Route states pass both filters and the activity stream function before reaching a
        // CallbackDispatcher2 (kind 5) that records hasRoute on this activity. This subscription is bound to the lifecycle.
        Observable routeStates = StreamInterop.toStream(sessionState.observeRouteState()).filter(StreamFilters.ROUTE_FILTER);
        Observable routeResults = StreamInterop.toStream((LegacyStream) new ActivityStreamFunction(this).invoke(StreamInterop.fromStream(routeStates.filter(StateFilters.STATE_FILTER))))
                .filter(StreamFunction.DEFAULT_FILTER);
        ((Observable) ((LifecycleTransformer) bindToLifecycle()).call(routeResults))
                .subscribe(new CallbackDispatcher2(this, 5));

        // Repeated provider states are dropped, and changes arrive on the main thread, bound to
        // the activity lifecycle.
        Observable providerStates = Observable.from(locationProvider.getStateStream())
                .distinctUntilChanged()
                .observeOn(MainThreadScheduler.get());

        ((Observable) ((LifecycleTransformer) bindToLifecycle()).call(providerStates))
                .subscribe(new ResultDispatcher(this, 4));

        // switchMap drops the previous inner stream on each change of the debug-text setting, and share lets
        // subscribers use one upstream subscription.
        Observable speedLimitStream = settingsProvider.debugSettings()
                .showDebugText()
                .observe()
                .switchMap(new IndexedMapper(this, 4))
                .observeOn(MainThreadScheduler.get())
                .share();

        ((Observable) ((LifecycleTransformer) bindToLifecycle()).call(speedLimitStream))
                .subscribe(new SwitchingConsumer(this, 4));
        // The result dispatcher is told about the start only after all subscriptions are set up.
        resultDispatcher.onStart();
    }

    @Override
    public final void onStop() {
        // The GL view pauses before the base onStop runs, mirroring its resume in onStart.
        glView.onPause();
        super.onStop();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Only gaining focus counts as user activity; losing focus is ignored.
        if (hasFocus) {
            userActivityTracker.run();
        }
    }
}
