/*
 * Automotive legal-terms screen: a list of link rows (general terms, privacy policy). A tap asks
 * the web API for the page's address, and when it arrives on the main thread a WebPageOpener
 * shows it in an AutomotiveWebViewFragment above this screen, titled with the row's label and
 * tagged with the row's screen id. onAttach hands the fragment to Application.component.inject,
 * which sets productStore.
 */
package ndrive;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.sysator.app.Application;
import com.sysator.automotive.ui.settings.AutomotiveSettingsFragment;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsAdapterDelegate;
import com.sysator.oimapas.R;

import java.util.ArrayList;
import java.util.List;

public class WebLinksFragment extends AutomotiveSettingsFragment {
    public static final int INIT_TOKEN = 0;

    public ProductStore productStore;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        Application.component.inject(this);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(R.string.settings_about_legal_terms_lbl);
        final ArrayList delegates = new ArrayList<>();
        delegates.add(new AutomotiveSettingsAdapterDelegate());
        settingsDelegate = new DelegatingAdapter(new ArrayList<>(), delegates);
        settingsList.setAdapter(settingsDelegate);
        RecyclerViewUtils.configure(settingsList);
    }

    @Override
    public final void populateSettings() {
        final List<Object> rows = new ArrayList<>();
        rows.add(new AutomotiveSettingsAdapterDelegate.SettingRow(getString(R.string.settings_about_legal_terms_terms_lbl), null, true,
                v -> open(productStore.generalTerms(), R.string.settings_about_legal_terms_terms_lbl, ScreenId.SETTINGS_ABOUT_LEGAL_TERMS_TERMS)));
        rows.add(new AutomotiveSettingsAdapterDelegate.SettingRow(getString(R.string.settings_about_legal_terms_privacy_policy_lbl), null, true,
                v -> open(productStore.privacyPolicy(), R.string.settings_about_legal_terms_privacy_policy_lbl, ScreenId.SETTINGS_ABOUT_LEGAL_TERMS_PRIVACY_POLICY)));
        settingsDelegate.setItems(rows);
    }

    // The page address is requested on each tap and opened once it arrives.
    private void open(final Flowable<String> url, final int titleRes, final ScreenId screen) {
        // No address (no web-api config): the tap opens nothing, and the error doesn't end the app.
        url.observeOn(SchedulerHolder.mainThread()).subscribe(new WebPageOpener(this, titleRes, screen),
                error -> AppLog.tagFor(this).build().error("No legal terms address: " + error));
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SETTINGS_ABOUT_LEGAL_TERMS;
    }
}
