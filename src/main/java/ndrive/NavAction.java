/*
 * Handles the intents that launch or reach the app (launcher, deep links, shortcuts, links opened
 * from notifications). An intent is resolved off the main thread by DeepLinkResolver into a
 * ParsedResult whose Kind says what to do, and CallbackConsumer then carries it out on the main
 * thread through the navigator, the route model, the destination controller and the screen
 * navigator. lastResult keeps the result of the last intent handled.
 */
package ndrive;

import android.content.Intent;

import com.sysator.ui.common.fragments.FragmentNavigator;

public final class NavAction implements StartupStep {

    /**
     * What an intent asks for.
     */
    public enum Kind {
        CANT_FIND_LOCATION,
        STOP_NAVIGATION,
        START_NAVIGATION,
        START_NAVIGATION_AUTO,
        QUICK_SEARCH,
        QUICK_SEARCH_FAVOURITES,
        NAVIGATE_HOME,
        NAVIGATE_WORK,
        SET_AND_NAVIGATE_HOME,
        SET_AND_NAVIGATE_WORK,
        NEARBY_PLACES,
        NEARBY_PLACES_CATEGORIES,
        NEARBY_PARKING,
        STORE_OFFER,
        DETAILS,
        OPEN_MAP,
        OPEN_DOWNLOADS,
        OPEN_UPDATES,
        OPEN_SETTINGS,
        OPEN_SETTINGS_VOICE,
        OPEN_SETTINGS_NAVIGATION,
        OPEN_SETTINGS_LOCATOR,
        OPEN_SUPPORT,
        OPEN_SUPPORT_HELP_CENTER,
        AUTOMOTIVE_OPEN_MAIN_MENU,
        AUTOMOTIVE_RECENT_PLACES
    }

    public final PlaceResolver resolver;
    public final MapViewController routeManager;
    public final DestinationPresenter destinationController;
    public final FragmentNavigator navigator;
    /** The app's screen navigator (the component's intentHandler: AppNavigator or AutomotiveScreenNavigator). */
    public final Navigator searchService;
    public ParsedResult lastResult;

    public NavAction(PlaceResolver resolver, MapViewController routeManager, DestinationPresenter destinationController, FragmentNavigator navigator, Navigator searchService) {
        this.resolver = resolver;
        this.routeManager = routeManager;
        this.destinationController = destinationController;
        this.navigator = navigator;
        this.searchService = searchService;
    }

    /** The intent that reached the app before the startup flow began; the launch action step handles it. */
    public Intent pendingIntent;

    /**
     * Handles the intent in the background; MultiTaskHandler kind 4 resolves and carries it out
     * (a null intent does nothing). Before the startup flow has begun (flowStarted false) the
     * intent is kept for the flow's launch action step instead (guess: the step list names it).
     */
    public void handleIntent(Intent intent, boolean flowStarted) {
        if (!flowStarted) {
            pendingIntent = intent;
            return;
        }
        Flowable.just(intent).flatMap((Mapper) new MultiTaskHandler(this, 4)::d).subscribeOn(SchedulerHolder.io()).subscribe();
    }

    /**
     * Resolves the intent and carries the result out on the main thread; the result is emitted
     * afterwards. A link whose numbers the resolver can't read (geo:a,b, a Start point with no comma) gives no
     * result, as an unknown link does, instead of an error that nothing takes (the app would stop).
     */
    public Flowable<ParsedResult> handleIntent(Intent intent) {
        return Flowable.fromCallable(new DeepLinkResolver(this, intent)).onErrorReturn(error -> null).observeOn(MainThreadScheduler.get()).map(result -> {
            lastResult = (ParsedResult) result;
            new CallbackConsumer(this, 1).accept(result);
            return (ParsedResult) result;
        });
    }

    /** The launch action step: handles the kept intent; true when it took the user elsewhere. */
    @Override
    public Flowable<Boolean> execute(FragmentNavigator navigator) {
        Intent intent = pendingIntent;
        pendingIntent = null;
        return (Flowable<Boolean>) new MultiTaskHandler(this, 4).d(intent);
    }
}
