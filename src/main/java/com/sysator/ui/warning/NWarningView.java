/*
 * The warning card view: NWarningView_ViewBinding fills these twelve child views by id (warning
 * container, icon, title, distance, auto-dismiss container, indicator and icon, the two feedback
 * buttons with their images, and the progress bar) and WarningFragment_ViewBinding finds the view
 * itself as generic_warning_container. Only those fields are known from the callers; the view
 * group base (FrameLayout) is the plainest that can hold the children.
 */
package com.sysator.ui.warning;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public class NWarningView extends FrameLayout {
    public View warningContainer;
    public ImageView warningIcon;
    public TextView warningTitle;
    public TextView warningDistance;
    public View autoDismissContainer;
    public CircularProgressIndicator autoDismissIndicator;
    public ImageView autoDismissIcon;
    public View positiveFeedbackBtn;
    public ImageView positiveFeedbackImg;
    public View negativeFeedbackBtn;
    public ImageView negativeFeedbackImg;
    public SeekBar warningProgress;

    public NWarningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The card's children (layout n_warning_view), bound by their ids as the first commit's binding has them.
        inflate(context, com.sysator.oimapas.R.layout.n_warning_view, this);
        new NWarningView_ViewBinding(this, this);
    }
}
