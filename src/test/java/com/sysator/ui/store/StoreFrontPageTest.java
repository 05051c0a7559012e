package com.sysator.ui.store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ndrive.ClassPresenterFactory;
import ndrive.PresenterLifecycleDelegate;
import ndrive.StoreFrontPage;
import ndrive.UiState;

/**
 * The store's front page: once the licences are synced its presenter loads the page and shows how it went. The
 * catalogue's address comes with the device registration, which its server refuses: the page shows its error state.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreFrontPageTest {

    @Test
    public void theFrontPageLoadShowsItsOutcome() throws Exception {
        ndrive.DaggerAppComponent component = (ndrive.DaggerAppComponent) com.sysator.app.Application.component;
        // the boot's licence step (its licensing library refuses), which starts the licensing library
        component.licenseServiceProvider.get().verify(component.storageServiceProvider.get().getProductsPath());
        FrontPagePresenter presenter = new PresenterLifecycleDelegate<FrontPagePresenter>(
                new ClassPresenterFactory(FrontPagePresenter.class)).get();
        List<UiState<StoreFrontPage>> shown = new ArrayList<>();
        presenter.takeView((FrontPagePresenter.FrontPageView) shown::add);
        for (int i = 0; i < 100 && !(!shown.isEmpty() && shown.get(shown.size() - 1) instanceof UiState.Error); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(String.valueOf(shown), shown.get(shown.size() - 1) instanceof UiState.Error);
    }
}
