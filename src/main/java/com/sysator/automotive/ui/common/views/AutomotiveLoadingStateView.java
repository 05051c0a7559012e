/*
 * Shows a spinner together with up to two text lines while something loads. The constructor
 * inflates the layout and binds the views. It then reads the spinner color, both texts and both
 * text colors from SharedHelpers.SPINNER_ROW_STYLEABLE and applies them through the same setters
 * offered to callers. Colors travel as theme attribute ids and are passed to
 * ViewUtils.resolveColor only outside edit mode.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NSpinner;

import ndrive.SharedHelpers;
import ndrive.ViewUtils;

public class AutomotiveLoadingStateView extends FrameLayout {

    @BindView(R.id.empty_state_primary_text)
    public TextView emptyStatePrimaryTextView;
    @BindView(R.id.empty_state_secondary_text)
    public TextView emptyStateSecondaryTextView;
    @BindView(R.id.spinner)
    public NSpinner spinner;
    @BindView(R.id.text_container)
    public View textContainer;

    public AutomotiveLoadingStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.automotive_loading_state_layout, this);
        // Binding must follow the inflate, because every setter below uses the bound views.
        ButterKnife.bind(this, this);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, SharedHelpers.SPINNER_ROW_STYLEABLE, 0, 0);
            // The defaults are theme attribute ids rather than colors, because each value is later
            // handed to ViewUtils.resolveColor.
            int spinnerColor = a.getResourceId(4, R.attr.automotive_primary_color);
            String primaryText = a.getString(0);
            String secondaryText = a.getString(2);
            int primaryTextColor = a.getResourceId(1, R.attr.automotive_primary_line_text_color);
            int secondaryTextColor = a.getResourceId(3, R.attr.automotive_secondary_line_text_color);
            a.recycle();
            if (!isInEditMode()) {
                spinner.setTint(ViewUtils.resolveColor(getContext(), spinnerColor));
            }
            // Unlike the spinner tint, the text setters run in edit mode too. There they apply the
            // text and visibility, and skip only the color.
            setPrimaryText(primaryText, primaryTextColor);
            setSecondaryText(secondaryText, secondaryTextColor);
        }
    }

    public final void setPrimaryText(String text, int attrColor) {
        // Null or empty text hides the line with GONE; the text is still set on the hidden view.
        emptyStatePrimaryTextView.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        emptyStatePrimaryTextView.setText(text);
        if (!isInEditMode()) {
            emptyStatePrimaryTextView.setTextColor(ViewUtils.resolveColor(getContext(), attrColor));
        }
    }

    public final void setSecondaryText(String text, int attrColor) {
        emptyStateSecondaryTextView.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        emptyStateSecondaryTextView.setText(text);
        if (!isInEditMode()) {
            emptyStateSecondaryTextView.setTextColor(ViewUtils.resolveColor(getContext(), attrColor));
        }
    }

    /**
     * 0 clears and hides the first line; any other id must be a valid string resource.
     */
    public void setFirstLine(int strResource) {
        if (strResource != 0) {
            setFirstLine(getContext().getResources().getString(strResource));
        } else {
            setFirstLine((String) null);
        }
    }

    public void setSecondLine(int strResource) {
        if (strResource != 0) {
            setSecondLine(getContext().getResources().getString(strResource));
        } else {
            setSecondLine((String) null);
        }
    }

    public void setFirstLine(String text) {
        setPrimaryText(text, R.attr.automotive_primary_line_text_color);
    }

    public void setSecondLine(String text) {
        setSecondaryText(text, R.attr.automotive_secondary_line_text_color);
    }
}
