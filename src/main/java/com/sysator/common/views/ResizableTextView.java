/*
 * A text view that shrinks its text until it fits its width and line limit, through a
 * TextAutoFitter switched on when the view is built.
 */
package com.sysator.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ResizableTextView extends AppCompatTextView {
    public final TextAutoFitter autoFitter;

    public ResizableTextView(Context context) {
        this(context, null);
    }

    public ResizableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ResizableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        autoFitter = new TextAutoFitter(this).setEnabled(true);
    }
}
