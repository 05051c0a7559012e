package com.sysator.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sysator.app.AppDriver;
import com.sysator.libmi9.liblicensing.objects.LicenseState;
import com.sysator.libmi9.liblicensing.objects.PackageOffer;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.store.StoreOfferDetailsFragment;

import java.util.Collections;
import java.util.List;

import ndrive.SubscriptionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The traffic layer button and the traffic trial dialog. */
@RunWith(RobolectricTestRunner.class)
public class TrafficTrialTest {

    @Test
    public void noTrafficOfferWithoutLicenceAndTheLastWeekWarningMarksTheTrial() {
        MainActivity activity = MapViewerTest.startWithMap();
        MapViewerFragment map = MapViewerTest.find(activity.getSupportFragmentManager(), MapViewerFragment.class);
        // The licensing library refuses: the traffic button finds no trial offer, so no dialog opens.
        map.trafficLayerBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MapViewerTest.find(activity.getSupportFragmentManager(), TrafficWarningDialogFragment.class));

        // The presenter's offer for a trial in its last week (the state a licensed trial reports) opens the warning.
        ProductOffer offer = new PackageOffer(1, "Traffic", "", ProductOffer.OfferType.SERVICE, "T", ProductOffer.GroupType.TRAFFIC,
                Collections.emptyList(), Collections.emptyList(), new LicenseState(LicenseState.LicenseType.TRIAL, false, 30, 23), true);
        map.showProductOffer(SubscriptionManager.SubscriptionState.LAST_WEEK, offer);
        shadowOf(Looper.getMainLooper()).idle();

        TrafficWarningDialogFragment dialog = MapViewerTest.find(activity.getSupportFragmentManager(), TrafficWarningDialogFragment.class);
        assertNotNull(dialog);
        assertEquals(View.VISIBLE, dialog.message.getVisibility());
        assertTrue(activity.startupFlow.mapService.purchaseState.read());

        // OK opens the store's traffic offer screen, and its lookup of the traffic offers lets no error escape (the
        // refused licence never answers it, so the screen keeps loading).
        List<Throwable> errors = AppDriver.undeliverableErrors(() -> {
            dialog.onConfirm();
            for (int i = 0; i < 8; i++) AppDriver.settle();
        });
        assertNotNull(MapViewerTest.find(activity.getSupportFragmentManager(), StoreOfferDetailsFragment.class));
        assertEquals(Collections.emptyList(), errors);
    }
}
