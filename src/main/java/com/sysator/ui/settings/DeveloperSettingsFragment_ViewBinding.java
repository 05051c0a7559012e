/*
 * Wires the views of the developer settings layout into a DeveloperSettingsFragment and routes ten
 * buttons' clicks to the fragment's handler methods. The constructor looks up every required id
 * under the given root view and casts most of them to their widget types. It stores them in the
 * fragment's public fields, then attaches one small listener object per button, each forwarding to
 * a single fragment method. The binding keeps its own references to every clicked view so that
 * unbind() can detach those listeners later. unbind() may be called only once; it clears the
 * fragment fields and the listener references together.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class DeveloperSettingsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind() sets it to null, and that null is also how a second unbind()
     * call is detected.
     */
    public DeveloperSettingsFragment target;
    /**
     * The view* fields hold every view that received a click listener, including buttons the
     * fragment itself never stores. This lets unbind() reach them to remove the listeners.
     */
    public View viewCrashAndroidBtn;
    public View viewReplayLogBtn;
    public View viewRemoteConfigSupportBtn;
    public View viewRemoteConfigAdsBtn;
    public View viewRemoteConfigSdksBtn;
    public View viewRemoteConfigWdwBtn;
    public View viewRemoteConfigDrunkBtn;
    public View viewRemoteConfigDrunkStateBtn;
    public View viewRemoteConfigCitsBtn;
    public View viewCrashCoreBtn;

    /**
     * Expects source to be the inflated root that contains every id below. The listeners keep
     * target itself, so the fragment must already exist when this runs; the binding never creates
     * it.
     */
    public DeveloperSettingsFragment_ViewBinding(final DeveloperSettingsFragment target, View source) {
        this.target = target;
        // The same id and description text are passed to both findRequiredView and castView, so
        // keep them in step when renaming an id or field.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.uiScaleEt = Utils.castView(Utils.findRequiredView(source, R.id.ui_scale_et, "field 'uiScaleEt'"), R.id.ui_scale_et, "field 'uiScaleEt'", EditText.class);
        target.cor3ScaleEt = Utils.castView(Utils.findRequiredView(source, R.id.cor3_scale_et, "field 'cor3ScaleEt'"), R.id.cor3_scale_et, "field 'cor3ScaleEt'", EditText.class);
        target.navDemoSpeedEt = Utils.castView(Utils.findRequiredView(source, R.id.navigation_demo_speed, "field 'navDemoSpeedEt'"), R.id.navigation_demo_speed, "field 'navDemoSpeedEt'", EditText.class);
        target.replayLogTxt = Utils.castView(Utils.findRequiredView(source, R.id.replay_log_txt, "field 'replayLogTxt'"), R.id.replay_log_txt, "field 'replayLogTxt'", TextView.class);
        target.saveLogsSwitch = Utils.castView(Utils.findRequiredView(source, R.id.save_logs_switch, "field 'saveLogsSwitch'"), R.id.save_logs_switch, "field 'saveLogsSwitch'", SwitchCompat.class);
        target.showDebugTextSwitch = Utils.castView(Utils.findRequiredView(source, R.id.show_debug_text_switch, "field 'showDebugTextSwitch'"), R.id.show_debug_text_switch, "field 'showDebugTextSwitch'", SwitchCompat.class);
        target.showDebugAdsPoi = Utils.castView(Utils.findRequiredView(source, R.id.use_debug_ads_poi_switch, "field 'showDebugAdsPoi'"), R.id.use_debug_ads_poi_switch, "field 'showDebugAdsPoi'", SwitchCompat.class);
        target.aidlDemoSwitch = Utils.castView(Utils.findRequiredView(source, R.id.aidl_demo_switch, "field 'aidlDemoSwitch'"), R.id.aidl_demo_switch, "field 'aidlDemoSwitch'", SwitchCompat.class);
        // Stored as a plain View without castView, so any widget type under this id fits the
        // field.
        target.aidlDemoContainer = Utils.findRequiredView(source, R.id.aidl_demo_container, "field 'aidlDemoContainer'");
        target.remoteConfigSupport = Utils.castView(Utils.findRequiredView(source, R.id.remote_config_support_txt, "field 'remoteConfigSupport'"), R.id.remote_config_support_txt, "field 'remoteConfigSupport'", TextView.class);
        target.remoteConfigAds = Utils.castView(Utils.findRequiredView(source, R.id.remote_config_ads_txt, "field 'remoteConfigAds'"), R.id.remote_config_ads_txt, "field 'remoteConfigAds'", TextView.class);
        target.remoteConfigSdks = Utils.castView(Utils.findRequiredView(source, R.id.remote_config_sdks_txt, "field 'remoteConfigSdks'"), R.id.remote_config_sdks_txt, "field 'remoteConfigSdks'", TextView.class);
        target.remoteConfigWdw = Utils.castView(Utils.findRequiredView(source, R.id.remote_config_wdw_txt, "field 'remoteConfigWdw'"), R.id.remote_config_wdw_txt, "field 'remoteConfigWdw'", TextView.class);
        target.remoteConfigDrunk = Utils.castView(Utils.findRequiredView(source, R.id.remote_config_drunk_txt, "field 'remoteConfigDrunk'"), R.id.remote_config_drunk_txt, "field 'remoteConfigDrunk'", TextView.class);
        target.remoteConfigDrunkState = Utils.castView(Utils.findRequiredView(source, R.id.remote_config_drunk_state_txt, "field 'remoteConfigDrunkState'"), R.id.remote_config_drunk_state_txt, "field 'remoteConfigDrunkState'", TextView.class);
        target.remoteConfigCits = Utils.castView(Utils.findRequiredView(source, R.id.remote_config_cits_txt, "field 'remoteConfigCits'"), R.id.remote_config_cits_txt, "field 'remoteConfigCits'", TextView.class);
        target.simulateVersionUpdateSwitch = Utils.castView(Utils.findRequiredView(source, R.id.simulate_version_update_switch, "field 'simulateVersionUpdateSwitch'"), R.id.simulate_version_update_switch, "field 'simulateVersionUpdateSwitch'", SwitchCompat.class);
        // crashAndroidBtn is the only button bound both as a fragment field and as a click target.
        // The same View object goes to target.crashAndroidBtn and to viewCrashAndroidBtn, and the
        // description names both the field and the handler.
        View view = Utils.findRequiredView(source, R.id.crash_android_btn, "field 'crashAndroidBtn' and method 'onCrashAndroidBtnClicked'");
        target.crashAndroidBtn = view;
        this.viewCrashAndroidBtn = view;
        // Each listener is given target rather than this binding, so a click calls the fragment
        // directly. The listener stays attached until unbind() replaces it with null.
        view.setOnClickListener(new DeveloperSettingsFragment_ViewBinding$CrashAndroidClickListener(target));
        target.crashCoreContainer = Utils.findRequiredView(source, R.id.crash_core_container, "field 'crashCoreContainer'");
        target.spinnerCoreCrash = Utils.castView(Utils.findRequiredView(source, R.id.core_crash_spinner, "field 'spinnerCoreCrash'"), R.id.core_crash_spinner, "field 'spinnerCoreCrash'", Spinner.class);
        target.coreCrashNumber = Utils.castView(Utils.findRequiredView(source, R.id.core_crash_number, "field 'coreCrashNumber'"), R.id.core_crash_number, "field 'coreCrashNumber'", EditText.class);
        // The remaining nine buttons are bound for their click only. The fragment gets no field
        // for them, so the local view is kept solely in this binding's view* field.
        View view2 = Utils.findRequiredView(source, R.id.replay_log_btn, "method 'onReplayBtnClicked'");
        this.viewReplayLogBtn = view2;
        view2.setOnClickListener(new DeveloperSettingsFragment_ViewBinding$ReplayLogClickListener(target));
        View view3 = Utils.findRequiredView(source, R.id.remote_config_support_btn, "method 'onRemoteConfigSupportClick'");
        this.viewRemoteConfigSupportBtn = view3;
        view3.setOnClickListener(new DeveloperSettingsFragment_ViewBinding$RemoteConfigSupportClickListener(target));
        View view4 = Utils.findRequiredView(source, R.id.remote_config_ads_btn, "method 'onRemoteConfigAdsClick'");
        this.viewRemoteConfigAdsBtn = view4;
        view4.setOnClickListener(new DeveloperSettingsFragment_ViewBinding$RemoteConfigAdsClickListener(target));
        View view5 = Utils.findRequiredView(source, R.id.remote_config_sdks_btn, "method 'onRemoteConfigSdksClick'");
        this.viewRemoteConfigSdksBtn = view5;
        view5.setOnClickListener(new DeveloperSettingsFragment_ViewBinding$RemoteConfigSdksClickListener(target));
        View view6 = Utils.findRequiredView(source, R.id.remote_config_wdw_btn, "method 'onRemoteConfigWdwClick'");
        this.viewRemoteConfigWdwBtn = view6;
        view6.setOnClickListener(new DeveloperSettingsFragment_ViewBinding$RemoteConfigWdwClickListener(target));
        View view7 = Utils.findRequiredView(source, R.id.remote_config_drunk_btn, "method 'onRemoteConfigDrunkClick'");
        this.viewRemoteConfigDrunkBtn = view7;
        view7.setOnClickListener(new DeveloperSettingsFragment_ViewBinding$RemoteConfigDrunkClickListener(target));
        View view8 = Utils.findRequiredView(source, R.id.remote_config_drunk_state_btn, "method 'onRemoteConfigDrunkStateClick'");
        this.viewRemoteConfigDrunkStateBtn = view8;
        view8.setOnClickListener(new DeveloperSettingsFragment_ViewBinding$RemoteConfigDrunkStateClickListener(target));
        View view9 = Utils.findRequiredView(source, R.id.remote_config_cits_btn, "method 'onRemoteConfigCitsClick'");
        this.viewRemoteConfigCitsBtn = view9;
        view9.setOnClickListener(new DeveloperSettingsFragment_ViewBinding$RemoteConfigCitsClickListener(target));
        // Click-only as well; its handler onCrashCoreBtnClicked is separate from the
        // crashCoreContainer field bound earlier.
        View view10 = Utils.findRequiredView(source, R.id.crash_core_btn, "method 'onCrashCoreBtnClicked'");
        this.viewCrashCoreBtn = view10;
        view10.setOnClickListener(new DeveloperSettingsFragment_ViewBinding$CrashCoreClickListener(target));
    }

    /**
     * Tears down in two stages: it nulls every fragment field the constructor set, then removes
     * each button's listener and drops the reference. The listeners hold the fragment, so
     * detaching them stops these views from keeping a reference to it.
     */
    @Override // butterknife.Unbinder
    public final void unbind() {
        // target is read into a local and nulled before anything else. A repeated call then fails
        // here with IllegalStateException instead of a NullPointerException on the already cleared
        // view* fields.
        DeveloperSettingsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Every field assigned in the constructor must be cleared here too. A field added there
        // but missed here keeps its view reachable through the fragment.
        target.toolbar = null;
        target.uiScaleEt = null;
        target.cor3ScaleEt = null;
        target.navDemoSpeedEt = null;
        target.replayLogTxt = null;
        target.saveLogsSwitch = null;
        target.showDebugTextSwitch = null;
        target.showDebugAdsPoi = null;
        target.aidlDemoSwitch = null;
        target.aidlDemoContainer = null;
        target.remoteConfigSupport = null;
        target.remoteConfigAds = null;
        target.remoteConfigSdks = null;
        target.remoteConfigWdw = null;
        target.remoteConfigDrunk = null;
        target.remoteConfigDrunkState = null;
        target.remoteConfigCits = null;
        target.simulateVersionUpdateSwitch = null;
        target.crashAndroidBtn = null;
        target.crashCoreContainer = null;
        target.spinnerCoreCrash = null;
        target.coreCrashNumber = null;
        // setOnClickListener(null) runs before the reference is dropped, because afterwards the
        // binding has no other path to the view.
        this.viewCrashAndroidBtn.setOnClickListener(null);
        this.viewCrashAndroidBtn = null;
        this.viewReplayLogBtn.setOnClickListener(null);
        this.viewReplayLogBtn = null;
        this.viewRemoteConfigSupportBtn.setOnClickListener(null);
        this.viewRemoteConfigSupportBtn = null;
        this.viewRemoteConfigAdsBtn.setOnClickListener(null);
        this.viewRemoteConfigAdsBtn = null;
        this.viewRemoteConfigSdksBtn.setOnClickListener(null);
        this.viewRemoteConfigSdksBtn = null;
        this.viewRemoteConfigWdwBtn.setOnClickListener(null);
        this.viewRemoteConfigWdwBtn = null;
        this.viewRemoteConfigDrunkBtn.setOnClickListener(null);
        this.viewRemoteConfigDrunkBtn = null;
        this.viewRemoteConfigDrunkStateBtn.setOnClickListener(null);
        this.viewRemoteConfigDrunkStateBtn = null;
        this.viewRemoteConfigCitsBtn.setOnClickListener(null);
        this.viewRemoteConfigCitsBtn = null;
        this.viewCrashCoreBtn.setOnClickListener(null);
        this.viewCrashCoreBtn = null;
    }
}
