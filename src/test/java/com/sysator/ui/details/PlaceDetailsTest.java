package com.sysator.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;
import com.sysator.ui.details.items.IconAndColorStringAndColorStringAdapterDelegate;
import com.sysator.ui.details.items.IconAndStringAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.AddressAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

import ndrive.Contact;
import ndrive.GeoPoint2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Place details: a place the engine found opens its details screen with its address row; a phone
 * contact of it (the phone row's click) dials the number, its share offers a link; the engine's details add its contact rows.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceDetailsTest {
    @Test
    public void enginePlaceShowsItsAddressAndContactsAndItsPhoneDials() throws InterruptedException {
        AppDriver app = new AppDriver();
        app.component.cor3SearchServiceProvider.get().start(); // as the boot does once the base maps are loaded
        app.component.favoritesServiceProvider.get().init();
        List<GeoPoint2> found = new ArrayList<>();
        ndrive.ResultStream.toRx(app.component.cor3SearchServiceProvider.get().get("1")).subscribe(found::add, Throwable::printStackTrace);
        for (int i = 0; i < 50 && found.isEmpty(); i++) { AppDriver.settle(); Thread.sleep(100); } // the engine answers on its own thread
        assertEquals("Cafe A Brasileira", found.get(0).getName());

        AppDriver.deviceFix(38.7110, -9.1410); // 127 m from the cafe
        DetailsFragment details = (DetailsFragment) app.show(DetailsFragment.class, DetailsFragment.newArguments(found.get(0), false, false));
        AddressAdapterDelegate.AddressItem address = null;
        List<String> contacts = new ArrayList<>();
        for (int tries = 0; tries < 50 && (address == null || contacts.size() < 2); tries++) {
            AppDriver.settle();
            contacts.clear();
            for (int i = 0; details.adapter != null && i < details.adapter.getItemCount(); i++) {
                Object row = details.adapter.getItem(i);
                if (row instanceof AddressAdapterDelegate.AddressItem) address = (AddressAdapterDelegate.AddressItem) row;
                if (row instanceof IconAndStringAdapterDelegate.IconStringRowData) {
                    IconAndStringAdapterDelegate.IconStringRowData contact = (IconAndStringAdapterDelegate.IconStringRowData) row;
                    if (contact.iconRes == R.drawable.ic_phone || contact.iconRes == R.drawable.ic_web) contacts.add(String.valueOf(contact.titleText));
                }
            }
        }
        assertNotNull(address);
        assertTrue(address.title, address.title.contains("Rua Garrett 120"));
        assertFalse(details.miniHeaderActionIconBig.isShown() && details.miniHeaderActionIconSmall.isShown()); // the small icon comes with the distance, in place of the big one
        assertEquals("140 yd", details.miniHeaderDistance.getText().toString()); // the distance from the device, in the device's (US) units
        assertEquals(java.util.Arrays.asList("+351213469541", "https://abrasileira.pt"), contacts); // the engine's details add its contacts

        details.getPresenter().handleResult(found.get(0), new Contact.Phone("+351213469541"));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+351213469541", dial.getDataString());
        // Its share (no Branch link here) offers the app's share link in a chooser.
        details.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_share));
        AppDriver.settle();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.endsWith("\n" + details.getString(R.string.moca_share_details_link)));
        assertEquals(new ArrayList<Throwable>(), AppDriver.undeliverableErrors(() -> {
            shadowOf(AppDriver.device.get()).receiveResult(chooser, android.app.Activity.RESULT_OK, null); // back from the chooser, the share ends with no error
            AppDriver.settle();
        }));

        // The actions row, laid out as the list lays it out (its view binding), opens the place's nearby places.
        android.view.View actions = layOut(details.adapter, details.detailsList, ndrive.ActionsAdapterDelegate.Item.class);
        assertEquals(details.getString(R.string.nearby_places_menu_btn), ((android.widget.TextView) actions.findViewById(R.id.title_text)).getText().toString());
        actions.performClick();
        com.sysator.ui.near_by.NearByFragment nearby = (com.sysator.ui.near_by.NearByFragment) app.await(com.sysator.ui.near_by.NearByFragment.class);
        assertEquals(android.view.View.GONE, nearby.spinner.getVisibility()); // nothing loads there: no spinner
    }

    /** The row of this type in the list, laid out as the list does: its view holder created (with its view binding) and bound. */
    public static android.view.View layOut(ndrive.DelegatingAdapter adapter, androidx.recyclerview.widget.RecyclerView list, Class<?> rowType) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (rowType.isInstance(adapter.getItem(i))) {
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + rowType.getSimpleName());
    }

    /** Online, the first place the online search finds for "nicola" near Rossio (the Yelp stand-in's Cafe Nicola). */
    public static GeoPoint2 cafeNicola(ndrive.DaggerAppComponent component) {
        AppDriver.online();
        ndrive.GeoPoint3 rossio = new ndrive.GeoPoint3(-9.1393, 38.7223);
        return ndrive.Observable2.toRx(component.onlineSearchAggregatorProvider.get().searchFirst(new ndrive.SearchQuery("nicola",
                java.util.EnumSet.of(GeoPoint2.PlaceType.PLACE), rossio, null, 5, null, null, null, null), rossio))
                .timeout(20, java.util.concurrent.TimeUnit.SECONDS).blockingFirst();
    }

    /**
     * An online (Yelp) place: its details, fetched from the Yelp stand-in, add the opening hours row (open or closed
     * by the hours it keeps) that opens the week's hours, the photos row with the business's photos (a photo opens full
     * screen), its review, its rating's stars and its phone's row.
     */
    @Test
    public void onlinePlaceShowsItsOpeningHoursAndPhotos() {
        try (com.sysator.stubs.places.YelpPlacesServer server = new com.sysator.stubs.places.YelpPlacesServer()) {
            AppDriver app = new AppDriver();
            GeoPoint2 place = cafeNicola(app.component);
            assertEquals("Cafe Nicola", place.getName());

            DetailsFragment details = (DetailsFragment) app.show(DetailsFragment.class, DetailsFragment.newArguments(place, false, false));
            IconAndColorStringAndColorStringAdapterDelegate.ColorStringRowData hours = null;
            int photos = -1;
            IconAndStringAdapterDelegate.IconStringRowData phone = null;
            for (int tries = 0; tries < 50 && (hours == null || photos < 0); tries++) {
                AppDriver.settle();
                for (int i = 0; details.adapter != null && i < details.adapter.getItemCount(); i++) {
                    Object row = details.adapter.getItem(i);
                    if (row instanceof IconAndStringAdapterDelegate.IconStringRowData && ((IconAndStringAdapterDelegate.IconStringRowData) row).iconRes == R.drawable.ic_phone) phone = (IconAndStringAdapterDelegate.IconStringRowData) row;
                    if (row instanceof IconAndColorStringAndColorStringAdapterDelegate.ColorStringRowData) hours = (IconAndColorStringAndColorStringAdapterDelegate.ColorStringRowData) row;
                    if (row instanceof ndrive.ThumbnailsRow && ((ndrive.ThumbnailsRow) row).items.size() == 3) photos = i;
                }
            }
            android.view.View star1 = details.detailsList.getLayoutManager().findViewByPosition(1).findViewById(R.id.yelp_rating_iv1); // the rating row, after the actions
            assertTrue(star1.getWidth() > 0 && ((android.view.View) star1.getParent()).findViewById(R.id.yelp_rating_iv5).getLeft() >= star1.getRight()); // its Yelp stars, side by side
            int hour = java.time.LocalTime.now().getHour(); // the stand-in's places keep 08:00-20:00
            assertEquals(hour >= 8 && hour < 20 ? R.string.details_opening_hours_open_now : R.string.details_opening_hours_closed_now, hours.titleRes);
            hours.clickListener.onClick(details.getView());
            OpeningHoursFragment week = (OpeningHoursFragment) app.await(OpeningHoursFragment.class);
            AppDriver.settle(); // the week's rows are laid out on the screen, Monday first
            assertTrue(week.recyclerView.getChildCount() > 0);
            assertEquals(7, week.recyclerView.getAdapter().getItemCount());
            android.view.View monday = week.recyclerView.getChildAt(0);
            assertEquals("Monday", ((android.widget.TextView) monday.findViewById(R.id.day)).getText().toString());
            assertTrue(((android.widget.TextView) monday.findViewById(R.id.hour)).getText().toString().startsWith("08:00")); // 08:00-20:00
            app.navigator.onBackPressed();
            app.await(DetailsFragment.class);

            assertEquals(3, ((ndrive.ThumbnailsRow) details.adapter.getItem(photos)).items.size()); // the business's photos
            AppDriver.fingerTap(details.miniHeaderCard); // maximized, a finger on the photos' "View all" opens the business's page
            android.view.View photosRow = details.detailsList.getLayoutManager().findViewByPosition(photos);
            details.scrollView.scrollTo(0, photosRow.getTop());
            AppDriver.fingerTap(photosRow.findViewById(R.id.other_text));
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(page != null && Intent.ACTION_VIEW.equals(page.getAction()));
            android.view.View reviewsHeader = details.detailsList.getLayoutManager().findViewByPosition(photos + 1); // the reviews' header, after the photos: a finger on it opens the page too
            details.scrollView.scrollTo(0, reviewsHeader.getTop());
            AppDriver.fingerTap(reviewsHeader.findViewById(R.id.title_text));
            assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            android.view.View review = details.detailsList.getLayoutManager().findViewByPosition(photos + 2); // a finger on its review opens the review's page
            details.scrollView.scrollTo(0, review.getTop());
            AppDriver.fingerTap(review.findViewById(R.id.review_text));
            assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            phone.clickListener.onClick(details.getView()); // the business's phone has its row, which dials it
            assertEquals("tel:+351 21 346 0579", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
            details.getView().findViewById(R.id.thumbnail).performClick(); // the first photo opens full screen, counted among the three
            assertEquals("1 / 3", ((FullScreenImageFragment) app.await(FullScreenImageOverlayFragment.class)).screenNumber.getText().toString());
        }
    }

    /** A Yelp review's time (Pacific time, 2024-05-01 12:00 in the stand-in) shows as the day it was on a device in Auckland. */
    @Test
    public void onlinePlaceReviewShowsItsDayInTheDevicesTimeZone() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        try (com.sysator.stubs.places.YelpPlacesServer server = new com.sysator.stubs.places.YelpPlacesServer()) {
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Pacific/Auckland"));
            AppDriver app = new AppDriver();
            GeoPoint2 place = cafeNicola(app.component);
            DetailsFragment details = (DetailsFragment) app.show(DetailsFragment.class, DetailsFragment.newArguments(place, false, false));
            ndrive.Review review = null;
            for (int tries = 0; tries < 50 && review == null; tries++) {
                AppDriver.settle();
                for (int i = 0; details.adapter != null && i < details.adapter.getItemCount(); i++) {
                    Object row = details.adapter.getItem(i);
                    if (row instanceof com.sysator.ui.common.lists.adapter_delegate.ReviewItemAdapterDelegate.ReviewItem) review = ((com.sysator.ui.common.lists.adapter_delegate.ReviewItemAdapterDelegate.ReviewItem) row).review;
                }
            }
            assertEquals("May 2, 2024", java.text.DateFormat.getDateInstance().format(review.date)); // as the review's row shows it
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** A street the engine found by its name: its details' address row lists the streets crossing it, and opens them. */
    @Test
    public void streetShowsItsCrossingStreets() throws InterruptedException {
        AppDriver app = new AppDriver();
        app.component.cor3SearchServiceProvider.get().start(); // as the boot does once the base maps are loaded
        List<List<GeoPoint2>> found = new ArrayList<>();
        ndrive.Observable2.toRx(app.component.cor3SearchServiceProvider.get().searchByCategory(new ndrive.GeoPoint3(-9.1410, 38.7110), "rua garrett", 20, 40))
                .subscribe(found::add, Throwable::printStackTrace);
        GeoPoint2 street = null;
        for (int i = 0; i < 50 && street == null; i++) {
            AppDriver.settle();
            Thread.sleep(100);
            for (GeoPoint2 place : found.isEmpty() ? new ArrayList<GeoPoint2>() : found.get(found.size() - 1)) if (place instanceof ndrive.RoadSegment) street = place;
        }
        assertEquals("Rua Garrett", street.getName());

        DetailsFragment details = (DetailsFragment) app.show(DetailsFragment.class, DetailsFragment.newArguments(street, false, false));
        AddressAdapterDelegate.AddressItem address = null;
        for (int tries = 0; tries < 50 && (address == null || !address.hasCrossings); tries++) {
            AppDriver.settle();
            for (int i = 0; details.adapter != null && i < details.adapter.getItemCount(); i++) {
                if (details.adapter.getItem(i) instanceof AddressAdapterDelegate.AddressItem) address = (AddressAdapterDelegate.AddressItem) details.adapter.getItem(i);
            }
        }
        android.view.View button = details.getView().findViewById(R.id.crossings_button); // the address row's button, as a user taps it
        assertTrue(button.isShown() && button.getHeight() > 0);
        button.performClick();
        CrossingStreetsFragment crossings = (CrossingStreetsFragment) app.await(CrossingStreetsFragment.class);
        AppDriver.settle();
        assertTrue(crossings.toolbar.getTop() < crossings.streetName.getTop() && crossings.streetName.getTop() < crossings.recyclerView.getTop()); // the title bar, then the street, above its crossings
        List<String> names = new ArrayList<>();
        for (GeoPoint2 crossing : ((ndrive.ItemAdapter<GeoPoint2>) crossings.recyclerView.getAdapter()).items) names.add(crossing.getName());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("Rua Serpa Pinto", "Rua Ivens", "Rua Nova do Almada")), new java.util.HashSet<>(names));
        assertEquals("Rua Garrett", crossings.streetName.getText().toString());
    }

    /** Maximized (its mini header tapped), the Up arrow at the top minimizes the details; minimized, the Up arrow at the top leaves them. */
    @Test
    public void upMinimizesTheDetailsThenLeavesThem() {
        AppDriver app = new AppDriver();
        DetailsFragment details = (DetailsFragment) app.show(DetailsFragment.class, DetailsFragment.newArguments(AppDriver.place("Rossio", -9.14, 38.71), false, false));
        AppDriver.settle();
        AppDriver.fingerTap(details.miniHeaderCard);
        assertTrue(details.maximized);
        android.view.View up = details.toolbar.getChildAt(1); // the big bar's Up arrow, after its title
        AppDriver.fingerTap(up);
        assertFalse(details.maximized);
        AppDriver.fingerTap(details.minimizedToolbar.getChildAt(0)); // minimized, the Up arrow at the top is the minimized bar's (the big bar slid off)
        assertFalse(app.navigator.getTopFragment() instanceof DetailsFragment);
    }

    /** Opened and left again and again, the details give back the background threads their work took: none piles up. */
    @Test
    public void detailsOpenedAgainAndAgainLeaveNoThreadsBehind() {
        AppDriver app = new AppDriver();
        int[] threads = new int[5];
        for (int i = 0; i < threads.length; i++) {
            app.show(DetailsFragment.class, DetailsFragment.newArguments(AppDriver.place("Rossio", -9.14, 38.71), false, false));
            app.navigator.getTopFragment().requireActivity().onBackPressed(); // the device's Back
            AppDriver.settle();
            for (Thread thread : Thread.getAllStackTraces().keySet()) if (thread.getName().startsWith("RxIoScheduler-")) threads[i]++;
        }
        assertTrue(java.util.Arrays.toString(threads), threads[4] < threads[1] + 6); // a worker still ending may take one more; kept, they grew 6 a round
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void longPlaceNameFitsTheToolbar() {
        AppDriver app = new AppDriver();
        String name = "Restaurante Tradicional Portugues O Cantinho do Bairro Alto de Lisboa e Sala de Eventos";
        DetailsFragment details = (DetailsFragment) app.show(DetailsFragment.class, DetailsFragment.newArguments(
                new ndrive.CoordinateSearchResult(name, name, name, null, new ndrive.GeoPoint3(-9.1424, 38.7107), null, null, null, "Rua Garrett 120", null), false, false));
        AppDriver.settle();
        assertEquals(name, details.toolbarTitle.getText().toString());
        // the toolbar's title keeps to its bar: no line is cut off by the bar's height
        assertTrue(details.toolbarTitle.getLayout().getHeight() <= details.toolbarTitle.getHeight());
    }

    /** A description row reused from a short text for a long one offers See more again (the short one hid it). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void aDescriptionRowReusedForALongTextOffersSeeMore() {
        AppDriver app = new AppDriver();
        com.sysator.ui.common.lists.adapter_delegate.DescriptionAdapterDelegate delegate = new com.sysator.ui.common.lists.adapter_delegate.DescriptionAdapterDelegate();
        android.widget.FrameLayout list = new android.widget.FrameLayout(app.navigator.getTopFragment().requireContext());
        com.sysator.ui.common.lists.adapter_delegate.DescriptionAdapterDelegate.VH row = (com.sysator.ui.common.lists.adapter_delegate.DescriptionAdapterDelegate.VH)
                delegate.createViewHolder(android.view.LayoutInflater.from(list.getContext()).inflate(R.layout.details_description, list, false));
        list.addView(row.itemView);
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 400; i++) longText.append("A long description line. ");
        for (String text : new String[] {"Short.", longText.toString()}) {
            delegate.bindViewHolder(row, new com.sysator.ui.common.lists.adapter_delegate.DescriptionAdapterDelegate.DescriptionItem(R.string.details_description_lbl, 0, null,
                    R.string.details_see_more_btn, R.string.details_see_less_btn, null, text, true));
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 480, list.getMeasuredHeight());
            assertEquals(text.length() < 10 ? android.view.View.GONE : android.view.View.VISIBLE, row.other.getVisibility());
        }
    }

    /** Back from the background (stopped and started, its view kept), the details screen is told once more that it is ready. */
    @Test
    public void detailsBackFromTheBackgroundAreToldAgainThatTheyAreReady() {
        AppDriver app = new AppDriver();
        DetailsFragment details = (DetailsFragment) app.show(DetailsFragment.class, DetailsFragment.newArguments(AppDriver.place("Rossio", -9.14, 38.71), false, false));
        AppDriver.settle();
        int[] told = {0};
        details.addLifecycleCallback(new ndrive.FragmentCallbacksAdapter() {
            @Override
            public void onLowMemory(com.sysator.ui.common.fragments.BaseFragment fragment) {
                told[0]++;
            }
        });
        AppDriver.device.pause().stop().start().resume();
        AppDriver.settle();
        assertEquals(1, told[0]);
    }
}
