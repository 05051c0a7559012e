/*
 * Shows the progress of the expansion file download and turns each state the manager reports into
 * one screen of title, image, buttons and progress bar. onCreate starts the download, onResume
 * registers this fragment as a StateListener and binds the downloader, and onPause undoes both, so
 * callbacks are handled between onResume and onPause. Each callback builds a fresh ViewState
 * through anonymous-initializer fields and applies it, so every screen starts from the ViewState
 * defaults rather than from what the previous state showed. On DONE, all fragments are dismissed
 * and sdkBridge is started.
 */
package com.sysator.common.services.extension_files;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysator.common.services.extension_files.ExtensionFilesManager.DownloadState;
import com.sysator.common.services.extension_files.ExtensionFilesManager.StateListener;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.views.OldEmptyStateView;
import com.sysator.ui.common.views.RoundedProgressView;

import ndrive.ScreenId;

/**
 * Display an obb file download status
 */
public class ExtensionFilesFragment extends BaseFragment implements StateListener {
    /**
     * Value of errorMessage meaning no error; any other value is used directly as a string
     * resource id for the title.
     */
    public static final int NO_ERROR_CODE = 0;

    // |==========================================================|
    // |--------------------| Activity Life Cycle |---------------|
    // |==========================================================|

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started on creation, before the view exists and before this fragment listens for state.
        extensionFiles.startDownload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.expansion_files_downloader, container, false);
        // Must run before the ViewState below, because apply reads the bound views.
        ButterKnife.bind(this, rootView);

        // Initial screen: the progress bar is shown, the action button cancels, and the screen is
        // tracked as the download onboarding step.
        new ViewState() {{
            titleRes = R.string.state_downloading;
            buttonTextRes = R.string.cancel_btn_lowercase;
            buttonListener = v -> onCancelClicked();
            progressVisible = true;
            trackingEvent = ScreenId.ONBOARDING_OBB_DOWNLOAD;
        }}.apply();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered before binding, so any state the binding produces can reach
        // this fragment.
        extensionFiles.addListener(this);

        extensionFiles.bindDownloader(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reverse order of onResume: unbind first, then stop listening.
        extensionFiles.unbind(getContext());
        extensionFiles.removeListener(this);
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.ONBOARDING_OBB_DOWNLOAD;
    }

    // |==========================================================|
    // |------------------| StateListener callbacks |-------------|
    // |==========================================================|
    @Override
    public void onProgressChanged(final int progressPercent) {
        // The percent in 0..100 is scaled to the 0..1 fraction the progress view takes; 45 gives
        // 0.45f.
        progressBar.setProgress((float) progressPercent / 100f);
    }

    @Override
    public final void onStateChanged(final int errorMessage, DownloadState state) {
        // Generic error screen for any state other than DONE that carries an error code: the title
        // comes from the code, the action button cancels, and progress stays visible. A branch
        // below can replace it with a more specific screen in the same call.
        if ((state != DownloadState.DONE) && (errorMessage != NO_ERROR_CODE)) {
            new ViewState() {{
                titleRes = errorMessage;
                buttonTextRes = R.string.cancel_btn_lowercase;
                buttonListener = v -> {
                    extensionFiles.cancel();
                };
                progressVisible = true;
            }}.apply();
        }

        // Unlicensed failure: error image, an OK button that cancels, progress hidden by the
        // default, tracked as the Google Play error screen.
        if (state == DownloadState.FAILED_UNLICENSED) {
            new ViewState() {{
                imageRes = R.drawable.ic_obb_error;
                titleRes = errorMessage;
                buttonTextRes = R.string.ok_btn;
                buttonListener = v -> extensionFiles.cancel();
                trackingEvent = ScreenId.ONBOARDING_OBB_DOWNLOAD_ERROR_GOOGLE_PLAY;
            }}.apply();
        } else if (state == DownloadState.ASKING_FOR_PERMISSION) {
            // When isDownloadRequired is true the download resumes at once with no prompt;
            // otherwise the storage permission screen is shown and Allow resumes it.
            if (extensionFiles.isDownloadRequired()) {
                extensionFiles.resumeDownload();
            } else {
                new ViewState() {{
                    imageRes = R.drawable.ic_obb_storage_permission;
                    titleRes = R.string.storage_permission_title;
                    messageRes = R.string.storage_permission_msg;
                    buttonTextRes = R.string.allow_btn;
                    buttonListener = view -> {
                        extensionFiles.resumeDownload();
                    };
                    trackingEvent =  ScreenId.ONBOARDING_STORAGE_PERMISSION;
                }}.apply();
            }
        } else if (state == DownloadState.ASKING_FOR_3G) {
            // Mobile data prompt with a fixed title rather than errorMessage: Continue resumes the
            // download, the cancel button cancels it.
            new ViewState() {{
                titleRes = R.string.state_3g_permission;
                buttonTextRes = R.string.continue_btn_lowercase;
                buttonListener = view -> {
                    extensionFiles.resumeDownload();
                };
                cancelListener = v -> onCancelClicked();
                cancelVisible = true;
            }}.apply();
        } else if (state == DownloadState.ASKING_FOR_WIFI) {
            // Wi-Fi prompt: the title comes from errorMessage, the main button opens the system
            // Wi-Fi settings, and cancel stops the download.
            new ViewState() {{
                titleRes = errorMessage;
                progressVisible = true;
                buttonTextRes = R.string.settings_menu_btn;
                buttonListener = v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                cancelListener = v -> onCancelClicked();
                cancelVisible = true;
            }}.apply();
        } else if (state == DownloadState.ASKING_FOR_RETRY) {
            // Network unavailable: only retry and cancel are shown, because buttonTextRes stays 0
            // and apply hides the action button.
            new ViewState() {{
                titleRes = R.string.state_paused_network_unavailable;
                retryVisible = true;
                retryListener = view -> extensionFiles.resumeDownload();
                cancelListener = view -> onCancelClicked();
                cancelVisible = true;
            }}.apply();
        } else if (state == DownloadState.DONE) {
            // Posted to the current thread's looper, so the bar is filled after this call returns,
            // after navigation and sdkBridge.start have run.
            new Handler().post(() -> progressBar.setProgress(1f));
            fragmentRouter.navigate(FragmentNavigator.TransitionMode.DISMISS_EVERY_FRAGMENT);
            sdkBridge.start();
        }
    }

    // |==========================================================|
    // |--------------------------| Click Handlers |-------------|
    // |==========================================================|
    public final void onCancelClicked() {
        // Same action the state screens attach to their cancel buttons.
        extensionFiles.cancel();
    }

    // |==========================================================|
    // |----------------------| ViewState Helper |----------------|
    // |==========================================================|
    public class ViewState {
        /**
         * Left at 0 unless a state sets it, and passed to stateView as is.
         */
        public int titleRes = 0;
        public int messageRes = 0;
        /**
         * Every screen shows the downloading image unless a state overrides it.
         */
        public int imageRes = R.drawable.ic_obb_downloading;
        /**
         * 0 makes apply hide the action button and clear its listener.
         */
        public int buttonTextRes = 0;
        /**
         * If this is null while the button is shown, the button keeps the listener from the
         * previous state.
         */
        public View.OnClickListener buttonListener = null;
        /**
         * Retry and cancel listeners are attached only when their visibility flag is true;
         * otherwise they are cleared.
         */
        public boolean retryVisible = false;
        public View.OnClickListener retryListener = null;
        public boolean cancelVisible = false;
        public View.OnClickListener cancelListener = null;
        /**
         * Hidden by default, so a state must set it to keep the bar on screen.
         */
        public boolean progressVisible = false;
        /**
         * Null means this screen is not tracked.
         */
        public ScreenId trackingEvent = null;

        public void apply() {
            // Both lines and the image are set on every apply, so values from an earlier state
            // never remain.
            stateView.setFirstLine(titleRes);
            stateView.setSecondLine(messageRes);
            stateView.setImage(imageRes);

            if (buttonTextRes != 0) {
                actionButtonText.setText(buttonTextRes);
                actionButton.setVisibility(View.VISIBLE);

                if (buttonListener != null) {
                    actionButton.setOnClickListener(buttonListener);
                }
            } else {
                actionButton.setVisibility(View.GONE);
                // Cleared so a hidden button keeps no old handler.
                actionButton.setOnClickListener(null);
            }

            retryButton.setVisibility(retryVisible?View.VISIBLE:View.GONE);
            retryButton.setOnClickListener(retryVisible?retryListener:null);
            cancelButton.setVisibility(cancelVisible?View.VISIBLE:View.GONE);
            cancelButton.setOnClickListener(cancelVisible?cancelListener:null);
            progressBar.setVisibility(progressVisible?View.VISIBLE:View.GONE);

            // Tracked on every apply, so a state reported twice is tracked twice.
            if (trackingEvent != null) {
                settingsStore.trackScreen(trackingEvent);
            }
        }
    }

    // |==========================================================|
    // |----------------------| ViewBinding |--------------------|
    // |==========================================================|
    @BindView(R.id.expansion_files_progress_bar) public RoundedProgressView progressBar;
    /**
     * These fields are filled by ExtensionFilesFragment_ViewBinding when ButterKnife.bind runs,
     * and set back to null by its unbind.
     */
    @BindView(R.id.empty_state_view) public OldEmptyStateView stateView;
    @BindView(R.id.expansion_files_button1) public ViewGroup actionButton;
    @BindView(R.id.expansion_files_button1_text) public TextView  actionButtonText;
    @BindView(R.id.expansion_files_retry) public ViewGroup retryButton;
    @BindView(R.id.expansion_files_button2) public TextView  cancelButton;
}
