/*
 * Shows an empty-state panel made of an optional image and up to two text lines, and hides each
 * part when it has nothing to show. init reads the image, both texts and both colors from XML and
 * sends them through the same setters that callers use later. The int overloads turn string
 * resource ids into text, and 0 means hide the line. Colors travel as theme attribute ids and go
 * to ViewUtils.resolveColor each time a line is set.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.StyleableAttributes;
import ndrive.BaseInflatedFrameLayout;
import ndrive.ViewUtils;

public class AutomotiveEmptyStateView extends BaseInflatedFrameLayout {
    @BindView(R.id.empty_state_image)
    public ImageView emptyStateImage;

    @BindView(R.id.empty_state_primary_text)
    public TextView emptyStatePrimaryTextView;

    @BindView(R.id.empty_state_secondary_text)
    public TextView emptyStateSecondaryTextView;

    public AutomotiveEmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.init(attrs, defStyleAttr, defStyleRes);
        if (attrs != null) {
            // The indexes below are positions in StyleableAttributes.TITLE_BAR_STYLEABLE: 2 is read as
            // the image, 0 and 3 as the two texts, and 1 and 4 as their colors.
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttributes.TITLE_BAR_STYLEABLE, defStyleAttr, 0);
            int emptyStateImageResource = a.getResourceId(2, 0);
            String primaryText = a.getString(0);
            String secondaryText = a.getString(3);

            // When a color attribute is absent, the default is a theme attribute id. This is the
            // same kind of value that setFirstLine and setSecondLine pass, so both paths give the
            // setters matching input.
            int primaryLineTextColor = a.getResourceId(1, R.attr.automotive_primary_line_text_color);
            int secondaryLineTextColor = a.getResourceId(4, R.attr.automotive_secondary_line_text_color);
            a.recycle();
            // The image is set even in edit mode, but the text setters are skipped there, so a
            // layout preview shows the image and leaves the text views as they were inflated.
            setImage(emptyStateImageResource);
            if (!isInEditMode()) {
                setPrimaryText(primaryText, primaryLineTextColor);
                setSecondaryText(secondaryText, secondaryLineTextColor);
            }
        }
    }

    public final void setPrimaryText(String text, int attrColor) {
        // Null or empty text gives GONE, so the line takes no space; the text and color are still
        // applied to the hidden view.
        emptyStatePrimaryTextView.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        emptyStatePrimaryTextView.setText(text);
        emptyStatePrimaryTextView.setTextColor(ViewUtils.resolveColor(getContext(), attrColor));
    }

    public final void setSecondaryText(String text, int attrColor) {
        emptyStateSecondaryTextView.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        emptyStateSecondaryTextView.setText(text);
        emptyStateSecondaryTextView.setTextColor(ViewUtils.resolveColor(getContext(), attrColor));
    }

    /**
     * 0 is treated as no text and hides the line; any other id must name a string resource, or
     * getString throws.
     */
    public void setFirstLine(int strResource) {
        if (strResource != 0) {
            setFirstLine(getContext().getResources().getString(strResource));
        } else {
            setFirstLine((String) null);
        }
    }

    public void setFirstLine(String text) {
        setPrimaryText(text, R.attr.automotive_primary_line_text_color);
    }

    public void setImage(int drawableResource) {
        // A drawable id of 0 hides the image view; any other id makes it visible.
        emptyStateImage.setVisibility(drawableResource != 0 ? View.VISIBLE : View.GONE);
        emptyStateImage.setImageResource(drawableResource);
    }

    public void setSecondLine(int strResource) {
        if (strResource != 0) {
            setSecondLine(getContext().getResources().getString(strResource));
        } else {
            setSecondLine((String) null);
        }
    }

    public void setSecondLine(String text) {
        setSecondaryText(text, R.attr.automotive_secondary_line_text_color);
    }

    @Override
    public int getLayout() {
        return R.layout.automotive_empty_state_layout;
    }
}
