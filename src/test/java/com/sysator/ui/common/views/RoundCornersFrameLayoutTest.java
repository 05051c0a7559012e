/*
 * Checks that a RoundCornersFrameLayout given only a 40px bottom-left radius clips its drawn child
 * at that corner alone. A 100x100 red child is laid out and drawn into a bitmap using native
 * graphics, and then pixels near three corners are sampled.
 */
package com.sysator.ui.common.views;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.sysator.oimapas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A frame given a bottom-left corner radius alone rounds that corner and leaves the bottom-right one square. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the clip drawn
public class RoundCornersFrameLayoutTest {
    @Test
    public void aBottomLeftRadiusRoundsTheBottomLeftCorner() {
        RoundCornersFrameLayout frame = new RoundCornersFrameLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.bottomLeftCornerRadius, "40px").build());
        View content = new View(frame.getContext());
        content.setBackgroundColor(Color.RED);
        frame.addView(content);
        // Exact 100x100 specs make the frame, and its default match-parent child, fill the whole
        // bitmap, so every unclipped pixel reads red.
        frame.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 100, 100);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(drawn));
        // The point (1, 98) is about 54px from the arc's centre at (40, 60), which is beyond the
        // 40px radius, so it is clipped and stays transparent. The points (98, 98) and (1, 1) lie
        // in square corners.
        assertEquals(Color.TRANSPARENT, drawn.getPixel(1, 98));
        assertEquals(Color.RED, drawn.getPixel(98, 98));
        assertEquals(Color.RED, drawn.getPixel(1, 1));
    }
}
