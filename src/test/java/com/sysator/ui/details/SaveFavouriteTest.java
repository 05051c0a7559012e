package com.sysator.ui.details;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;

import ndrive.FavoritePlace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Save a favourite: the dialog stores the place as home (under a typed name, custom: RecentsFavouritesTest); the details' star is on their maximized panel, which a finger drags up and down. */
@RunWith(RobolectricTestRunner.class)
public class SaveFavouriteTest {
    private static CreateFavouriteFragment open(AppDriver app, String name) {
        Bundle args = new Bundle();
        args.putSerializable("SELECTED_PLACE", AppDriver.place(name, -9.14, 38.71));
        return (CreateFavouriteFragment) app.show(CreateFavouriteFragment.class, args);
    }

    @Test
    public void placeIsSavedAsHome() {
        AppDriver app = new AppDriver();
        app.component.favoritesServiceProvider.get().init(); // as the boot does once the base maps are loaded
        AppDriver.settle();
        CreateFavouriteFragment home = open(app, "Rossio");
        home.radioGroupFavouriteType.check(R.id.radio_favourite_home);
        home.onConfirm();
        for (int i = 0; i < 20 && app.navigator.getTopFragment() == home; i++) AppDriver.settle(); // closes once saved
        FavoritePlace saved = app.component.favoritesServiceProvider.get().getHome().blockingGet();
        assertEquals(FavoritePlace.Kind.HOME, saved.kind);
        assertEquals(-9.14, saved.location.longitude, 1e-4);
    }

    /** Saving before the favourites are loaded doesn't hold the screen's thread: the save waits for them, then the dialog closes. */
    @Test
    public void savingBeforeTheFavouritesLoadDoesNotHoldTheScreen() throws Exception {
        AppDriver app = new AppDriver();
        CreateFavouriteFragment home = open(app, "Rossio");
        home.radioGroupFavouriteType.check(R.id.radio_favourite_home);
        Thread confirm = new Thread(home::onConfirm); // a stand-in for the screen's thread, which a held save would stop
        confirm.setDaemon(true);
        confirm.start();
        confirm.join(5000);
        org.junit.Assert.assertFalse(confirm.isAlive());
        app.component.favoritesServiceProvider.get().init(); // as the boot does once the base maps are loaded
        for (int i = 0; i < 20 && app.navigator.getTopFragment() == home; i++) AppDriver.settle();
        assertEquals(FavoritePlace.Kind.HOME, app.component.favoritesServiceProvider.get().getHome().blockingGet().kind);
    }

    /** The details' star, by finger on the maximized panel, opens the dialog; once the place is saved the star is drawn otherwise (its title says remove). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the icon drawn
    public void theDetailsStarLooksOtherwiseOnceThePlaceIsSaved() {
        AppDriver app = new AppDriver();
        app.component.favoritesServiceProvider.get().init();
        DetailsFragment details = (DetailsFragment) app.show(DetailsFragment.class, DetailsFragment.newArguments(AppDriver.place("Rossio", -9.14, 38.71), false, false));
        AppDriver.settle();
        android.graphics.Bitmap add = AppDriver.drawnIcon(details.toolbar.findViewById(R.id.action_favorite));
        AppDriver.fingerTap(details.miniHeaderCard); // the star's bar shows once the panel is maximized
        AppDriver.fingerTap(details.toolbar.findViewById(R.id.action_favorite));
        CreateFavouriteFragment dialog = (CreateFavouriteFragment) app.await(CreateFavouriteFragment.class);
        dialog.radioGroupFavouriteType.check(R.id.radio_favourite_home);
        dialog.onConfirm();
        for (int i = 0; i < 20 && app.navigator.getTopFragment() == dialog; i++) AppDriver.settle();
        assertEquals(details.getString(R.string.favourites_delete_lbl), details.toolbar.getMenu().findItem(R.id.action_favorite).getTitle().toString());
        org.junit.Assert.assertFalse(add.sameAs(AppDriver.drawnIcon(details.toolbar.findViewById(R.id.action_favorite))));
    }

    /** The star's panel by finger: dragging the mini header card up maximizes the details; dragging their list down minimizes them. */
    @Test
    public void aFingerDragsTheDetailsUpAndDown() {
        AppDriver app = new AppDriver();
        DetailsFragment details = (DetailsFragment) app.show(DetailsFragment.class, DetailsFragment.newArguments(AppDriver.place("Rossio", -9.14, 38.71), false, false));
        AppDriver.settle();
        AppDriver.fingerDrag(details.miniHeaderCard, 0, -250);
        org.junit.Assert.assertTrue(details.maximized);
        AppDriver.fingerDrag(details.detailsList, 0, 200);
        org.junit.Assert.assertFalse(details.maximized);
    }
}
