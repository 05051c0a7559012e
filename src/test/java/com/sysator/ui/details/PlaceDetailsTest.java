package com.sysator.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;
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
 * contact of it (the phone row's click) dials the number; the engine's details add its contact rows.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceDetailsTest {
    @Test
    public void enginePlaceShowsItsAddressAndItsPhoneDials() throws InterruptedException {
        AppDriver app = new AppDriver();
        app.component.cor3SearchServiceProvider.get().start(); // as the boot does once the base maps are loaded
        app.component.favoritesServiceProvider.get().init();
        List<GeoPoint2> found = new ArrayList<>();
        ndrive.ResultStream.toRx(app.component.cor3SearchServiceProvider.get().get("1")).subscribe(found::add, Throwable::printStackTrace);
        for (int i = 0; i < 50 && found.isEmpty(); i++) { AppDriver.settle(); Thread.sleep(100); } // the engine answers on its own thread
        assertEquals("Cafe A Brasileira", found.get(0).getName());

        DetailsFragment details = (DetailsFragment) app.show(DetailsFragment.class, DetailsFragment.newArguments(found.get(0), false, false));
        AddressAdapterDelegate.AddressItem address = null;
        for (int tries = 0; tries < 50 && address == null; tries++) {
            AppDriver.settle();
            for (int i = 0; details.adapter != null && i < details.adapter.getItemCount(); i++) {
                if (details.adapter.getItem(i) instanceof AddressAdapterDelegate.AddressItem) {
                    address = (AddressAdapterDelegate.AddressItem) details.adapter.getItem(i);
                }
            }
        }
        assertNotNull(address);
        assertTrue(address.title, address.title.contains("Rua Garrett 120"));

        details.getPresenter().handleResult(found.get(0), new Contact.Phone("+351213469541"));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+351213469541", dial.getDataString());

        // The actions row, laid out as the list lays it out (its view binding), opens the place's nearby places.
        android.view.View actions = layOut(details.adapter, details.detailsList, ndrive.ActionsAdapterDelegate.Item.class);
        assertEquals(details.getString(R.string.nearby_places_menu_btn), ((android.widget.TextView) actions.findViewById(R.id.title_text)).getText().toString());
        actions.performClick();
        assertEquals(com.sysator.ui.near_by.NearByFragment.class, app.await(com.sysator.ui.near_by.NearByFragment.class).getClass());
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

    @Test
    public void enginesDetailsShowThePlacesContacts() throws InterruptedException {
        AppDriver app = new AppDriver();
        app.component.cor3SearchServiceProvider.get().start();
        app.component.favoritesServiceProvider.get().init();
        List<GeoPoint2> found = new ArrayList<>();
        ndrive.ResultStream.toRx(app.component.cor3SearchServiceProvider.get().get("2")).subscribe(found::add, Throwable::printStackTrace);
        for (int i = 0; i < 50 && found.isEmpty(); i++) { AppDriver.settle(); Thread.sleep(100); }

        DetailsFragment details = (DetailsFragment) app.show(DetailsFragment.class, DetailsFragment.newArguments(found.get(0), false, false));
        List<String> contacts = new ArrayList<>();
        for (int tries = 0; tries < 50 && contacts.size() < 2; tries++) {
            AppDriver.settle();
            contacts.clear();
            for (int i = 0; details.adapter != null && i < details.adapter.getItemCount(); i++) {
                Object row = details.adapter.getItem(i);
                if (row instanceof IconAndStringAdapterDelegate.IconStringRowData) {
                    IconAndStringAdapterDelegate.IconStringRowData contact = (IconAndStringAdapterDelegate.IconStringRowData) row;
                    if (contact.iconRes == R.drawable.ic_phone || contact.iconRes == R.drawable.ic_web) contacts.add(String.valueOf(contact.titleText));
                }
            }
        }
        assertEquals(java.util.Arrays.asList("+351213637423", "https://pasteisdebelem.pt"), contacts);
    }
}
