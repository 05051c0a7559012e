package com.sysator.ui.main;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.sysator.app.AppDriver;

import ndrive.DispatchingAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map's updates notice follows the store's offers with an update. */
@RunWith(RobolectricTestRunner.class)
public class MapUpdatesNoticeTest {

    @Test
    public void noticeIsHiddenWithoutUpdatesAndShownWithThem() {
        AppDriver app = new AppDriver();
        AppDriver.licenceStep(); // past the base-map check, as StoreUpdatesTest does
        MapViewerFragment map = (MapViewerFragment) app.show(MapViewerFragment.class, null);
        // No map is installed (the licensing library refuses): the store lists no offer with an update.
        for (int i = 0; i < 20 && map.updatesNotification.getVisibility() != View.GONE; i++) AppDriver.settle();
        assertEquals(View.GONE, map.updatesNotification.getVisibility());

        // The map's own consumer of that stream, handed "there are updates".
        new DispatchingAction(map, 7).accept(true);
        assertEquals(View.VISIBLE, map.updatesNotification.getVisibility());
    }
}
