/*
 * Lays out a single-line TextView with 40 px text in a fixed box. It checks that the auto-fitter
 * shrinks text wider than the box until the text measures within it, calls its size listeners
 * once, and puts the 40 px size back when disabled. Native graphics mode gives real text
 * measurements, and the width assertions depend on them.
 */
package com.sysator.common.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.method.SingleLineTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextAutoFitterTest {

    /**
     * Exact measure and layout give the view its final width and 100 px height before the fitter
     * reads them.
     */
    private TextView laidOut(String text, int width) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setTransformationMethod(SingleLineTransformationMethod.getInstance());
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40f);
        view.setText(text);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 100);
        return view;
    }

    @Test
    public void shrinksTooWideTextAndRestoresItWhenDisabled() {
        TextView view = laidOut("a long street name that cannot fit", 120);
        TextAutoFitter fitter = new TextAutoFitter(view);
        int[] heard = {0};
        // The fitter's listener field is given a new list here before the counting listener is
        // added.
        fitter.sizeChangeListeners = new java.util.ArrayList<>();
        fitter.sizeChangeListeners.add(() -> heard[0]++);

        fitter.setEnabled(true);

        assertTrue(view.getTextSize() < 40f);
        // At the shrunk size, the text's measured width must be at most the 120 px box.
        assertTrue(view.getPaint().measureText(view.getText().toString()) <= 120);
        assertEquals(1, heard[0]);

        fitter.setEnabled(false);
        assertEquals(40f, view.getTextSize(), 0f);
    }

    @Test
    public void leavesTextThatFitsAtItsSize() {
        // "A1" at 40 px is far narrower than 600 px, so the size must stay exactly 40.
        TextView view = laidOut("A1", 600);
        new TextAutoFitter(view).setEnabled(true);
        assertEquals(40f, view.getTextSize(), 0f);
    }
}
