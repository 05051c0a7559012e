/*
 * Shows the route simulation screen: a toolbar, a pager of roadbook maneuvers, and buttons that
 * start or stop the demo and change its speed. createArguments writes the arguments that onCreate
 * reads. onCreate gives the entries to the pager adapter, and the entries, start index and
 * autostart flag to a new RouteSimulationPresenter. The presenter calls back through
 * SimulationView (setCurrentIndex, showDemoState). The two click handlers write straight into the
 * presenter's demoTracker and subjects. Views are bound in onCreateView, so the pager adapter is
 * only set in onViewCreated, which runs after it.
 */
package com.sysator.ui.route_planner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;

import java.util.ArrayList;
import java.util.List;

import ndrive.AdBannerManager;
import ndrive.MapStateEvent;
import ndrive.OptionalAbsent;
import ndrive.SharedHelpers;
import ndrive.ViewCenterPoint;
import ndrive.PresenterFragment;
import ndrive.RecyclerPagerAdapter;
import ndrive.RoadbookEntry2;
import ndrive.ScreenId;
import ndrive.SimulationPageChangeListener;
import ndrive.TouchHandler;
import ndrive.ViewUtils;
import ndrive.SharedSteps;
import ndrive.SchedulerHolder;
import ndrive.ResultDispatcher;
import ndrive.Observable;
import ndrive.oo;
import androidx.appcompat.app.ActionBar;

public class RouteSimulationFragment extends PresenterFragment<RouteSimulationPresenter> implements RouteSimulationPresenter.SimulationView {

    /**
     * Start page used when the arguments carry no ROADBOOK_INITIAL_INDEX.
     */
    public static final int DEFAULT_INITIAL_INDEX = 0;
    /**
     * Read from the arguments on every onCreate and not part of the saved state; the arguments
     * bundle is what carries it across recreation.
     */
    public List<RoadbookEntry2> entries;
    @BindView(R.id.route_simulation_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.route_simulation_maneuver_view_pager)
    public ManeuversViewPager maneuverViewPager;
    @BindView(R.id.demo_control_btn)
    public View demoControlBtn;
    @BindView(R.id.demo_control_iv)
    public ImageView demoControlIcon;
    @BindView(R.id.demo_control_txt)
    public TextView demoControlTxt;
    @BindView(R.id.demo_speed_btn)
    public View demoSpeedBtn;
    @BindView(R.id.demo_speed_txt)
    public TextView demoSpeedTxt;

    /**
     * Saved and restored by RouteSimulationFragment$$StateSaver under the key "userInteraction";
     * setCurrentIndex resets it to false.
     */
    @State
    public boolean userInteraction = false;

    /**
     * The three keys written here must match those read in onCreate. Entries are copied into an
     * ArrayList because putSerializable needs a Serializable object and the List interface is not
     * one; a null list throws from the ArrayList constructor.
     */
    public static Bundle createArguments(final List<RoadbookEntry2> entries, final int initialIndex, final boolean
            startDemo) {
        final Bundle bundle = new Bundle();
        bundle.putInt("ROADBOOK_INITIAL_INDEX", initialIndex);
        bundle.putSerializable("ROADBOOK_ENTRIES", new ArrayList<>(entries));
        bundle.putBoolean("START_DEMO_ON_CREATE", startDemo);
        return bundle;
    }

    @Override
    public final void setCurrentIndex(int index) {
        userInteraction = false;
        if (maneuverViewPager.getCurrentItem() != index) {
            maneuverViewPager.setCurrentItem(index);
        }
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.ROUTE_SIMULATION;
    }

    @Override
    public final boolean isStandalone() {
        return false;
    }

    @Override
    public final Observable<MapStateEvent> getEventsObservable() {
        MapStateEvent defaults = SharedHelpers.createDefaultParams();
        OptionalAbsent extra = OptionalAbsent.INSTANCE;
        ViewCenterPoint bounds = defaults.centerPoint;
        Boolean enabled = true;
        // Travel mode follows the current route, as on the navigation screen: a pedestrian route
        // gets PEDESTRIAN
        MapStateEvent.Mode mode = routeManager.getCurrentRoute().isPedestrian ? MapStateEvent.Mode.PEDESTRIAN
                : MapStateEvent.Mode.CAR;
        MapStateEvent filter = new MapStateEvent(enabled, mode, extra, bounds);
        return Observable.just(filter);
    }

    @Override
    public final List<TouchHandler> getTouchListeners() {
        return createDefaultTouchListeners();
    }

    @Override
    public final void showDemoState(final float currentSpeed, final boolean demoRunning) {
        demoControlTxt.setText(getString(demoRunning ? R.string.route_simulation_stop_btn : R.string
                .route_simulation_start_btn));
        demoControlIcon.setImageResource(demoRunning ? R.drawable.ic_stop_control : R.drawable.ic_play_control);
        demoSpeedTxt.setText(getResources().getString(R.string.route_simulation_speed_lbl, Math.round(currentSpeed)));
        if (getView() != null) {
            getView().setKeepScreenOn(demoRunning);
        }
    }

    @Override
    public final void dismissRecursively() {
        super.dismissRecursively();

        putResultFragment(null);
        analyticsTracker.removeListener(AdBannerManager.NavigationEvent.EXIT_SIMULATION);
    }

    @OnClick(R.id.demo_control_btn)
    public void onStartStopClicked() {
        RouteSimulationPresenter presenter = getPresenter();
        boolean isRunning = !presenter.demoRunningBehaviorSubject.getValue();
        if (isRunning) {
            presenter.demoTracker.startDemo();
        } else {
            presenter.demoTracker.stopDemo();
        }
        presenter.demoRunningBehaviorSubject.onNext(isRunning);
    }

    @OnClick(R.id.demo_speed_btn)
    public void controlSpeedClicked() {
        RouteSimulationPresenter presenter = getPresenter();
        // Cycle to the next speed, wrapping around after the last one
        RouteSimulationPresenter.SimulationSpeed nextSpeed = RouteSimulationPresenter.SimulationSpeed.values()[
                (presenter.multiplierEnumBehaviorSubject.getValue().ordinal() + 1)
                        % RouteSimulationPresenter.SimulationSpeed.values().length];
        // The tracker gets the ordinal (0, 1 or 2), not speedMultiplier. Example: from SPEED_3,
        // ordinal 2 + 1 = 3 and 3 % 3 = 0, so SPEED_1 follows and setDemoSpeed receives 0.
        presenter.demoTracker.setDemoSpeed(nextSpeed.ordinal());
        presenter.multiplierEnumBehaviorSubject.onNext(nextSpeed);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This is an unchecked cast, so ROADBOOK_ENTRIES must hold the list that createArguments
        // stored. The field is filled before the provider is installed because the lambda hands
        // this field to the presenter.
        entries = (List<RoadbookEntry2>) getArguments().getSerializable("ROADBOOK_ENTRIES");
        // The lambda reads the index and flag only when it is invoked. Missing keys fall back to
        // index 0 and no autostart.
        setPresenterProvider(() -> {
            final int initialIndex = getArguments().getInt("ROADBOOK_INITIAL_INDEX", DEFAULT_INITIAL_INDEX);
            final boolean startDemo = getArguments().getBoolean("START_DEMO_ON_CREATE", false);
            return new RouteSimulationPresenter(entries, initialIndex, startDemo);
        });
        // super.onCreate runs last, after the presenter provider is in place.
        super.onCreate(savedInstanceState);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whatever view the base class returns is discarded. This layout is inflated with
        // attachToRoot false and returned instead.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.route_simulation_fragment, container, false);
        // Fills the @BindView fields and click listeners through
        // RouteSimulationFragment_ViewBinding; every later use of the toolbar, pager and demo
        // views depends on this.
        ButterKnife.bind(this, view);

        ViewUtils.observeAttachedState(view) //
                .distinctUntilChanged() //
                .filter(SharedSteps.NON_EMPTY_BOUNDS) //
                .observeOn(SchedulerHolder.io()) //
                .subscribe(new ResultDispatcher(this, 6));

        // A host that is not an AppCompatActivity throws ClassCastException here.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        // If the action bar is null, its setup is skipped and only the toolbar title and tint
        // below apply.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        toolbar.setTitle(R.string.route_simulation_header);
        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Paired with the unregister in dismissRecursively, so the event is registered again on
        // each resume.
        analyticsTracker.addListener(AdBannerManager.NavigationEvent.EXIT_SIMULATION);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so maneuverViewPager is already bound, and entries was filled
        // in onCreate.
        maneuverViewPager.setAdapter(new RecyclerPagerAdapter<>(entries, new ManeuverItemDelegate(this, getContext(),
                rootFragmentHolder)));
        maneuverViewPager.addOnPageChangeListener(new SimulationPageChangeListener(this));

        getTouchEvents() //
                .l(bindToResume()) //
                .W(new oo(this, 8));
    }
}
