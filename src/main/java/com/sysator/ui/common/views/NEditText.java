/*
 * The app's text field: an AppCompat edit text that can take the focus and raise the soft
 * keyboard for itself.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class NEditText extends AppCompatEditText {

    public NEditText(Context context) {
        super(context);
    }

    public NEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Moves the focus here and asks the input method to show its keyboard for this field.
     */
    public void showKeyboard() {
        requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(this, 0);
        }
    }

    public void focusInput() {
        showKeyboard();
    }
}
