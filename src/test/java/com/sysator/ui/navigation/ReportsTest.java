package com.sysator.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sysator.app.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reporting an accident sends one report and shows the accident result; the report's end is announced. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    @Test
    public void accidentReportIsSentAndShown() {
        AppDriver app = new AppDriver();
        ReportsFragment reports = (ReportsFragment) app.show(ReportsFragment.class, null);
        io.reactivex.rxjava3.subscribers.TestSubscriber<Void> ended = ndrive.Observable2.toRx(((ndrive.DefaultReportScheduler) reports.speedCamera).reportSubject).test();
        reports.onReportAccidentClicked();
        AppDriver.settle();
        ended.awaitCount(1); // the request ends (this device holds no web-api config), and its end is signalled
        assertTrue(reports.reportSent);
        assertEquals(View.VISIBLE, reports.reportAccidentResultView.getVisibility());
        assertEquals(View.GONE, reports.reportPoliceResultView.getVisibility()); // only the sent report's result
        ended.assertValueCount(1);
    }

    @Test
    public void theResultClosesAfterTheAppComesBack() throws InterruptedException {
        AppDriver app = new AppDriver();
        ReportsFragment reports = (ReportsFragment) app.show(ReportsFragment.class, null);
        reports.onReportAccidentClicked();
        AppDriver.device.pause().stop(); // Home (or the screen off) while the result shows
        Thread.sleep(2500); // the result's time on screen passes in the background
        AppDriver.device.start().resume();
        Thread.sleep(2500);
        for (int i = 0; i < 3; i++) AppDriver.settle();
        assertFalse(app.navigator.getTopFragment() instanceof ReportsFragment);
    }
}
