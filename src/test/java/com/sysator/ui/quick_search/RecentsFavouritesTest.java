package com.sysator.ui.quick_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.details.CreateFavouriteFragment;
import com.sysator.ui.details.DetailsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ndrive.FavoriteEditFragment;
import ndrive.FavoritePlace;
import ndrive.GeoPoint2;
import ndrive.GeoPoint3;
import ndrive.Observable2;
import ndrive.RoadSegment;
import ndrive.HistoryEntry;
import ndrive.RecentEditFragment;
import ndrive.TaskRepository;
import ndrive.RouteRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Favourites and recents: saved favourites / visited places fill the quick-search lists, and their edit screens delete the selected (long-pressed) one. */
@RunWith(RobolectricTestRunner.class)
public class RecentsFavouritesTest {
    @Test
    public void savedFavouritesAreListedAndTheSelectedOneDeleted() {
        AppDriver app = new AppDriver();
        Bundle args = rossioAndBelemSaved(app);

        QuickFavoritesFragment list = (QuickFavoritesFragment) app.show(QuickFavoritesFragment.class, new Bundle());
        for (int i = 0; i < 10 && list.adapter.getItemCount() < 4; i++) AppDriver.settle();
        List<String> shown = new ArrayList<>();
        for (FavoritePlace place : list.adapter.items) shown.add(place.getName());
        assertEquals(4, shown.size()); // home and work (unset) first
        assertEquals(new java.util.HashSet<>(Arrays.asList("Rossio", "Belem")), new java.util.HashSet<>(shown.subList(2, 4)));

        FavoriteEditFragment edit = (FavoriteEditFragment) app.show(FavoriteEditFragment.class, args);
        for (int i = 0; i < 10 && edit.adapter.getItemCount() < 2; i++) AppDriver.settle();
        AppDriver.fingerTap(edit.requireView().findViewById(R.id.action_delete)); // the toolbar's delete
        for (int i = 0; i < 10 && edit.adapter.getItemCount() != 1; i++) AppDriver.settle();
        assertEquals("Belem", edit.adapter.getItem(0).item.getName());
    }

    /** The favourites edit shows what its delete would remove: the pressed favourite's row is marked, and a tapped row too. */
    @Test
    public void favouritesEditMarksThePressedAndTheTappedRows() {
        AppDriver app = new AppDriver();
        Bundle args = rossioAndBelemSaved(app);
        android.view.ViewGroup list = app.show(FavoriteEditFragment.class, args).getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < 10 && list.getChildCount() < 2; i++) AppDriver.settle();
        assertEquals("[Belem, Rossio*]", marks(list));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((android.widget.TextView) list.getChildAt(i).findViewById(R.id.title_text)).getText().toString().equals("Belem")) list.getChildAt(i).performClick();
        }
        AppDriver.settle();
        assertEquals("[Belem*, Rossio*]", marks(list));
    }

    /** The favourites edit lists its places as QuickSearchPlacesPresenter loads them, near the device: each row with its distance. */
    @Test
    public void favouritesEditShowsEachPlacesDistance() {
        AppDriver app = new AppDriver();
        RouteRepository favourites = openFavourites(app);
        favourites.sendMessage(AppDriver.place("Belem", -9.2032, 38.6975), "Belem", FavoritePlace.Kind.NORMAL).blockingGet();
        AppDriver.deviceFix(38.7223, -9.1393); // at Rossio
        AppDriver.settle();
        android.view.ViewGroup list = app.show(FavoriteEditFragment.class, new Bundle()).getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < 10 && list.getChildCount() < 1; i++) AppDriver.settle();
        assertEquals("[Belem]", marks(list));
        android.widget.TextView distance = list.getChildAt(0).findViewById(R.id.right_text);
        assertEquals(android.view.View.VISIBLE, distance.getVisibility());
        assertEquals(false, distance.getText().toString().trim().isEmpty());
    }

    /** The favourites store, opened as the boot opens it once the base maps are loaded. */
    private static RouteRepository openFavourites(AppDriver app) {
        RouteRepository favourites = app.component.favoritesServiceProvider.get();
        favourites.init();
        AppDriver.settle();
        return favourites;
    }

    /** Rossio and Belem saved as favourites; the favourites edit's arguments with Rossio pressed. */
    private static Bundle rossioAndBelemSaved(AppDriver app) {
        RouteRepository favourites = openFavourites(app);
        FavoritePlace rossio = favourites.sendMessage(AppDriver.place("Rossio", -9.1393, 38.7223), "Rossio", FavoritePlace.Kind.NORMAL).blockingGet();
        favourites.sendMessage(AppDriver.place("Belem", -9.2032, 38.6975), "Belem", FavoritePlace.Kind.NORMAL).blockingGet();
        Bundle args = new Bundle();
        args.putString("SELECTED_ITEM_ID", rossio.id);
        return args;
    }

    /** The engine's Cafe A Brasileira, looked up by its id once the search service has started as the boot starts it. */
    private static GeoPoint2 cafeABrasileira(AppDriver app) {
        app.component.cor3SearchServiceProvider.get().start();
        List<GeoPoint2> found = new ArrayList<>();
        ndrive.ResultStream.toRx(app.component.cor3SearchServiceProvider.get().get("1")).subscribe(found::add, Throwable::printStackTrace);
        for (int i = 0; i < 10 && found.isEmpty(); i++) AppDriver.settle();
        return found.get(0);
    }

    /** The recents list, once it shows the given number of places. */
    private static QuickRecentsFragment showRecents(AppDriver app, int count) {
        QuickRecentsFragment recents = (QuickRecentsFragment) app.show(QuickRecentsFragment.class, new Bundle());
        for (int i = 0; i < 20 && recents.adapter.getItemCount() != count; i++) AppDriver.settle();
        return recents;
    }

    /** The place's details, opened as a list's tap opens them, once their favourite lookup has had its time. */
    private static DetailsFragment openDetails(AppDriver app, GeoPoint2 place) {
        ((BaseFragment) app.navigator.getTopFragment()).fragmentRouter.showResult(place, FragmentNavigator.TransitionMode.ON_TOP);
        DetailsFragment details = (DetailsFragment) app.await(DetailsFragment.class);
        for (int i = 0; i < 20 && details.getPresenter().favouriteSubject.getValue() == null; i++) AppDriver.settle();
        return details;
    }

    /** The rows' names, sorted, each with * when its icon is the selection mark. */
    private static String marks(android.view.ViewGroup list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            android.graphics.drawable.Drawable icon = ((android.widget.ImageView) row.findViewById(R.id.icon)).getDrawable();
            boolean marked = icon != null && org.robolectric.Shadows.shadowOf(icon).getCreatedFromResId() == R.drawable.ic_multi_selection;
            rows.add(((android.widget.TextView) row.findViewById(R.id.title_text)).getText() + (marked ? "*" : ""));
        }
        java.util.Collections.sort(rows);
        return rows.toString();
    }

    @Test
    public void visitedPlacesAreListedAsRecentsAndTheSelectedOneDeleted() {
        AppDriver app = new AppDriver();
        TaskRepository recents = app.component.recentsServiceProvider.get();
        recents.init(); // as the boot does once the base maps are loaded
        for (int i = 0; i < 10; i++) AppDriver.settle();
        recents.setListener(AppDriver.place("Rossio", -9.1393, 38.7223));
        recents.setListener(AppDriver.place("Belem", -9.2032, 38.6975));
        for (int i = 0; i < 10; i++) AppDriver.settle();
        QuickRecentsFragment list = showRecents(app, 2);
        List<String> shown = new ArrayList<>();
        for (HistoryEntry place : list.adapter.items) shown.add(place.getName());
        assertEquals(new java.util.HashSet<>(Arrays.asList("Rossio", "Belem")), new java.util.HashSet<>(shown));

        Bundle pressed = new Bundle(); // the long-pressed row, as the recents list opens its edit screen
        pressed.putString("SELECTED_ITEM_ID", list.adapter.items.get(shown.indexOf("Rossio")).id);
        RecentEditFragment edit = (RecentEditFragment) app.show(RecentEditFragment.class, pressed);
        for (int i = 0; i < 20 && edit.adapter.getItemCount() < 2; i++) AppDriver.settle();
        assertTrue("the delete is a button to see and tap", edit.actionbarDelete.isShown() && edit.actionbarDelete.getHeight() >= 48 * edit.getResources().getDisplayMetrics().density);
        edit.actionbarDelete.performClick(); // the toolbar's delete, then the confirmation dialog's DELETE over the list
        android.view.ViewGroup buttons = app.await(com.sysator.automotive.ui.common.fragments.AutomotiveDialogMessage.class).getView().findViewById(R.id.dialog_container_for_buttons);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (((android.widget.TextView) buttons.getChildAt(i)).getText().toString().equals(edit.getString(R.string.delete_btn_uppercase))) buttons.getChildAt(i).performClick();
        }
        for (int i = 0; i < 20 && edit.adapter.getItemCount() != 1; i++) AppDriver.settle();
        assertEquals(1, edit.adapter.getItemCount());
        assertEquals("Belem", edit.adapter.getItem(0).item.getName());
        QuickRecentsFragment after = showRecents(app, 1); // the store forgot it too
        assertEquals(1, after.adapter.getItemCount());
        assertEquals("Belem", after.adapter.items.get(0).getName());
    }
    /**
     * A street the engine found, opened from the results list (the list's tap) and saved as a custom favourite: it is listed
     * in the recents and under its typed name in the favourites, and its details opened again find that favourite.
     */
    @Test
    public void streetOpenedFromTheResultsIsARecentAndItsCustomFavouriteListed() throws InterruptedException {
        AppDriver app = new AppDriver();
        app.component.cor3SearchServiceProvider.get().start(); // as the boot does once the base maps are loaded
        app.component.favoritesServiceProvider.get().init();
        app.component.recentsServiceProvider.get().init();
        AppDriver.deviceFix(38.7110, -9.1410);
        List<List<GeoPoint2>> found = new ArrayList<>();
        Observable2.toRx(app.component.cor3SearchServiceProvider.get().searchByCategory(new GeoPoint3(-9.1410, 38.7110), "garrett", 20, 40))
                .subscribe(found::add, Throwable::printStackTrace);
        GeoPoint2 street = null;
        for (int i = 0; i < 50 && street == null; i++) {
            AppDriver.settle();
            Thread.sleep(100);
            for (GeoPoint2 place : found.isEmpty() ? new ArrayList<GeoPoint2>() : found.get(found.size() - 1)) if (place instanceof RoadSegment) street = place;
        }
        openDetails(app, street); // the results list's tap

        Bundle args = new Bundle();
        args.putSerializable("SELECTED_PLACE", street);
        CreateFavouriteFragment save = (CreateFavouriteFragment) app.show(CreateFavouriteFragment.class, args);
        save.radioGroupFavouriteType.check(R.id.radio_favourite_custom);
        save.customFavouriteNameEditText.setText("Chiado");
        save.onConfirm();
        for (int i = 0; i < 10; i++) AppDriver.settle();

        QuickFavoritesFragment favourites = (QuickFavoritesFragment) app.show(QuickFavoritesFragment.class, new Bundle());
        for (int i = 0; i < 20 && favourites.adapter.getItemCount() < 3; i++) AppDriver.settle();
        assertEquals("Chiado", favourites.adapter.items.get(favourites.adapter.getItemCount() - 1).getName());
        QuickRecentsFragment recents = showRecents(app, 1);
        assertEquals("Rua Garrett", recents.adapter.items.get(0).getName());

        DetailsFragment details = openDetails(app, street); // opened again
        assertEquals("Chiado", details.getPresenter().favouriteSubject.getValue().getName()); // found by its original id
    }

    /** Home opened from the favourites list, its star removed and the place set as work: work keeps the place's name (not "HOME"). */
    @Test
    public void homeRemovedAndSetAsWorkKeepsThePlacesName() {
        RouteRepository favourites = openFavourites(new AppDriver());
        FavoritePlace home = favourites.sendMessage(AppDriver.place("Rossio", -9.1393, 38.7223), "Rossio", FavoritePlace.Kind.HOME).blockingGet();
        favourites.removeFavourites(java.util.Collections.singletonList(home)).blockingAwait();
        FavoritePlace work = favourites.sendMessage(home, home.getName(), FavoritePlace.Kind.WORK).blockingGet(); // the details' star, Set as work
        assertEquals("Rossio", work.getOriginalName());
    }

    /** A favourite opened from the favourites list is kept in the recents as the place it stands for: opened from there, its details find it. */
    @Test
    public void favouriteOpenedFromItsListIsARecentThatFindsTheFavourite() {
        AppDriver app = new AppDriver();
        GeoPoint2 cafe = cafeABrasileira(app);
        app.component.recentsServiceProvider.get().init();
        FavoritePlace coffee = openFavourites(app).sendMessage(cafe, "Coffee", FavoritePlace.Kind.NORMAL).blockingGet();
        openDetails(app, coffee); // the favourites list's tap
        QuickRecentsFragment recents = showRecents(app, 1);
        DetailsFragment details = openDetails(app, recents.adapter.items.get(0));
        assertEquals(coffee.id, details.getPresenter().favouriteSubject.getValue() == null ? null : details.getPresenter().favouriteSubject.getValue().id);
    }

    /** A place saved as a favourite keeps its kind when the favourites list reads it back: a cafe is listed as a place (its category's icon), not as an unknown point (the device-location icon). */
    @Test
    public void savedCafeIsListedAsAPlace() {
        AppDriver app = new AppDriver();
        GeoPoint2 cafe = cafeABrasileira(app);
        openFavourites(app).sendMessage(cafe, "Coffee", FavoritePlace.Kind.NORMAL).blockingGet();
        QuickFavoritesFragment list = (QuickFavoritesFragment) app.show(QuickFavoritesFragment.class, new Bundle());
        for (int i = 0; i < 10 && list.adapter.getItemCount() < 3; i++) AppDriver.settle();
        assertEquals(cafe.getPoiType(), list.adapter.items.get(2).getPoiType());
        assertEquals(ndrive.CommonHelpers.createMarkerStyle(cafe).iconResource, ndrive.CommonHelpers.createMarkerStyle(list.adapter.items.get(2)).iconResource); // the row's icon
    }
}
