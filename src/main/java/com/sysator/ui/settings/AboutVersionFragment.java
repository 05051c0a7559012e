/*
 * About-version screen. It first builds fixed items synchronously: logotype, app version, device
 * ID and SDK version. It then subscribes to the presenter's loadSections and hands the result, the
 * same list and a header map to SettingsSectionsConsumer, with failures going to CallbackRouter.
 * onViewCreated installs an adapter able to draw the logotype, plain rows and headers, and ties a
 * toolbar detached-state stream to SettingsRefreshListener.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.sysator.app.Application;
import com.sysator.oimapas.R;
import com.sysator.ui.settings.SettingsAdapterDelegate.Row;
import com.sysator.ui.settings.VersionLogotypeAdapterDelegate.VersionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ndrive.ActionClickListener;
import ndrive.BlockingUtils;
import ndrive.CallbackRouter;
import ndrive.DelegatingAdapter;
import ndrive.FragmentClickHandler;
import ndrive.MappingFunction3;
import ndrive.MultiFunction;
import ndrive.Mappers;
import ndrive.Observable;
import ndrive.ObservableComposer;
import ndrive.RecyclerViewUtils;
import ndrive.RequiresPresenter;
import ndrive.ScreenId;
import ndrive.SectionHeader;
import ndrive.SettingsRefreshListener;
import ndrive.SettingsSectionsConsumer;
import ndrive.ResultStream;
import ndrive.SwitchFunction2;
import ndrive.ViewUtils;

@RequiresPresenter(AboutPresenter.class)
public class AboutVersionFragment extends SettingsFragment<AboutPresenter> {

    public static final int DEFAULT_CODE = 0;

    public int pendingCount = 0;

    @Override
    public final void onSettingsLoaded() {
        List<Object> list = new ArrayList<>();
        Map<Object, SectionHeader> headers = new HashMap<>();

        // Added first so the logotype delegate draws it at the top of the list.
        list.add(new VersionItem());
        // The version and device-ID rows set their last flag to true, while the SDK row has no
        // listener and its sixth flag false.
        list.add(new Row(
                getString(R.string.settings_about_version_lbl),
                Application.instance.getVersionName(),
                null,
                false,
                false,
                true,
                new ActionClickListener(this, 8),
                false,
                true
        ));
        // Read synchronously from the presenter while the list is being built.
        String did = getPresenter().getDeviceId();
        list.add(new Row(
                getString(R.string.settings_about_device_id_lbl),
                did,
                null,
                false,
                false,
                true,
                new FragmentClickHandler(this, 5),
                false,
                true
        ));

        // The SDK version from settingsStore is turned into display text by
        // BlockingUtils.toVersionString.
        list.add(new Row(
                getString(R.string.settings_about_sdk_lbl),
                BlockingUtils.toVersionString(getPresenter().settingsStore.getSdkVersion()),
                null,
                false,
                false,
                true,
                null,
                false,
                false
        ));
        // This method never pushes list or headers to an adapter; both go to
        // SettingsSectionsConsumer along with the loaded sections. bindToView ties the
        // subscription to the fragment's view.
        Observable input = ResultStream.a(getPresenter().loadSections());

        ((Observable) ((ObservableComposer) bindToView()).compose(input))
                .T(
                        new SettingsSectionsConsumer(this, list, headers),
                        new CallbackRouter(this, 8)
                );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitleRes(R.string.settings_about_version_header);

        List<Object> rows = new ArrayList<>();
        List delegates = new ArrayList<>();
        // Order matches the item kinds in the list: VersionItem, Row, then headers added with the
        // sections.
        delegates.add(new VersionLogotypeAdapterDelegate());
        delegates.add(new SettingsAdapterDelegate());
        delegates.add(new SettingsHeaderAdapterDelegate());
        adapter = new DelegatingAdapter(rows, delegates);
        settingsList.setAdapter(adapter);
        RecyclerViewUtils.configure(settingsList);
        // The toolbar's detached-state stream passes through TOOLBAR_EVENT, sessionMerger,
        // SettingsFn and SPEED_LIMIT before reaching SettingsRefreshListener, which is built from
        // this fragment.
        ViewUtils.observeDetachedState(toolbar).D(Mappers.TOOLBAR_EVENT)
                .w(SwitchFunction2.sessionMerger).Y(MultiFunction.SettingsFn).K(MappingFunction3.SPEED_LIMIT)
                .S(new SettingsRefreshListener(this, 7));
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SETTINGS_ABOUT_VERSION;
    }
}
