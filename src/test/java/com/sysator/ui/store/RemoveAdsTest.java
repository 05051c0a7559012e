/*
 * Drives the remove-ads dialog end to end: it builds an ad-removal offer with one paid sale
 * option, opens the dialog on top of the current screen, and waits for billing's answer. A
 * lifecycle callback keeps the dialog instance as it is created, so its result can still be read
 * after it has closed and left the stack.
 */
package com.sysator.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sysator.app.AppDriver;
import com.sysator.ui.common.fragments.FragmentNavigator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ndrive.AppInfo;
import ndrive.CombinedOffer;

/**
 * Remove ads: its dialog buys the ad-removal offer's sale option; Play Billing answers unavailable (unpaid), so the
 * dialog records the failure and closes without removing the ads.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

    @Test
    public void anUnpaidAdRemovalClosesTheDialog() throws Exception {
        AppDriver app = new AppDriver();
        AppInfo ads = AppInfo.fromJson(new JSONObject("{\"info\":{\"type\":\"ads\",\"id\":8,\"name\":\"No ads\"},"
                + "\"sale_options\":[{\"type\":\"PAID\",\"id\":\"s8\",\"inapp_product_id\":\"no_ads\",\"install_type\":\"PAID\"}]}"), false);

        List<RemoveAdsFragment> shown = new ArrayList<>();
        // The final true registers the callback recursively, so a dialog created in a child
        // fragment manager is caught too.
        app.navigator.getTopFragment().getParentFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle state) {
                        if (f instanceof RemoveAdsFragment) shown.add((RemoveAdsFragment) f);
                    }
                }, true);

        app.navigator.navigateTo(RemoveAdsFragment.class, RemoveAdsFragment.createArguments(new CombinedOffer(ads, null)),
                FragmentNavigator.TransitionMode.ON_TOP);
        // A null result means billing has not answered yet; the loop gives up after 20 settles.
        for (int i = 0; i < 20 && (shown.isEmpty() || shown.get(0).result == null); i++) AppDriver.settle();
        // One more settle lets the dismissal that follows the result finish before the top
        // fragment is checked.
        AppDriver.settle();

        assertEquals(Boolean.FALSE, shown.get(0).result);
        assertFalse(app.navigator.getTopFragment() instanceof RemoveAdsFragment);
    }
}
