/*
 * Developer options screen. When it opens, it fills the scale and demo-speed fields from the
 * current settings, wires the debug switches, shows remote config values from several streams, and
 * offers crash tests when that feature is enabled. Edited values are validated and saved only when
 * the screen is dismissed. Dismissal then recreates the activity if the UI scale changed, or
 * restarts the whole process if a log replay was stopped. Log saving and log replay work through
 * files whose paths come from dataSyncHelper.
 */
package com.sysator.ui.settings;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.app.Application;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import androidx.appcompat.app.ActionBar;
import ndrive.AidlDemoSwitchListener;
import ndrive.LanguageProvider;
import ndrive.DebugAdsPoiSwitchListener;
import ndrive.DebugStore;
import ndrive.DebugTextSwitchListener;
import ndrive.FileUtils;
import ndrive.Flowable;
import ndrive.LabelUpdateConsumer;
import ndrive.MapServices;
import ndrive.Observable;
import ndrive.ObservableComposer;
import ndrive.Observables;
import ndrive.ReplayErrorConsumer;
import ndrive.ReplayLogConsumer;
import ndrive.ReplayLogLoader;
import ndrive.SaveLogsSwitchListener;
import ndrive.SchedulerHolder;
import ndrive.SessionManager;
import ndrive.StatusTextConsumer;
import ndrive.SwitchConsumer;
import ndrive.SwitchingConsumer;
import ndrive.TaggedOperations;
import ndrive.TextUpdateConsumer;
import ndrive.AppSchedulers;
import ndrive.ValueDisplayConsumer;
import ndrive.VersionUpdateSwitchListener;
import ndrive.ViewUpdateConsumer;
import ndrive.ViewUtils;

public class DeveloperSettingsFragment extends BaseFragment {
    public static final int LOG = 0;

    public static final int DEFAULT_FLAG = 0;
    /**
     * Set when a log replay is stopped, and kept across recreation by the state saver so that
     * dismissal still restarts the process.
     */
    @State
    public boolean restartRecommended = false;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ui_scale_et)
    public EditText uiScaleEt;
    @BindView(R.id.cor3_scale_et)
    public EditText cor3ScaleEt;
    @BindView(R.id.navigation_demo_speed)
    public EditText navDemoSpeedEt;
    @BindView(R.id.crash_android_btn)
    public View crashAndroidBtn;

    @BindView(R.id.save_logs_switch)
    public SwitchCompat saveLogsSwitch;
    @BindView(R.id.replay_log_txt)
    public TextView replayLogTxt;
    @BindView(R.id.aidl_demo_switch)
    public SwitchCompat aidlDemoSwitch;
    @BindView(R.id.show_debug_text_switch)
    public SwitchCompat showDebugTextSwitch;
    @BindView(R.id.use_debug_ads_poi_switch)
    public SwitchCompat showDebugAdsPoi;

    @BindView(R.id.simulate_version_update_switch)
    public SwitchCompat simulateVersionUpdateSwitch;

    @BindView(R.id.remote_config_wdw_txt)
    public TextView remoteConfigWdw;
    @BindView(R.id.remote_config_sdks_txt)
    public TextView remoteConfigSdks;
    @BindView(R.id.remote_config_ads_txt)
    public TextView remoteConfigAds;
    @BindView(R.id.remote_config_cits_txt)
    public TextView remoteConfigCits;
    @BindView(R.id.remote_config_drunk_txt)
    public TextView remoteConfigDrunk;
    @BindView(R.id.remote_config_support_txt)
    public TextView remoteConfigSupport;
    @BindView(R.id.remote_config_drunk_state_txt)
    public TextView remoteConfigDrunkState;
    @BindView(R.id.crash_core_container)
    public View crashCoreContainer;
    @BindView(R.id.core_crash_spinner)
    public Spinner spinnerCoreCrash;
    @BindView(R.id.core_crash_number)
    public EditText coreCrashNumber;
    @BindView(R.id.aidl_demo_container)
    public View aidlDemoContainer;

    /**
     * Source of every remote config stream shown here except support config.
     */
    public SessionManager settingsStore2;

    /**
     * Source of the support config stream.
     */
    public DebugStore debugStore;

    /**
     * Its core() target receives the crash test type and count.
     */
    public MapServices crashController;

    public DeveloperSettingsFragment() {
    }

    /**
     * Applies the edits on dismissal; invalid text in any field leaves that setting untouched
     * instead of failing.
     */
    @Override
    public void dismissRecursively() {
        super.dismissRecursively();

        boolean restartRequired = false;

        Float uiScale = parseScale(uiScaleEt);
        if (uiScale != null) {
            // The comparison runs before the new value is stored, so only a real change of UI
            // scale forces a recreate; core scale changes never do.
            restartRequired = !uiScale.equals(mapViewHolder.scaleSettings().uiScale().get());
            mapViewHolder.scaleSettings().uiScale().set(uiScale);
        }

        Float corScale = parseScale(cor3ScaleEt);
        if (corScale != null) {
            mapViewHolder.scaleSettings().coreScale().set(corScale);
        }

        // the demo speed only has a lower bound
        Float navSpeed = null;
        try {
            // "NaN" parses without error, hence the explicit NaN check. For example, "0.05" is
            // ignored and "12" is stored.
            Float value = Float.valueOf(navDemoSpeedEt.getText().toString());
            if (!value.isNaN() && 0.1f <= value)
                navSpeed = value;
        } catch (NumberFormatException ignored) { }
        if (navSpeed != null) {
            eventBus.debugSettings().navDemoSpeed().set(navSpeed);
        }

        // The recreate runs after all values are stored, so the new activity reads the updated
        // values.
        if (restartRequired) {
            requireActivity().recreate();
        }

        // Schedules a relaunch of this activity with AlarmManager about 100 ms ahead, then ends
        // the process. The immutable pending intent cancels and replaces any earlier one with the
        // same request code.
        if (restartRecommended) {
            Intent startActivity = new Intent(requireContext(), requireActivity().getClass());
            PendingIntent mPendingIntent = PendingIntent.getActivity(requireContext(), 223344,
                    startActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager mgr = (AlarmManager) requireContext().getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            // The process ends here, so the alarm is the only thing that brings the app back.
            System.exit(0);
        }
    }

    /**
     * Returns the value only when it lies inside [0.1, 5]; empty or non-numeric text, NaN and
     * Infinity all give null. For example, "1.5" gives 1.5 and "7" gives null.
     */
    public final Float parseScale(EditText scale) {
        try {
            Float value = Float.valueOf(scale.getText().toString());
            if (!value.isNaN() && 0.1f <= value && value <= 5f)
                return value;
        } catch (NumberFormatException ignored) { }
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.developer_fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection runs on attach, before onViewCreated reads settingsStore2 and debugStore.
        Application.instance.component.inject(this);
    }

    @OnClick(R.id.crash_core_btn)
    public void onCrashCoreBtnClicked() {
        // Uses the selected spinner entry and the typed count; the spinner is filled only when the
        // crash test feature is enabled.
        LanguageProvider.CrashType selectedItem = (LanguageProvider.CrashType) spinnerCoreCrash.getSelectedItem();
        String text = coreCrashNumber.getText().toString();
        int amountOfCrashes;
        try {
            amountOfCrashes = Integer.parseInt(text);
        } catch (NumberFormatException ignored) {
            return;
        }
        crashController.crashTestService().triggerCrash(selectedItem, amountOfCrashes);

    }

    @OnClick(R.id.crash_android_btn)
    public void onCrashAndroidBtnClicked() {
        // Crashes the app on purpose with an uncaught exception on the click thread.
        throw new RuntimeException("Expected app crashes throwing exception");
    }

    @OnClick(R.id.replay_log_btn)
    public void onReplayBtnClicked() {
        // The button toggles: while a log is replaying, it stops the replay by deleting the replay
        // log and flags a process restart for dismissal.
        if (dataSyncHelper.isReplayingLog()) {
            FileUtils.deletePath(dataSyncHelper.getReplayLogPath());
            restartRecommended = true;
            updateLogReplayUi();
        } else {
            // Otherwise it asks the system, through a chooser, for any openable file of any type.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            Intent finalIntent = Intent.createChooser(intent, "Select a log file to replay");
            // The picked result is turned into file data on the io scheduler and loaded by
            // ReplayLogLoader, then handed to ReplayLogConsumer on the main thread; errors go to
            // ReplayErrorConsumer.
            Flowable.wrap(poiRepository.launchForResult(finalIntent)
                    .observeOn(SchedulerHolder.io())
                    .map(TaggedOperations.FILE_DATA_EXTRACTOR))
                    .flatMap(new ReplayLogLoader(this, 4))
                    .subscribeOn(SchedulerHolder.io())
                    .observeOn(AppSchedulers.main())
                    .subscribe(new ReplayLogConsumer(this, 8), new ReplayErrorConsumer(this, 6));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        // The action bar may be null, so the title is set only when it exists.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Developer settings");
        }
        ViewUtils.tintToolbar(toolbar, R.attr.app_bar_icon_color);

        // The fields are prefilled only on first creation, so text the system restores after
        // recreation is not overwritten.
        if (savedInstanceState == null) {
            uiScaleEt.setText(String.format("%s", mapViewHolder.scaleSettings().uiScale().get()));
            cor3ScaleEt.setText(String.format("%s", mapViewHolder.scaleSettings().coreScale().get()));
            navDemoSpeedEt.setText(String.format("%s", eventBus.debugSettings().navDemoSpeed().get()));
        }

        // This runs before the save-logs listener is attached, so syncing the switch here does not
        // trigger setSaveLogs.
        updateLogReplayUi();

        saveLogsSwitch.setOnCheckedChangeListener(new SaveLogsSwitchListener(this));

        aidlDemoContainer.setVisibility(appSettings.getMapSettings().isAidlEnabled() ? View.VISIBLE : View.GONE);

        // Each switch gets its stored state before its listener is set, so the initial setChecked
        // calls fire no listener.
        aidlDemoSwitch.setChecked(eventBus.debugSettings().aidlDemo().get());
        aidlDemoSwitch.setOnCheckedChangeListener(new AidlDemoSwitchListener(this, 1));

        showDebugTextSwitch.setChecked(eventBus.debugSettings().showDebugText().get());
        showDebugTextSwitch.setOnCheckedChangeListener(new DebugTextSwitchListener(this, 1));


        showDebugAdsPoi.setChecked(eventBus.debugSettings().showDebugAdsPoi().get());
        showDebugAdsPoi.setOnCheckedChangeListener(new DebugAdsPoiSwitchListener(this, 1));


        simulateVersionUpdateSwitch.setOnCheckedChangeListener(new VersionUpdateSwitchListener(this));

        // Each remote config stream skips repeated equal values, passes through
        // lifecycleTransformer(), and feeds a consumer that holds this fragment and updates the
        // screen.
        Observable wdwConfig = Observables.from(settingsStore2.observeWdwConfig()).distinctUntilChanged();
        ((Observable) ((ObservableComposer) lifecycleTransformer()).apply(wdwConfig)).subscribe(new StatusTextConsumer(this, 4));

        Observable sdksConfig = Observables.from(settingsStore2.observeSdksConfig()).distinctUntilChanged();
        ((Observable) ((ObservableComposer) lifecycleTransformer()).apply(sdksConfig)).subscribe(new SwitchingConsumer(this, 9));

        Observable adsConfig = Observables.from(settingsStore2.observeAdsConfig()).distinctUntilChanged();
        ((Observable) ((ObservableComposer) lifecycleTransformer()).apply(adsConfig)).subscribe(new LabelUpdateConsumer(this, 5));

        Observable citsConfig = Observables.from(settingsStore2.observeCitsConfig()).distinctUntilChanged();
        ((Observable) ((ObservableComposer) lifecycleTransformer()).apply(citsConfig)).subscribe(new TextUpdateConsumer(this, 4));

        Observable drunkConfig = Observables.from(settingsStore2.observeDrunkMode()).distinctUntilChanged();
        ((Observable) ((ObservableComposer) lifecycleTransformer()).apply(drunkConfig)).subscribe(new ViewUpdateConsumer(this, 8));

        // Unlike the other streams, support config is not filtered by distinctUntilChanged, so
        // every emission reaches its consumer.
        Observable supportConfig = Observables.from(debugStore.supportConfig());
        ((Observable) ((ObservableComposer) lifecycleTransformer()).apply(supportConfig)).subscribe(new SwitchConsumer(this, 3));

        Observable drunkStateConfig = Observables.from(settingsStore2.drunkStateConfig()).distinctUntilChanged();
        ((Observable) ((ObservableComposer) lifecycleTransformer()).apply(drunkStateConfig)).subscribe(new ValueDisplayConsumer(this, 6));

        // The crash controls stay hidden unless the crash test feature is on; when it is on, the
        // spinner lists every CrashType value.
        if (appSettings.getMapStyle().isCrashReportEnabled()) {
            crashAndroidBtn.setVisibility(View.VISIBLE);
            crashCoreContainer.setVisibility(View.VISIBLE);
            ArrayAdapter<LanguageProvider.CrashType> arrayAdapter = new ArrayAdapter<>(requireActivity(),
                    R.layout.spinner_item,
                    LanguageProvider.CrashType.values());
            arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            spinnerCoreCrash.setAdapter(arrayAdapter);
        } else {
            crashAndroidBtn.setVisibility(View.GONE);
            crashCoreContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Enabling log saving makes sure the logs directory exists, creates an empty marker file and
     * removes any replay log; disabling it removes the marker.
     */
    public final void setSaveLogs(boolean isChecked) {
        if (isChecked) {
            File markerProvider = new File(dataSyncHelper.getLogsDir());
            if (!markerProvider.exists()) {
                getTag();
                FileUtils.makeDirs(markerProvider);
            }


            File file = new File(dataSyncHelper.getSaveLogsMarkerPath());
            if (!file.exists()) {
                try {
                    // Creates the file empty by opening and closing a stream; nothing is written
                    // to it.
                    new FileOutputStream(file).close();
                } catch (IOException e) {
                    // A failed create is rethrown as an unchecked exception and is not reported in
                    // the UI.
                    throw new RuntimeException(e);
                }
            }

            FileUtils.deletePath(dataSyncHelper.getReplayLogPath());
        } else {
            FileUtils.deletePath(dataSyncHelper.getSaveLogsMarkerPath());
            FileUtils.deleteFile(new File(dataSyncHelper.getSaveLogsMarkerPath()));
        }
    }

    public final void updateLogReplayUi() {
        // Reads both states back from dataSyncHelper, so the switch and the label follow the files
        // rather than local flags.
        saveLogsSwitch.setChecked(dataSyncHelper.isSavingLogs());
        replayLogTxt.setText(dataSyncHelper.isReplayingLog() ? "Stop log replay" : "Select log to replay");
    }

    @OnClick(R.id.remote_config_wdw_btn)
    public void onRemoteConfigWdwClick() {
        // Every remote config label toggles the same way: GONE becomes VISIBLE, and any other
        // state, INVISIBLE included, becomes GONE.
        remoteConfigWdw.setVisibility(remoteConfigWdw.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.remote_config_sdks_btn)
    public void onRemoteConfigSdksClick() {
        remoteConfigSdks.setVisibility(remoteConfigSdks.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.remote_config_ads_btn)
    public void onRemoteConfigAdsClick() {
        remoteConfigAds.setVisibility(remoteConfigAds.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.remote_config_cits_btn)
    public void onRemoteConfigCitsClick() {
        remoteConfigCits.setVisibility(remoteConfigCits.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.remote_config_drunk_btn)
    public void onRemoteConfigDrunkClick() {
        remoteConfigDrunk.setVisibility(remoteConfigDrunk.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.remote_config_support_btn)
    public void onRemoteConfigSupportClick() {
        remoteConfigSupport.setVisibility(remoteConfigSupport.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.remote_config_drunk_state_btn)
    public void onRemoteConfigDrunkStateClick() {
        // Same toggle, for the drunk state label.
        remoteConfigDrunkState.setVisibility(remoteConfigDrunkState.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }
}
