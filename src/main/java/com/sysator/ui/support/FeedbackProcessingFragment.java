/*
 * Full-screen dialog that shows a feedback submission while it runs and then its outcome. status
 * starts at WORKING, is set once by onLoadingChanged and is saved with instance state. Every
 * title, subtitle and icon getter derives its value from status. On dismissal, the dialog reports
 * a boolean result that is true only for SUCCESS.
 */
package com.sysator.ui.support;

import android.os.Bundle;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FullScreenDialogFragment;

import ndrive.ScreenId;
import ndrive.CallableDispatch;

public class FeedbackProcessingFragment extends FullScreenDialogFragment<ContactFormPresenter> implements ContactFormPresenter.ContactView {
    public static final int NONE = 0;

    public enum Status2 {

        WORKING,
        SUCCESS,
        ERROR,
        NO_NETWORK
    }

    /**
     * Saved and restored by the state saver, so a recreated dialog shows the last outcome instead
     * of WORKING.
     */
    @State public Status2 status = Status2.WORKING;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        setPresenterProvider(new CallableDispatch(this, 1));

        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onLoadingChanged(final boolean success) {
        final Status2 status;

        // Failures are split by connectivity at the moment of the callback: no connection gives
        // NO_NETWORK, a live connection gives ERROR.
        if (success) {
            status = Status2.SUCCESS;
        } else if (!connectivity.isConnected()) {
            status = Status2.NO_NETWORK;
        } else {
            status = Status2.ERROR;
        }

        this.status = status;

        showResult();
    }

    @Override
    public final void dismissDialog() {
        requestDismiss();

        final Bundle data = new Bundle();
        // Only SUCCESS gives true. WORKING, ERROR and NO_NETWORK all send false.
        data.putBoolean("result", status == Status2.SUCCESS);

        putResultFragment(data);
    }

    @Override
    public final ScreenId getNavigationItem() {
        return null;
    }

    @Override
    public final int getTitleRes() {
        final int res;
        switch (status) {
            case SUCCESS:
                res = R.string.support_feedback_success_title;
                break;

            // Both failure states share one title, and only the subtitle tells them apart.
            case NO_NETWORK:
            case ERROR:
                res = R.string.support_feedback_error_title;
                break;

            default:
                res = R.string.support_feedback_progress_title;
                break;
        }
        return res;
    }

    @Override
    public final int getSubtitleRes() {
        final int res;
        switch (status) {
            case SUCCESS:
                res = R.string.support_feedback_success_msg;
                break;

            case ERROR:
                res = R.string.support_feedback_error_msg;
                break;

            case NO_NETWORK:
                res = R.string.no_internet_connection_call_to_action;
                break;

            default:
                res = R.string.support_feedback_progress_msg;
                break;
        }
        return res;
    }

    @Override
    public final int getResultIconRes() {
        // Every status other than SUCCESS, WORKING included, gets the error icon. The OK icon
        // below follows the same rule.
        return status == Status2.SUCCESS ? R.drawable.ic_feedback_correct : R.drawable.ic_feedback_error;
    }

    @Override
    public final int getOkIconRes() {
        return status == Status2.SUCCESS ? R.drawable.ic_full_screen_success_btn : R.drawable.ic_full_screen_error_btn;
    }
}
