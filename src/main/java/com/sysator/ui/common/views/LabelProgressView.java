/*
 * Compound view that shows optional left and right labels around a RoundedProgressView. The
 * constructor inflates the layout and binds the three views. It then takes the bar colors and
 * label texts from XML, falling back to theme colors.
 */
package com.sysator.ui.common.views;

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

import ndrive.SharedHelpers;
import ndrive.ViewUtils;

public class LabelProgressView extends FrameLayout {

    @BindView(R.id.left_label_text)
    public TextView leftLabelText;

    @BindView(R.id.right_label_text)
    public TextView rightLabelText;

    @BindView(R.id.progressbar)
    public RoundedProgressView progressBar;

    public LabelProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.label_progress_layout, this);
        ButterKnife.bind(this, this);

        // Theme defaults, used when the XML leaves a color unset or when attrs is null.
        int progressColor = ViewUtils.resolveColor(context, R.attr.primary_color);
        int backgroundColor = ViewUtils.resolveColor(context, R.attr.details_price_text_disabled_color);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, SharedHelpers.PROGRESS_LABEL_STYLEABLE, 0, 0);
            progressColor =
                    typedArray.getColor(2, progressColor);
            backgroundColor =
                    typedArray.getColor(1, backgroundColor);
            final String leftLabel = typedArray.getString(0);
            final String rightLabel = typedArray.getString(3);

            // A label is shown only when its attribute has text; an empty or missing attribute
            // leaves the visibility it was inflated with.
            if (!TextUtils.isEmpty(leftLabel)) {
                leftLabelText.setVisibility(View.VISIBLE);
                leftLabelText.setText(leftLabel);
            }
            if (!TextUtils.isEmpty(rightLabel)) {
                rightLabelText.setVisibility(View.VISIBLE);
                rightLabelText.setText(rightLabel);
            }
            typedArray.recycle();
        }

        // Colors are applied after the attribute block, so the theme defaults still reach the bar
        // when attrs is null.
        progressBar.setBarBackgroundColor(backgroundColor);
        progressBar.setBarForegroundColor(progressColor);
    }

    /**
     * Null or empty text hides the label with INVISIBLE, which keeps its space in the layout and
     * leaves the previous text in place.
     */
    public void setLeftLabel(String label) {
        if (!TextUtils.isEmpty(label)) {
            leftLabelText.setVisibility(View.VISIBLE);
            leftLabelText.setText(label);
        } else {
            leftLabelText.setVisibility(View.INVISIBLE);
        }
    }

    public void setRightLabel(String label) {
        if (!TextUtils.isEmpty(label)) {
            rightLabelText.setVisibility(View.VISIBLE);
            rightLabelText.setText(label);
        } else {
            rightLabelText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The value goes straight to the bar with no clamping here.
     */
    public void setProgress(float progress) {
        progressBar.setProgress(progress);
    }
}
