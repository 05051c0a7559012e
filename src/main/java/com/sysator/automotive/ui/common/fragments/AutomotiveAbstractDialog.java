/*
 * Base of the automotive dialogs. A subclass gives its layout through getLayoutResId2 and lists its
 * answers as Options; each option becomes one button in a container row, and a tap on it calls
 * finishWithResult with the option's subLabel and its index, which by default closes the dialog.
 * showOptions fills the dialog_container_for_buttons row that the base binding keeps. As the
 * phone's dialogs (NDialogFragment), it is a LifecycleListener: shown over the screen below, which
 * keeps its view and state for the answer.
 */
package com.sysator.automotive.ui.common.fragments;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysator.ui.common.fragments.BaseFragment;

import java.util.List;

import ndrive.DialogButtonClickListener;

public abstract class AutomotiveAbstractDialog extends BaseFragment implements BaseFragment.LifecycleListener {

    /**
     * One answer of the dialog: label is the button text, subLabel the result handed to
     * finishWithResult (null for a plain cancel).
     */
    public static final class Option {
        public final String label;
        public final String subLabel;

        public Option(String label, String subLabel) {
            this.label = label;
            this.subLabel = subLabel;
        }
    }

    public LinearLayout containerForOptions;

    public abstract int getLayoutResId2();

    @Override
    public int getLayoutResId() {
        return getLayoutResId2();
    }

    public void showOptions(List<Option> options) {
        populateOptions(containerForOptions, options);
    }

    /**
     * Replaces the container's children with one button per option, in list order, sharing the
     * row's width equally.
     */
    public void populateOptions(LinearLayout container, List<Option> options) {
        container.removeAllViews();
        for (int i = 0; i < options.size(); i++) {
            Option option = options.get(i);
            TextView button = new TextView(container.getContext());
            button.setText(option.label);
            button.setGravity(Gravity.CENTER);
            button.setClickable(true);
            button.setFocusable(true);
            button.setOnClickListener(new DialogButtonClickListener(this, option, i));
            container.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
        }
    }

    public void finishWithResult(String result, int index) {
        requestDismiss();
    }
}
