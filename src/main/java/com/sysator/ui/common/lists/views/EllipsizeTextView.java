/*
 * Text view that reports after each layout pass whether its text was cut off, through an optional
 * listener set with setOnEllipsizeListener.
 */
package com.sysator.ui.common.lists.views;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EllipsizeTextView extends AppCompatTextView {

    public OnEllipsizeListener ellipsizeListener;

    @Override
    public final void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        // Text counts as cut off when the last line has ellipsized characters or there are more
        // lines than getMaxLines allows; with no layout yet, or zero lines, the listener receives
        // false.
        boolean isEllipsize = false;
        Layout layout = getLayout();
        if(layout!=null) {
            final int lines = layout.getLineCount();
            if(lines>0) {
                isEllipsize = layout.getEllipsisCount(lines-1)>0 || lines > getMaxLines();
            }
        }
        if(ellipsizeListener!=null){
            ellipsizeListener.onEllipsize(isEllipsize);
        }
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEllipsizeListener(OnEllipsizeListener ellipsizeListener){
        this.ellipsizeListener = ellipsizeListener;
    }

    public interface OnEllipsizeListener{
        void onEllipsize(boolean isEllipsize);
    }
}
