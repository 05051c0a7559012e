package com.sysator.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ndrive.ClassPresenterFactory;
import ndrive.CombinedOffer;
import ndrive.PresenterLifecycleDelegate;
import ndrive.UiState;

/** Map updates: the updates screen's presenter lists the installed offers with an update (none here: no map is installed). */
@RunWith(RobolectricTestRunner.class)
public class StoreUpdatesTest {

    @Test
    public void theUpdatesScreenListsTheOffersWithAnUpdate() throws Exception {
        ndrive.DaggerAppComponent component = (ndrive.DaggerAppComponent) com.sysator.app.Application.component;
        // the boot's licence step (its licensing library refuses), which starts the licensing library
        component.licenseServiceProvider.get().verify(component.storageServiceProvider.get().getProductsPath());
        UpdatesPresenter presenter = new PresenterLifecycleDelegate<UpdatesPresenter>(
                new ClassPresenterFactory(UpdatesPresenter.class)).get();
        List<UiState<List<CombinedOffer>>> shown = new ArrayList<>();
        presenter.takeView((UpdatesPresenter.UpdatesView) shown::add);
        for (int i = 0; i < 100 && (shown.isEmpty() || shown.get(shown.size() - 1) instanceof UiState.Loading); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        UiState<List<CombinedOffer>> last = shown.get(shown.size() - 1);
        assertTrue(String.valueOf(shown), last instanceof UiState.Content);
        assertEquals(0, last.getContent().size());
    }
}
