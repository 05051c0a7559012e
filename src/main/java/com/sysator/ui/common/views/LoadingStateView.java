/*
 * Shows an NSpinner above up to two lines of text. The constructor inflates and binds the views,
 * then reads from XML the tint, both texts, their color attributes and a landscape flag. It sets
 * the text container's visibility from the current orientation. Each line hides itself with GONE
 * when its text is empty. Colors are kept as theme attributes and resolved through ViewUtils only
 * outside edit mode. The int overloads load string resources and the String overloads pass text
 * through; both use the default color attribute for their line.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysator.oimapas.R;

import ndrive.SharedHelpers;
import ndrive.ViewUtils;

/**
 * Loading state view: a spinner with up to two optional lines of text, configured from XML.
 */
public class LoadingStateView extends FrameLayout {

    @BindView(R.id.spinner)
    public NSpinner spinner;

    @BindView(R.id.empty_state_primary_text)
    public TextView emptyStatePrimaryTextView;

    @BindView(R.id.empty_state_secondary_text)
    public TextView emptyStateSecondaryTextView;

    @BindView(R.id.text_container)
    public View textContainer;

    public LoadingStateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.loading_state_layout, this);
        ButterKnife.bind(this, this);

        // Stays false when attrs is null, so the orientation rule below still runs with this
        // default.
        boolean secondLineTextGoneInLandscape = false;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, SharedHelpers.SECOND_LINE_STYLEABLE, 0, 0);

            // The tint and text colors are kept as attribute ids and resolved later, with theme
            // attributes such as R.attr.primary_color as defaults.
            int tint = typedArray.getResourceId(5, R.attr.primary_color);
            String firstLineTextValue = typedArray.getString(0);
            String secondLineTextValue = typedArray.getString(3);
            int firstLineTextColor =
                    typedArray.getResourceId(1, R.attr.primary_line_text_color);
            int secondLineTextColor =
                    typedArray.getResourceId(4, R.attr.secondary_line_text_color);
            secondLineTextGoneInLandscape =
                    typedArray.getBoolean(2, false);

            // Recycled before the setters run, because every value needed has already been copied
            // into locals.
            typedArray.recycle();

            // Tint resolution is skipped in edit mode, so the spinner keeps its own tint there.
            if (!isInEditMode()) {
                spinner.setTint(ViewUtils.resolveColor(getContext(), tint));
            }

            setFirstLineText(firstLineTextValue, firstLineTextColor);
            setSecondLineText(secondLineTextValue, secondLineTextColor);
        }

        boolean isLandscape = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Trace: in landscape with the flag false, the container becomes GONE. With the flag true,
        // or in portrait, it is VISIBLE.
        textContainer.setVisibility(isLandscape && !secondLineTextGoneInLandscape ? GONE : VISIBLE);
    }

    /**
     * Null or empty text sets GONE so the line takes no space. The text is still set, so null also
     * clears any old text.
     */
    public final void setFirstLineText(String text, @AttrRes int colorAttr) {
        emptyStatePrimaryTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        emptyStatePrimaryTextView.setText(text);
        if (!isInEditMode()) {
            emptyStatePrimaryTextView.setTextColor(ViewUtils.resolveColor(getContext(), colorAttr));
        }
    }

    public final void setSecondLineText(String text, @AttrRes int colorAttr) {
        emptyStateSecondaryTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        emptyStateSecondaryTextView.setText(text);
        if (!isInEditMode()) {
            emptyStateSecondaryTextView.setTextColor(ViewUtils.resolveColor(getContext(), colorAttr));
        }
    }

    /**
     * Sets the first line in the empty state using the resource id
     * Be aware of not using an non-existing resource id
     *
     * @param resourceId of the string to be used
     */
    public void setFirstLine(@StringRes int resourceId) {
        // An id of 0 means no string: it hides the line through the null-text path instead of
        // calling getString.
        if (resourceId != 0) {
            String text = getContext().getResources().getString(resourceId);
            setFirstLineText(text, R.attr.primary_line_text_color);
        } else {
            setFirstLineText(null, R.attr.primary_line_text_color);
        }
    }

    /**
     * Sets the second line in the empty state using the resource id
     * Be aware of not using an non-existing resource id
     *
     * @param resourceId of the string to be used
     */
    public void setSecondLine(@StringRes int resourceId) {
        if (resourceId != 0) {
            String text = getContext().getResources().getString(resourceId);
            setSecondLineText(text, R.attr.secondary_line_text_color);
        } else {
            setSecondLineText(null, R.attr.secondary_line_text_color);
        }
    }

    /**
     * Uses the default first-line color attribute; passing null or empty hides the line.
     */
    public void setFirstLine(String firstLine) {
        setFirstLineText(firstLine, R.attr.primary_line_text_color);
    }

    public void setSecondLine(String secondLine) {
        setSecondLineText(secondLine, R.attr.secondary_line_text_color);
    }
}
