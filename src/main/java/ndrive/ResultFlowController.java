/*
 * Routes a chosen place to the right screen according to the current selection mode. A stack of
 * mode and fragment-position pairs records which picker flows are open: showMenu and setIconRes
 * push, onItemSelected pops when navigation returns to or below a recorded position, and dismiss
 * resets to one DESTINATION entry. select reads the top mode to update the route planner, open
 * route preview, store home or work, or re-show the planner, and emits each addressed place on
 * resultSubject. Lifecycle callbacks save and restore the stack across MainActivity recreation.
 */
package ndrive;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sysator.app.Application;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.fragments.FragmentTransition;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.quick_search.AddressResolutionFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

public final class ResultFlowController implements DestinationPresenter, FragmentNavigator.Callback {
    /**
     * Receives every non-null place passed to select that already has an address, before any mode
     * handling; getHistory exposes it.
     */
    public final SignalRelay<GeoPoint2> resultSubject = new SignalRelay<>();
    /**
     * Each entry pairs a mode with the navigator position it was opened at, or an icon resource
     * when pushed by setIconRes. Stack.peek throws EmptyStackException on an empty stack, so every
     * reset pushes the DESTINATION base back.
     */
    public final Stack<OpeningHoursEntry<DestinationMode, Integer>> modeStack = new Stack<>();

    public Navigator searchService;
    public final FragmentNavigator fragmentHost;
    public final RouteRepository geocoder;
    public final MapViewController destinationController;
    public final TaskRepository favorites;
    public final ConnectivityListener gpsController;
    public final NavigationState settings;
    public final CursorReader placeSelection;
    public final PendingRequest cancelable;

    public ResultFlowController(Navigator searchService, FragmentNavigator fragmentHost, RouteRepository geocoder, MapViewController destinationController, TaskRepository favorites, ConnectivityListener gpsController, NavigationState settings, PendingRequest cancelable, CursorReader placeSelection) {
        this.searchService = searchService;
        this.fragmentHost = fragmentHost;
        this.cancelable = cancelable;
        this.fragmentHost.attachFragment(this);
        this.geocoder = geocoder;
        this.destinationController = destinationController;
        this.favorites = favorites;
        this.gpsController = gpsController;
        this.settings = settings;
        this.placeSelection = placeSelection;

        // add this to have a base to check against
        modeStack.push(new OpeningHoursEntry<>(DestinationMode.DESTINATION, 0));
        // keeps the mode stack across activity recreation
        Application.instance.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Restores only for MainActivity and only on recreation; a fresh start keeps the
                // base entry pushed in the constructor.
                if (!(activity instanceof MainActivity)) return;
                if(savedInstanceState==null) return;
                SavedState state = (SavedState) savedInstanceState.getSerializable("placeSelectionState");
                if(state!=null){
                    // Saved entries replace the stack wholesale; they were copied bottom to top
                    // and addAll appends in that order, so the top entry matches the one before
                    // saving.
                    modeStack.clear();
                    modeStack.addAll(new Stack<OpeningHoursEntry<DestinationMode, Integer>>() {{
                        addAll(state.entries);
                    }});
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                if(!(activity instanceof MainActivity)) return;
                // The snapshot is a copy, so later pushes and pops do not change what was saved.
                outState.putSerializable("placeSelectionState", new SavedState(modeStack));
            }
        });
    }

    /**
     * Serializable snapshot of the mode stack, stored in the bundle under "placeSelectionState".
     */
    public final static class SavedState implements Serializable{
        public final ArrayList<OpeningHoursEntry<DestinationMode, Integer>> entries;

        public SavedState(Stack<OpeningHoursEntry<DestinationMode, Integer>> stack) {
            this.entries = new ArrayList<>(stack);
        }
    }

    @Override
    public void showMenu(DestinationMode mode, BaseFragment fragment) {
            // Records the new mode with the position of the fragment that opened it, so a later
            // return to that position or lower closes the mode.
            final int position = fragmentHost.getPositionByTag(fragmentHost.getTagOf(fragment));
            modeStack.push(new OpeningHoursEntry<>(mode, position));
    }

    @Override
    public void onItemSelected(int position) {
        final OpeningHoursEntry<DestinationMode, Integer> item = modeStack.peek();
        // Pops the top mode when the selected position is at or below the one it was opened at,
        // but never removes the last entry. Example: showMenu at position 3 pushes (ORIGIN, 3);
        // onItemSelected(3) or onItemSelected(1) pops it, onItemSelected(4) keeps it.
        if (position <= item.second && !modeStack.isEmpty() && modeStack.size() > 1) {
            modeStack.pop();
        }
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void dismiss() {
        // Clears the map controller state, returns to the map viewer, then resets the mode stack.
        destinationController.reset();
        // dismiss
        final Fragment topFragment = fragmentHost.peekFragment();
        // If the map viewer is not already on top, every fragment is dismissed while navigating to
        // it; otherwise only saveState runs.
        if(!(topFragment instanceof MapViewerFragment)){
            fragmentHost.navigateTo(MapViewerFragment.class, null, FragmentNavigator.TransitionMode.DISMISS_EVERY_FRAGMENT);
        }else{
            fragmentHost.saveState();
        }
        modeStack.clear();
        modeStack.push(new OpeningHoursEntry<>(DestinationMode.DESTINATION, 0));
    }

    @Override
    public void select(GeoPoint2 item) {
        // A place without an address is first sent to AddressResolutionFragment under
        // "searchResult", and select returns at once. Nothing is emitted and no mode handling
        // happens on this call.
        if (item != null && item.getAddress() == null) {
            // load address
            Bundle args = new Bundle();
            args.putSerializable("searchResult", item);
            fragmentHost.showFragment(AddressResolutionFragment.class, args);
            return;
        }

        // A null place is not emitted but still goes through the mode handling below.
        if (item != null) resultSubject.onNext(item);

        // check mode from top of the stack
        DestinationMode options = modeStack.peek().first;

        // Modes that show a destination first cancel the pending request and store the place in
        // favorites when it is non-null.
        if (options.showDestination) {

            cancelable.cancel();

            if (item != null) favorites.setListener(item);

            // Modes that allow an address edit an open route planner: ORIGIN calls addPlace,
            // CHOOSE_DESTINATION calls removePlace, then the planner gets "recalculate" true and
            // is removed. The method returns even when no planner is open, so the requiresHome
            // block is skipped for these modes.
            if (options.allowsAddress) {
                final BaseFragment fragment = fragmentHost.findFragmentOfType(searchService.getRoutePlannerClass());
                if (fragment != null) {
                    gpsController.onRoutePointSelected();
                    if (options == DestinationMode.ORIGIN)
                        destinationController.addPlace(item);
                    else if (options == DestinationMode.CHOOSE_DESTINATION) {
                        destinationController.removePlace(item);
                    }
                    Bundle args = new Bundle();
                    args.putBoolean("recalculate", true);
                    fragment.deferOrRestoreState(args);
                    fragmentHost.removeFragment(fragment);
                }
                return;
            }

            // QUICK_ROUTE and CHOOSE_STOP differ only in passing the place to removePlace or to
            // showPlace. Both then remove an open route preview, or navigate to it keeping only
            // the bottom fragment when none is open.
            if (options == DestinationMode.QUICK_ROUTE) {
                destinationController.addPlace(null);
                destinationController.removePlace(item);
                destinationController.clearMarkers();
                final BaseFragment fragment = fragmentHost.findFragmentOfType(searchService.getRoutePreviewClass());
                if (fragment != null) fragmentHost.removeFragment(fragment);
                else {
                    fragmentHost.navigateTo(searchService.getRoutePreviewClass(), null, FragmentNavigator.TransitionMode.DISMISS_ALL_BUT_BOTTOM);
                }

            }
            else if (options == DestinationMode.CHOOSE_STOP) {
                destinationController.addPlace(null);
                destinationController.showPlace(item);
                destinationController.clearMarkers();
                final BaseFragment fragment = fragmentHost.findFragmentOfType(searchService.getRoutePreviewClass());
                if (fragment != null) fragmentHost.removeFragment(fragment);
                else {
                    fragmentHost.navigateTo(searchService.getRoutePreviewClass(), null, FragmentNavigator.TransitionMode.DISMISS_ALL_BUT_BOTTOM);
                }
            }
            else if (options == DestinationMode.SET_NAVIGATE_HOME || options == DestinationMode.SET_NAVIGATE_WORK) {
                // Home and work differ only in the geocoder query: saveAsHome for
                // SET_NAVIGATE_HOME, saveAsWork for SET_NAVIGATE_WORK. The result is chained
                // through p with the io scheduler and i with the main scheduler before a
                // SelectionConsumer receives it.
                Flowable flowable = null;
                if (options == DestinationMode.SET_NAVIGATE_HOME) {
                    flowable = RxConverters.flowableOf(geocoder.saveAsHome(item));
                } else if (options == DestinationMode.SET_NAVIGATE_WORK) {
                    flowable = RxConverters.flowableOf(geocoder.saveAsWork(item));
                }
                flowable.subscribeOn(SchedulerHolder.io())
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new SelectionConsumer(this, 2));

            } else if (options == DestinationMode.DESTINATION) {
                // Finds the lowest navigator position held by the route preview or the route
                // planner. Example: preview at 2 and planner at 4 give min 2, so everything down
                // to level 1 is dismissed and the planner is shown on top; with neither open, the
                // planner is simply pushed on top.
                final Fragment ideal = fragmentHost.findFragmentOfType(searchService.getRoutePreviewClass());
                Integer min = null;
                if (ideal != null) {
                    min = fragmentHost.getPositionByTag(ideal.getTag());
                }
                final Fragment current = fragmentHost.findFragmentOfType(searchService.getRoutePlannerClass());
                if(current != null){
                    final int position = fragmentHost.getPositionByTag(current.getTag());
                    if(min!=null){
                        min = Math.min(min, position);
                    }else{
                        min = position;
                    }
                }
                destinationController.addPlace(null);
                destinationController.showPlace(null);
                destinationController.removePlace(item);
                if(min == null){
                    fragmentHost.navigateTo(searchService.getRoutePlannerClass(), null, FragmentNavigator.TransitionMode.ON_TOP);
                } else {
                    // dismiss down to the lowest of both fragments, then show the planner again
                    final List<FragmentTransition.Transition> sequence = Arrays.asList(
                            new FragmentTransition.DismissToLevelTransition(min - 1, true),
                            new FragmentTransition.ShowTransition(searchService.getRoutePlannerClass(), null, FragmentNavigator.TransitionMode.ON_TOP, true)
                    );
                    fragmentHost.executeTransitionList(sequence, min - 1);
                }
            } else {
                // Any other mode that shows a destination has no handling and throws.
                throw new RuntimeException("Don't know how to select point with mode " + options);
            }
        }

        // Runs after the destination branch unless that branch returned. HOME and WORK notify
        // gpsController, then query the geocoder and pass the result to a ResultConsumer; any
        // other mode with requiresHome ends here.
        if (options.requiresHome) {
            Flowable flow = null;
            if (options == DestinationMode.HOME) {
                gpsController.onHomeSelected();
                flow = RxConverters.flowableOf(geocoder.saveAsHome(item));
            } else if (options == DestinationMode.WORK) {
                gpsController.onWorkSelected();
                flow = RxConverters.flowableOf(geocoder.saveAsWork(item));
            } else {
                return;
            }
            flow.subscribeOn(SchedulerHolder.io())
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new SelectionConsumer(this, 0));
        }
    }

    @Override
    public Observable2<GeoPoint2> getHistory() {
        return resultSubject;
    }

    @Override
    public void setIconRes(int iconRes) {
        // Pushes CHOOSE_STOP with the icon resource stored where a fragment position normally
        // goes, so onItemSelected compares positions against that value.
        modeStack.push(new OpeningHoursEntry<>(DestinationMode.CHOOSE_STOP, iconRes));
    }

    @Override
    public DestinationMode getMode() {
        // Reads the top entry without removing it; the base entry guarantees one exists after
        // construction or dismiss.
        return modeStack.peek().first;
    }
}
