package com.sysator.ui.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ndrive.AppInfo;
import ndrive.CombinedOffer;

/**
 * Onboarding's slides for the chosen map: the last slide names the map and follows its install, which (the licence
 * not knowing the map) buys it first; Play Billing answers unpaid, so the slide shows the failed install.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardSlidesTest {

    @Test
    public void theLastSlideShowsTheChosenMapsFailedInstall() throws Exception {
        AppDriver app = new AppDriver();
        AppInfo map = AppInfo.fromJson(new JSONObject("{\"info\":{\"type\":\"map\",\"id\":101,\"name\":\"Portugal\"},"
                + "\"sale_options\":[{\"type\":\"PAID\",\"id\":\"s1\",\"inapp_product_id\":\"map_101\",\"install_type\":\"PAID\"}]}"), false);
        AppDriver.licenceStep(); // then the install the map selector starts
        app.component.downloadsServiceProvider.get().install(new CombinedOffer(map, null));
        Bundle args = new Bundle();
        args.putSerializable("offer", map);
        OnboardSlidesFragment slides = (OnboardSlidesFragment) app.show(OnboardSlidesFragment.class, args);
        assertTrue(slides.viewPager.getHeight() > 0); // the slides (their texts) have room on a phone, next to the decorations
        slides.viewPager.beginFakeDrag();
        slides.viewPager.fakeDragBy(-slides.viewPager.getWidth() / 2f); // a finger halfway to the second slide: the first one's text fades out
        assertEquals(0.5f, ((ndrive.OnboardSlide1) slides.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0")).text.getAlpha(), 0.01f);
        slides.viewPager.endFakeDrag();
        for (int i = 0; i < 4; i++) {
            slides.onArrowNextClicked();
            AppDriver.settle();
        }
        ViewGroup dots = slides.pageIndicator.indicator.container; // one dot a slide, the shown slide's apart
        GradientDrawable first = (GradientDrawable) ((ImageView) dots.getChildAt(0)).getDrawable(), shown = (GradientDrawable) ((ImageView) dots.getChildAt(4)).getDrawable();
        assertTrue(shown != null && shown.getIntrinsicWidth() > 0);
        assertNotEquals(first.getColor().getDefaultColor(), shown.getColor().getDefaultColor());
        OnboardSlide5 last = null;
        for (androidx.fragment.app.Fragment page : slides.getChildFragmentManager().getFragments()) {
            if (page instanceof OnboardSlide5) last = (OnboardSlide5) page;
        }
        assertEquals("Portugal", last.mapName.getText().toString());
        for (int i = 0; i < 20 && last.layoutLoading.getVisibility() == View.VISIBLE; i++) AppDriver.settle();

        assertEquals(View.VISIBLE, last.layoutError.getVisibility());
        assertEquals(View.GONE, last.layoutLoading.getVisibility());
        assertEquals(View.GONE, last.layoutSuccess.getVisibility());
        assertFalse(last.progressBar.isShown()); // the bar sits in the hidden downloading layout
    }
}
