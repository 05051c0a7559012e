/*
 * Automotive about-version screen, opened from the main settings' version row: the menu logo
 * (night or day artwork after the map theme setting), then the app version and the device ID, as
 * on the phone's AboutVersionFragment. newIntent names this screen for the row's FragmentIntent.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.app.Application;
import com.sysator.automotive.ui.settings.AutomotiveSettingsFragment;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsAdapterDelegate;
import com.sysator.automotive.ui.settings.adapter.AutomotiveVersionLogoAdapter;
import com.sysator.oimapas.R;
import com.sysator.ui.settings.AboutPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the about-version screen as a list: a toolbar with the version header, then a logo row and
 * two label-value rows for the app's version name and the presenter's device ID. onViewCreated
 * installs the adapter with its logo and settings-row delegates, and populateSettings fills it, so
 * populateSettings relies on onViewCreated having set settingsDelegate first.
 */
@RequiresPresenter(AboutPresenter.class)
public class SettingsVersionFragment extends AutomotiveSettingsFragment<AboutPresenter> {

    /**
     * Returns an intent that names only this fragment class, with no arguments.
     */
    public static FragmentIntent newIntent() {
        return FragmentIntent.of(SettingsVersionFragment.class);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(R.string.settings_about_version_header);
        final ArrayList delegates = new ArrayList<>();
        delegates.add(new AutomotiveVersionLogoAdapter());
        delegates.add(new AutomotiveSettingsAdapterDelegate());
        // The adapter starts with no rows; populateSettings later supplies them through setItems
        // on this same adapter.
        settingsDelegate = new DelegatingAdapter(new ArrayList<>(), delegates);
        settingsList.setAdapter(settingsDelegate);
        RecyclerViewUtils.configure(settingsList);
    }

    @Override
    public final void populateSettings() {
        final List<Object> rows = new ArrayList<>();
        // NIGHT.equals is called on the constant, so a null mode read gives day artwork rather
        // than a NullPointerException.
        final boolean night = ResourceProvider.ThemeSettings.ThemeMode.NIGHT.equals(mapViewHolder.getTheme().getMode().read());
        rows.add(new AutomotiveVersionLogoAdapter.LogoRow(night));
        rows.add(new AutomotiveSettingsAdapterDelegate.SettingRow(getString(R.string.settings_about_version_lbl), Application.instance.getVersionName(), true, null));
        rows.add(new AutomotiveSettingsAdapterDelegate.SettingRow(getString(R.string.settings_about_device_id_lbl), getPresenter().getDeviceId(), true, null));
        settingsDelegate.setItems(rows);
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SETTINGS_ABOUT_VERSION;
    }
}
