/*
 * The search box of the toolbars and search screens: a text field whose owner raises the
 * keyboard when a search opens.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

public class SearchEditText extends NEditText {

    public SearchEditText(Context context) {
        super(context);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
