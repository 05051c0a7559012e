package com.sysator.ui.store;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Restore purchases, from the store front page's last row: the screen asks Play Billing for the earlier purchases; it
 * answers unpaid, so the error is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StoreFrontPageTest.RegisteredDevice.class)
public class RestorePurchasesTest {

    @Test
    public void restoringShowsThatNothingWasRestored() {
        AppDriver app = new AppDriver();
        restoreRow(app).performClick();
        RestoreFragment screen = (RestoreFragment) app.await(RestoreFragment.class);
        for (int i = 0; i < 20 && screen.progressBar.getVisibility() == View.VISIBLE; i++) AppDriver.settle();

        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertEquals(screen.getString(R.string.restore_purchases_error_title), screen.titleText.getText().toString());
    }

    /** The restore screen covers the store: a finger on the store's rows beneath it opens nothing more. */
    @Test
    public void aTouchOnTheCoveredStoreOpensNothing() {
        AppDriver app = new AppDriver();
        View row = restoreRow(app);
        row.performClick();
        RestoreFragment screen = (RestoreFragment) app.await(RestoreFragment.class);
        AppDriver.fingerTap(row);
        assertEquals(screen, app.await(RestoreFragment.class));
    }

    /** The store front page's last row, Restore purchases, online and behind the licence step (which the store's pages wait for). */
    private static View restoreRow(AppDriver app) {
        AppDriver.online();
        AppDriver.licenceStep();
        RecyclerView list = ((StoreFragment) app.show(StoreFragment.class, null)).recyclerView;
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() == 0; i++) AppDriver.settle();
        return list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
    }
}
