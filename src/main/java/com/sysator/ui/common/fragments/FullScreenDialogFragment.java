/*
 * A full-screen waiting dialog that shows a spinner while its content fades in, then switches to a
 * result state once showResult is called. Subclasses supply the title, subtitle, OK icon and
 * result icon resources. updateViews reapplies all of them and sets which views are visible from
 * the single resultReady flag. After the result is shown, either the OK button or a
 * closeDrawerIfOpen call leads to dismissDialog, which calls requestDismiss.
 */
package com.sysator.ui.common.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.oimapas.R;

import ndrive.BasePresenter;
import ndrive.PresenterFragment;

public abstract class FullScreenDialogFragment<P extends BasePresenter> extends PresenterFragment<P> implements BaseFragment.LifecycleListener {
    public abstract int getTitleRes();
    public abstract int getSubtitleRes();
    public abstract int getOkIconRes();
    public abstract int getResultIconRes();

    @BindView(R.id.fade_in_content)
    public View fadeInContent;
    @BindView(R.id.result_image)
    public ImageView resultImage;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.subtitle_text)
    public TextView subtitleText;
    @BindView(R.id.spinner)
    public View spinner;
    @BindView(R.id.ok_button_container)
    public View okButtonContainer;
    @BindView(R.id.ok_button)
    public ImageView okButtonImage;
    /**
     * Set to true only by showResult and never reset here, so once a result is shown the dialog
     * stays in the result state.
     */
    public boolean resultReady = false;

    @OnClick(R.id.ok_button_container)
    void onOkClicked() {
        dismissDialog();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fade is skipped when the view is restored from saved state or the result already
        // arrived, so content that should be visible is not hidden again.
        if (savedInstanceState == null && !resultReady) {
            fadeInContent.setAlpha(0.0f);
            // With a 350 ms delay and a 600 ms duration, the content becomes fully opaque about
            // 950 ms after the view is created.
            fadeInContent.animate()
                    .setStartDelay(350)
                    .setDuration(600)
                    .alpha(1.f);
        }

        updateViews();
    }

    public final void showResult() {
        resultReady = true;
        // The fade may still be pending or running, so it is cancelled before alpha is forced to
        // 1. This relies on the views being bound, so it must run after onViewCreated.
        fadeInContent.animate().cancel();
        fadeInContent.setAlpha(1.0f);
        updateViews();
    }

    public void dismissDialog() {
        requestDismiss();
    }

    @Override
    public final boolean closeDrawerIfOpen() {
        if (resultReady) {
            dismissDialog();
        }
        return false;
    }

    public final void updateViews() {
        okButtonImage.setImageDrawable(ContextCompat.getDrawable(getContext(), getOkIconRes()));
        resultImage.setImageDrawable(ContextCompat.getDrawable(getContext(), getResultIconRes()));
        titleText.setText(getTitleRes());
        subtitleText.setText(getSubtitleRes());
        // The result image appears only in result state and in portrait, while the spinner and the
        // OK container always have opposite visibility.
        resultImage.setVisibility(resultReady && !isLandscape() ? View.VISIBLE : View.GONE);
        okButtonContainer.setVisibility(resultReady ? View.VISIBLE : View.GONE);
        spinner.setVisibility(resultReady ? View.GONE : View.VISIBLE);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.full_screen_dialog_fragment;
    }
}
