package com.sysator.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sysator.app.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reporting an accident sends one report and shows the accident result. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    @Test
    public void accidentReportIsSentAndShown() {
        AppDriver app = new AppDriver();
        ReportsFragment reports = (ReportsFragment) app.show(ReportsFragment.class, null);
        reports.onReportAccidentClicked();
        AppDriver.settle();
        assertTrue(reports.reportSent);
        assertEquals(View.VISIBLE, reports.reportAccidentResultView.getVisibility());
    }
}
