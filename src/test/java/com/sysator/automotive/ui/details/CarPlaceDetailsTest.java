package com.sysator.automotive.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysator.app.Application;
import com.sysator.automotive.CarApp;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveAddressAdapterDelegate;
import com.sysator.automotive.ui.details.items.AutomotiveIconAndStringAdapterDelegate;
import com.sysator.ui.common.fragments.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

import ndrive.DaggerAppComponent;
import ndrive.GeoPoint2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Car place details: a place the engine found opens the car details card with its name, address and contacts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class CarPlaceDetailsTest {

    /** Starts the car app and opens the details of the place the engine finds (Cafe A Brasileira) on top. */
    private static void openEnginePlace() {
        CarApp.start();
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        component.cor3SearchServiceProvider.get().start(); // as the boot does once the base maps are loaded
        component.favoritesServiceProvider.get().init();
        List<GeoPoint2> found = new ArrayList<>();
        ndrive.ResultStream.toRx(component.cor3SearchServiceProvider.get().get("1")).subscribe(found::add, Throwable::printStackTrace);
        for (int i = 0; i < 5 && found.isEmpty(); i++) CarApp.settle(); // the engine answers on its own thread
        component.intentHandlerProvider.get().showDetails(found.get(0), FragmentNavigator.TransitionMode.ON_TOP);
    }

    @Test
    public void enginePlaceShowsItsAddressAndContacts() {
        openEnginePlace();
        List<String> rows = new ArrayList<>();
        AutomotiveDetailsFragment details = null;
        for (int tries = 0; tries < 5 && rows.size() < 3; tries++) {
            CarApp.settle();
            details = (AutomotiveDetailsFragment) CarApp.top();
            rows.clear();
            for (int i = 0; details.adapter != null && i < details.adapter.getItemCount(); i++) {
                Object row = details.adapter.getItem(i);
                if (row instanceof AutomotiveAddressAdapterDelegate.AddressItem) rows.add(((AutomotiveAddressAdapterDelegate.AddressItem) row).address);
                if (row instanceof AutomotiveIconAndStringAdapterDelegate.IconAndStringItem) rows.add(String.valueOf(((AutomotiveIconAndStringAdapterDelegate.IconAndStringItem) row).title));
            }
        }
        assertEquals("Cafe A Brasileira", details.cardTitle.getText().toString());
        org.junit.Assert.assertFalse(details.starRatingText.isShown()); // the Yelp stars and count sit in card_star_rating, hidden for this place
        assertTrue(rows.toString(), rows.get(0).contains("Rua Garrett 120"));
        assertTrue(rows.toString(), rows.contains("+351213469541") && rows.contains("https://abrasileira.pt"));

        // The info button maximizes the details: the list, in maximized_details, gets the room the card leaves, so the address row is laid out on the screen.
        details.fabDetailsInfo.performClick();
        CarApp.settle();
        androidx.recyclerview.widget.RecyclerView.ViewHolder shown = details.detailsList.findViewHolderForAdapterPosition(1);
        assertTrue(shown != null && shown.itemView.isShown() && shown.itemView.getHeight() > 0);
        details.getActivity().onBackPressed(); // back while maximized only collapses the details
        CarApp.settle();
        assertTrue(CarApp.top() == details && !details.maximizedDetails.isShown());
        new ndrive.CrossingsClickListener(details, com.sysator.app.AppDriver.place("Rua Garrett", -9.1418, 38.7107), new ArrayList<>()).onClick(null); // a street's address row opens its crossings
        CarApp.settle();
        AutomotiveCrossingStreetsFragment crossings = (AutomotiveCrossingStreetsFragment) CarApp.top();
        assertTrue(crossings.toolbar.getTop() < crossings.streetName.getTop() && crossings.streetName.getTop() < crossings.recyclerView.getTop()); // the title bar, then the street, above its crossings
        crossings.requestDismiss();
        CarApp.settle();

        // The address and action rows laid out as the list lays them out (their view bindings): the address shows, the action opens nearby.
        android.view.View address = com.sysator.ui.details.PlaceDetailsTest.layOut(details.adapter, details.detailsList, AutomotiveAddressAdapterDelegate.AddressItem.class);
        assertEquals(rows.get(0), ((android.widget.TextView) address.findViewById(com.sysator.oimapas.R.id.title_text)).getText().toString());
        com.sysator.ui.details.PlaceDetailsTest.layOut(details.adapter, details.detailsList, ndrive.ActionButtonAdapterDelegate.Item.class).performClick();
        CarApp.settle();
        assertEquals(com.sysator.automotive.ui.nearby.AutomotiveNearbyFragment.class, CarApp.top().getClass());
    }

    /** The star's Custom row: the name typed on the custom screen is saved and the card shows the favourite under it. */
    @Test
    public void customFavouriteNamedOnItsScreenIsShownOnTheCard() {
        openEnginePlace();
        CarApp.settle();
        AutomotiveDetailsFragment details = (AutomotiveDetailsFragment) CarApp.top();
        details.getView().findViewById(com.sysator.oimapas.R.id.actionbar_fav).performClick();
        CarApp.settle();
        CarApp.top().getView().findViewById(com.sysator.oimapas.R.id.custom_btn).performClick();
        CarApp.settle();
        AutomotiveMakeFavoriteCustomFragment custom = (AutomotiveMakeFavoriteCustomFragment) CarApp.top();
        custom.textBox.setText("Nata");
        custom.getView().findViewById(com.sysator.oimapas.R.id.save_btn).performClick();
        CarApp.settle();
        assertEquals("Nata", details.cardTitle.getText().toString());
    }

    /** The make-favourite dialog covers the details: a finger where their NAVIGATE HERE lies beneath opens no route planner. */
    @Test
    public void aTouchOnNavigateBeneathTheMakeFavouriteDialogDoesNothing() {
        openEnginePlace();
        CarApp.settle();
        AutomotiveDetailsFragment details = (AutomotiveDetailsFragment) CarApp.top();
        details.getView().findViewById(com.sysator.oimapas.R.id.actionbar_fav).performClick();
        CarApp.settle();
        com.sysator.ui.common.fragments.BaseFragment dialog = CarApp.top();
        com.sysator.app.AppDriver.fingerTap(details.getView().findViewById(com.sysator.oimapas.R.id.snack_navigate_to_btn));
        CarApp.settle();
        assertEquals(dialog, CarApp.top());
    }

    /** A photo full screen covers the details: a finger where their NAVIGATE HERE lies beneath opens no route planner. */
    @Test
    public void aTouchOnNavigateBeneathAPhotoDoesNothing() {
        openEnginePlace();
        CarApp.settle();
        AutomotiveDetailsFragment details = (AutomotiveDetailsFragment) CarApp.top();
        GeoPoint2 place = (GeoPoint2) details.getArguments().getSerializable("searchResult");
        place.images.add(new ndrive.DefaultSizeProvider("photo")); // an online place's photo (the engine's places have none)
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("search_result", place);
        args.putSerializable("current_image", place.images.get(0));
        details.navigateOnTop(AutomotiveFullScreenImageOverlayFragment.class, args); // as a tapped thumbnail does
        CarApp.settle();
        com.sysator.ui.common.fragments.BaseFragment photo = CarApp.top();
        com.sysator.app.AppDriver.fingerTap(details.getView().findViewById(com.sysator.oimapas.R.id.snack_navigate_to_btn));
        CarApp.settle();
        assertEquals(photo, CarApp.top());
    }

    /** An online place (the Yelp stand-in's Cafe Nicola): its card shows its Yelp stars, and a finger on its reviews' header opens its reviews. */
    @Test
    public void aTouchOnAnOnlinePlacesReviewsHeaderOpensItsReviews() {
        try (com.sysator.stubs.places.YelpPlacesServer server = new com.sysator.stubs.places.YelpPlacesServer()) {
            CarApp.start();
            DaggerAppComponent component = (DaggerAppComponent) Application.component;
            component.intentHandlerProvider.get().showDetails(com.sysator.ui.details.PlaceDetailsTest.cafeNicola(component), FragmentNavigator.TransitionMode.ON_TOP);
            AutomotiveDetailsFragment details = null;
            int header = -1;
            for (int tries = 0; tries < 30 && header < 0; tries++) {
                CarApp.settle();
                details = (AutomotiveDetailsFragment) CarApp.top();
                for (int i = 0; details.adapter != null && i < details.adapter.getItemCount(); i++) {
                    if (details.adapter.getItem(i) instanceof com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveReviewsHeaderAdapterDelegate.HeaderItem) header = i;
                }
            }
            android.view.View star1 = details.customYelpRatingView.findViewById(com.sysator.oimapas.R.id.yelp_rating_iv1);
            assertTrue(star1.getWidth() > 0 && details.customYelpRatingView.findViewById(com.sysator.oimapas.R.id.yelp_rating_iv5).getLeft() >= star1.getRight()); // the card's Yelp stars, side by side
            details.fabDetailsInfo.performClick();
            details.detailsList.scrollToPosition(header);
            CarApp.settle();
            com.sysator.app.AppDriver.fingerTap(details.detailsList.findViewHolderForAdapterPosition(header).itemView.findViewById(com.sysator.oimapas.R.id.title_text));
            CarApp.settle();
            assertEquals(com.sysator.automotive.ui.details.items.AutomotiveExpandedReviewsFragment.class, CarApp.top().getClass());
        }
    }

    /** A car description row reused from a short text for a long one offers See more again (the short one hid it). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void aDescriptionRowReusedForALongTextOffersSeeMore() {
        CarApp.start();
        com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveDescriptionAdapterDelegate delegate = new com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveDescriptionAdapterDelegate();
        android.widget.FrameLayout list = new android.widget.FrameLayout(CarApp.top().requireContext());
        com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveDescriptionAdapterDelegate.VH row = (com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveDescriptionAdapterDelegate.VH)
                delegate.createViewHolder(android.view.LayoutInflater.from(list.getContext()).inflate(com.sysator.oimapas.R.layout.automotive_details_description_row, list, false));
        list.addView(row.itemView);
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 400; i++) longText.append("A long description line. ");
        for (String text : new String[] {"Short.", longText.toString()}) {
            delegate.bindViewHolder(row, new com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveDescriptionAdapterDelegate.DescriptionItem(0, null, null, text));
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 480, list.getMeasuredHeight());
            assertEquals(text.length() < 10 ? android.view.View.INVISIBLE : android.view.View.VISIBLE, row.otherText.getVisibility());
        }
    }
}
