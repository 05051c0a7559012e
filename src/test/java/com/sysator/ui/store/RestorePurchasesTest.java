package com.sysator.ui.store;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Restore purchases: the screen asks Play Billing for the earlier purchases; it answers unpaid, so the error is shown. */
@RunWith(RobolectricTestRunner.class)
public class RestorePurchasesTest {

    @Test
    public void restoringShowsThatNothingWasRestored() {
        AppDriver app = new AppDriver();
        RestoreFragment screen = (RestoreFragment) app.show(RestoreFragment.class, null);
        for (int i = 0; i < 20 && screen.progressBar.getVisibility() == View.VISIBLE; i++) AppDriver.settle();

        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertEquals(screen.getString(R.string.restore_purchases_error_title), screen.titleText.getText().toString());
    }
}
