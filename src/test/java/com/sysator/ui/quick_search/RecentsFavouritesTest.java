package com.sysator.ui.quick_search;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.sysator.app.AppDriver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ndrive.FavoriteEditFragment;
import ndrive.FavoritePlace;
import ndrive.RouteRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Favourites: saved favourites fill the quick-search favourites list, and its edit screen deletes the selected one. */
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
}
