/*
 * Stand-in for the PhotoView library (not served by any registry here): a plain ImageView that
 * can be inflated from layouts; it does no zooming, so setZoomable only records whether zoom was
 * asked for.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private boolean zoomable = true;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }
}
