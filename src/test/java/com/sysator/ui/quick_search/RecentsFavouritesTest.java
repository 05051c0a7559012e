package com.sysator.ui.quick_search;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.sysator.app.AppDriver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ndrive.FavoriteEditFragment;
import ndrive.FavoritePlace;
import ndrive.HistoryEntry;
import ndrive.RecentEditFragment;
import ndrive.TaskRepository;
import ndrive.RouteRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Favourites and recents: saved favourites / visited places fill the quick-search lists, and their edit screens delete the selected one. */
@RunWith(RobolectricTestRunner.class)
public class RecentsFavouritesTest {
    @Test
    public void savedFavouritesAreListedAndTheSelectedOneDeleted() {
        AppDriver app = new AppDriver();
        RouteRepository favourites = app.component.favoritesServiceProvider.get();
        favourites.init(); // as the boot does once the base maps are loaded
        AppDriver.settle();
        FavoritePlace rossio = favourites.sendMessage(AppDriver.place("Rossio", -9.1393, 38.7223), "Rossio", FavoritePlace.Kind.NORMAL).blockingGet();
        favourites.sendMessage(AppDriver.place("Belem", -9.2032, 38.6975), "Belem", FavoritePlace.Kind.NORMAL).blockingGet();

        QuickFavoritesFragment list = (QuickFavoritesFragment) app.show(QuickFavoritesFragment.class, new Bundle());
        for (int i = 0; i < 10 && list.adapter.getItemCount() < 4; i++) AppDriver.settle();
        List<String> shown = new ArrayList<>();
        for (FavoritePlace place : list.adapter.items) shown.add(place.getName());
        assertEquals(4, shown.size()); // home and work (unset) first
        assertEquals(new java.util.HashSet<>(Arrays.asList("Rossio", "Belem")), new java.util.HashSet<>(shown.subList(2, 4)));

        Bundle args = new Bundle();
        args.putString("SELECTED_ITEM_ID", rossio.id);
        FavoriteEditFragment edit = (FavoriteEditFragment) app.show(FavoriteEditFragment.class, args);
        for (int i = 0; i < 10 && edit.adapter.getItemCount() < 2; i++) AppDriver.settle();
        edit.deleteSelected();
        for (int i = 0; i < 10 && edit.adapter.getItemCount() != 1; i++) AppDriver.settle();
        assertEquals("Belem", edit.adapter.getItem(0).getName());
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
        QuickRecentsFragment list = (QuickRecentsFragment) app.show(QuickRecentsFragment.class, new Bundle());
        for (int i = 0; i < 20 && list.adapter.getItemCount() < 2; i++) AppDriver.settle();
        List<String> shown = new ArrayList<>();
        for (HistoryEntry place : list.adapter.items) shown.add(place.getName());
        assertEquals(new java.util.HashSet<>(Arrays.asList("Rossio", "Belem")), new java.util.HashSet<>(shown));

        RecentEditFragment edit = (RecentEditFragment) app.show(RecentEditFragment.class, new Bundle());
        for (int i = 0; i < 20 && edit.adapter.getItemCount() < 2; i++) AppDriver.settle();
        int rossio = edit.adapter.getItem(0).item.getName().equals("Rossio") ? 0 : 1;
        edit.adapter.setItem(edit.adapter.getItem(rossio).toggled(), rossio); // the row's tap, as openOnTop does
        edit.selectedIds.add(edit.adapter.getItem(rossio).item.id);
        Bundle confirmed = new Bundle();
        confirmed.putString("delete_confirm", "delete_confirm"); // the confirmation dialog's delete button
        edit.onRestoreState(confirmed);
        for (int i = 0; i < 20 && edit.adapter.getItemCount() != 1; i++) AppDriver.settle();
        assertEquals(1, edit.adapter.getItemCount());
        assertEquals("Belem", edit.adapter.getItem(0).item.getName());
        QuickRecentsFragment after = (QuickRecentsFragment) app.show(QuickRecentsFragment.class, new Bundle()); // the store forgot it too
        for (int i = 0; i < 20 && after.adapter.getItemCount() != 1; i++) AppDriver.settle();
        assertEquals(1, after.adapter.getItemCount());
        assertEquals("Belem", after.adapter.items.get(0).getName());
    }
}
