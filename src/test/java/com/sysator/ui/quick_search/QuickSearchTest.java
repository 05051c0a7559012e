package com.sysator.ui.quick_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sysator.app.AppDriver;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.main_activity.MainActivity;

import ndrive.UiState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Quick search by text: the typed query goes to the presenter's search task, which asks the app's search
 * aggregator (the engine's geocoder among its sources) for places around the device's position. With no
 * device fix only the engine's search runs, from no position; with one the places matching the query are
 * found, and a query nothing matches finds none.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickSearchTest {

    public static void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            try { Thread.sleep(500); } catch (InterruptedException e) { throw new AssertionError(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Before the device's first fix the engine's search runs from no position and its places are listed (online, the
     * online sources, which need a position, are not asked), where the screen stayed empty.
     */
    @Test
    public void typedQueryWithNoFixListsTheEnginesPlaces() {
        List<UiState<QuickSearchTextPresenter.CachedResults>> states = new ArrayList<>();
        QuickSearchFragment search = open(false, true, states);

        search.searchBox.setText("brasileira");
        settle();
        assertEquals("Content", states.get(states.size() - 1).getClass().getSimpleName());
        assertEquals(new java.util.TreeSet<>(Arrays.asList("Cafe A Brasileira")), found(states));
        // and its row shows on the screen
        android.widget.TextView title = search.getView().findViewById(com.sysator.oimapas.R.id.quick_search_recycler_view).findViewById(com.sysator.oimapas.R.id.title_text);
        assertTrue(title != null && title.isShown() && "Cafe A Brasileira".contentEquals(title.getText()));
    }

    private static int iconColour(com.sysator.ui.common.views.TabIconWithBadge tab) {
        return tab.baseIcon.tint == null ? 0 : tab.baseIcon.tint.getColorForState(tab.baseIcon.getDrawableState(), 0);
    }

    /** The names of all places the search's last state holds, from every source. */
    private static java.util.Set<String> found(List<UiState<QuickSearchTextPresenter.CachedResults>> states) {
        java.util.Set<String> names = new java.util.TreeSet<>();
        android.util.SparseArray<List<ndrive.GeoPoint2>> results = states.get(states.size() - 1).getContent().results;
        for (int i = 0; i < results.size(); i++) for (ndrive.GeoPoint2 place : results.valueAt(i)) names.add(place.getName());
        return names;
    }

    /**
     * Starts the app with its place search started (as the boot does) and a device fix at Rossio, online if asked,
     * opens the quick search from the map and records its text search's states into {@code states}.
     */
    private static QuickSearchFragment openAtRossio(boolean online, List<UiState<QuickSearchTextPresenter.CachedResults>> states) {
        return open(true, online, states);
    }

    private static QuickSearchFragment open(boolean fix, boolean online, List<UiState<QuickSearchTextPresenter.CachedResults>> states) {
        MainActivity activity = AppDriver.startMainActivity();
        ((ndrive.DaggerAppComponent) com.sysator.app.Application.component).cor3SearchServiceProvider.get().start();
        if (fix) AppDriver.deviceFix(38.7223, -9.1393);
        if (online) AppDriver.online();
        activity.fragmentLauncher.showQuickSearch(null, false, FragmentNavigator.TransitionMode.DISMISS_ALL_BUT_BOTTOM);
        settle();
        QuickSearchFragment search = activity.fragmentStack.getFragmentOfType(QuickSearchFragment.class);
        QuickSearchTextPresenter presenter = ((QuickSearchTextFragment) search.getChildFragmentManager().findFragmentByTag("TEXT_SEARCH")).getPresenter();
        presenter.resultsCache.results().subscribe((ndrive.Consumer<UiState<QuickSearchTextPresenter.CachedResults>>) states::add);
        return search;
    }

    @Test
    public void typedQueryFindsTheMatchingPlacesAroundTheDeviceFix() {
        List<UiState<QuickSearchTextPresenter.CachedResults>> states = new ArrayList<>();
        QuickSearchFragment search = openAtRossio(false, states);

        search.searchBox.setText("cafe");
        settle();
        assertEquals("Content", states.get(states.size() - 1).getClass().getSimpleName());
        assertEquals(new java.util.TreeSet<>(Arrays.asList("Cafe A Brasileira", "Pasteis de Belem")), found(states));
        // and its rows are laid out on the screen (the empty ad banner above the list took all its room once)
        androidx.recyclerview.widget.RecyclerView rows = search.getView().findViewById(com.sysator.oimapas.R.id.quick_search_recycler_view);
        assertTrue(rows.getHeight() > 0 && rows.getChildCount() > 0);
        // the tab with nothing found (streets) is drawn unlike the same tab enabled
        com.sysator.ui.common.views.TabIconWithBadge streets = ((QuickSearchTextFragment) search.getChildFragmentManager().findFragmentByTag("TEXT_SEARCH")).tabBadges.valueAt(0);
        int off = iconColour(streets);
        streets.setEnabled(true);
        assertTrue("a disabled tab looks unlike an enabled one", !streets.isSelected() && off != iconColour(streets));

        search.searchBox.setText("zzzz");
        settle();
        assertEquals("Content", states.get(states.size() - 1).getClass().getSimpleName());
        assertEquals(new java.util.TreeSet<String>(), found(states));
    }

    /**
     * A slow network: the online places' answer (the Yelp stand-in's) is held. The engine's place shows meanwhile, the
     * main thread free (the host's geocoder, an online source, once held it 30 s); a query only an online place matches
     * is not over yet: no "No results found" and no no-results event (they showed until the place came), then its row.
     */
    @Test
    public void typedQueryShowsTheEnginesPlaceWhileTheOnlinePlacesAreAwaited() {
        try (com.sysator.stubs.places.YelpPlacesServer server = new com.sysator.stubs.places.YelpPlacesServer()) {
            server.searchesHeld = new java.util.concurrent.CompletableFuture<>();
            List<UiState<QuickSearchTextPresenter.CachedResults>> states = new ArrayList<>();
            QuickSearchFragment search = openAtRossio(true, states);
            QuickSearchTextFragment text = (QuickSearchTextFragment) search.getChildFragmentManager().findFragmentByTag("TEXT_SEARCH");
            List<String> events = new ArrayList<>();
            ((ndrive.NavigationTrackerDelegate) text.tracker).getDelegateHolder().getListeners().add(new ndrive.ListenerAdapter3() {
                @Override public void logEvent(String event) { events.add(event); }
            });
            long typed = System.nanoTime();
            search.searchBox.setText("brasileira");
            settle();
            assertTrue("the main thread was held", System.nanoTime() - typed < Duration.ofSeconds(15).toNanos());
            awaitList(states);
            assertEquals(new java.util.TreeSet<>(Arrays.asList("Cafe A Brasileira")), found(states));

            search.searchBox.setText("ramiro");
            settle();
            awaitList(states); // the engine's (none)
            assertTrue(!text.emptyStateView.isShown() && !events.contains("search_no_results:ramiro"));
            server.searchesHeld.complete(null);
            settle();
            android.widget.TextView title = search.getView().findViewById(com.sysator.oimapas.R.id.quick_search_recycler_view).findViewById(com.sysator.oimapas.R.id.title_text);
            assertTrue(title != null && title.isShown() && "Cervejaria Ramiro".contentEquals(title.getText()));
        }
    }

    /**
     * The same query at the same position lists its rows in one order on every search, its streets then its places,
     * each nearest first: the engine's records are resolved on the background threads, and they came in the order
     * their resolution ended (the grouping step, TaskDispatcher, sorts them).
     */
    @Test
    public void typedQueryListsItsRowsNearestFirstOnEverySearch() {
        List<UiState<QuickSearchTextPresenter.CachedResults>> states = new ArrayList<>();
        QuickSearchFragment search = openAtRossio(false, states);
        for (String query : Arrays.asList("rua", "zzzz", "rua", "zzzz", "rua", "zzzz", "rua")) { // "rua" searched anew each time
            search.searchBox.setText(query);
            for (int i = 0; i < 40 && !(states.get(states.size() - 1) instanceof UiState.Content
                    && states.get(states.size() - 1).getContent().request.text.equals(query)); i++) AppDriver.settle();
            if (query.equals("zzzz")) continue;
            android.util.SparseArray<List<ndrive.GeoPoint2>> results = states.get(states.size() - 1).getContent().results;
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < results.size(); i++) for (ndrive.GeoPoint2 place : results.valueAt(i)) rows.add(place.getName());
            assertEquals(Arrays.asList("Rua Nova do Almada", "Rua Ivens", "Rua Garrett", "Rua Serpa Pinto",
                    "Solar dos Presuntos", "Cafe A Brasileira", "Pasteis de Belem"), rows);
        }
    }

    /** Settles until the typed query's search holds a list, then once more for the screen to show it. */
    private static void awaitList(List<UiState<QuickSearchTextPresenter.CachedResults>> states) {
        for (int i = 0; i < 10 && states.get(states.size() - 1).getContent() == null; i++) settle();
        settle();
    }

    /**
     * On a phone held sideways the list keeps room for a found place's row under the tabs, also while the online places
     * are awaited (the spinner's own row took that room).
     */
    @Test
    @Config(qualifiers = "land")
    public void typedQueryShowsAPlaceRowInLandscape() {
        try (com.sysator.stubs.places.YelpPlacesServer server = new com.sysator.stubs.places.YelpPlacesServer()) {
            server.searchesHeld = new java.util.concurrent.CompletableFuture<>();
            List<UiState<QuickSearchTextPresenter.CachedResults>> states = new ArrayList<>();
            QuickSearchFragment search = openAtRossio(true, states);
            search.searchBox.setText("brasileira");
            settle();
            awaitList(states);
            androidx.recyclerview.widget.RecyclerView rows = search.getView().findViewById(com.sysator.oimapas.R.id.quick_search_recycler_view);
            android.view.View title = rows.findViewById(com.sysator.oimapas.R.id.title_text);
            assertTrue(title != null && title.isShown() && title.getHeight() > 0);
        }
    }

    /** Online places: the app's Yelp client asks the Yelp stand-in around the device fix; the typed query lists its place. */
    @Test
    public void typedQueryListsTheOnlinePlaceFoundAroundTheDeviceFix() {
        try (com.sysator.stubs.places.YelpPlacesServer server = new com.sysator.stubs.places.YelpPlacesServer()) {
            List<UiState<QuickSearchTextPresenter.CachedResults>> states = new ArrayList<>();
            QuickSearchFragment search = openAtRossio(true, states);

            search.searchBox.setText("ramiro");
            settle();
            assertEquals("Content", states.get(states.size() - 1).getClass().getSimpleName());
            assertEquals(new java.util.TreeSet<>(Arrays.asList("Cervejaria Ramiro")), found(states));
            ndrive.GeoPoint2 place = states.get(states.size() - 1).getContent().results.valueAt(0).get(0);
            assertEquals(ndrive.ScheduleProvider.YELP, place.provider);
        }
    }

    /**
     * A slow network: the online places' answer to an earlier query is still awaited when a newer query is typed, and
     * the dropped request then fails. The app's RxJava error handler drops such a network failure; it reached the
     * thread's uncaught-exception handler, which ends the app on a device.
     */
    @Test
    public void anEarlierQuerysOnlineSearchFailingLateEndsNothing() throws Exception {
        try (java.net.ServerSocket yelp = new java.net.ServerSocket(com.sysator.stubs.places.YelpPlacesServer.PORT, 50, java.net.InetAddress.getByName("127.0.0.1"))) {
            List<java.net.Socket> awaited = new java.util.concurrent.CopyOnWriteArrayList<>();
            new Thread(() -> { // takes the requests and answers none until the test closes them
                try { while (true) awaited.add(yelp.accept()); } catch (java.io.IOException closed) { }
            }).start();
            QuickSearchFragment search = openAtRossio(true, new ArrayList<>());
            List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
            Thread.UncaughtExceptionHandler device = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
            try {
                search.searchBox.setText("cafe");
                for (int i = 0; i < 20 && awaited.isEmpty(); i++) AppDriver.settle();
                search.searchBox.setText("brasileira");
                settle();
                for (java.net.Socket request : awaited) request.close();
                settle();
            } finally {
                Thread.setDefaultUncaughtExceptionHandler(device);
            }
            assertEquals(new ArrayList<Throwable>(), crashes);
        }
    }

    /**
     * The device comes online while the quick search shows its places: the presenter re-checks its shown result
     * (SearchResultHandler) and, with online places off in the settings, sends a fresh request for the same text.
     */
    @Test
    public void comingOnlineRechecksTheShownResults() {
        List<UiState<QuickSearchTextPresenter.CachedResults>> states = new ArrayList<>();
        QuickSearchFragment search = openAtRossio(false, states);
        QuickSearchTextPresenter presenter = ((QuickSearchTextFragment) search.getChildFragmentManager().findFragmentByTag("TEXT_SEARCH")).getPresenter();
        List<QuickSearchTextPresenter.SearchRequest> requests = new ArrayList<>();
        presenter.requestSubject.subscribe((ndrive.Consumer<QuickSearchTextPresenter.SearchRequest>) requests::add);
        search.searchBox.setText("cafe");
        settle();

        AppDriver.online();
        settle();
        assertTrue(!requests.isEmpty());
        assertEquals("cafe", requests.get(requests.size() - 1).text);
        assertTrue(requests.get(requests.size() - 1).online);
    }

    /** The address-resolution screen covers the quick search: a finger on a found place's row beneath it opens nothing. */
    @Test
    public void aTouchOnTheRowsBeneathTheAddressResolutionOpensNothing() {
        List<UiState<QuickSearchTextPresenter.CachedResults>> states = new ArrayList<>();
        QuickSearchFragment search = openAtRossio(false, states);
        search.searchBox.setText("cafe");
        settle();
        androidx.recyclerview.widget.RecyclerView rows = search.getView().findViewById(com.sysator.oimapas.R.id.quick_search_recycler_view);
        // an address that is located later, as a row's click hands it on, which nothing matches
        ndrive.GeoPoint2 address = states.get(states.size() - 1).getContent().results.valueAt(0).get(0).withLocation(null);
        address.formattedAddress = "zzzz";
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("searchResult", address);
        search.showFragment(AddressResolutionFragment.class, args);
        settle();
        com.sysator.ui.common.fragments.FragmentNavigator screens = ((MainActivity) search.getActivity()).fragmentStack;
        assertTrue(screens.getTopFragment() instanceof AddressResolutionFragment);
        AppDriver.fingerTap(rows.getChildAt(rows.getChildCount() - 1));
        settle();
        assertTrue(screens.getTopFragment() instanceof AddressResolutionFragment);
    }
}
