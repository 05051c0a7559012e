/*
 * Legal-terms sub-screen of the phone settings: one row each for the general terms and the privacy
 * policy. A tap asks the web API for the page's address, and when it arrives on the main thread
 * the page opens in a WebViewFragment on top of this screen, titled with the row's label and
 * tagged with the row's screen id. onAttach hands the fragment to Application.component.inject,
 * which sets productStore.
 */
package com.sysator.ui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.sysator.app.Application;
import com.sysator.oimapas.R;
import com.sysator.ui.settings.SettingsAdapterDelegate.Row;

import java.util.ArrayList;
import java.util.List;

import ndrive.DelegatingAdapter;
import ndrive.Flowable;
import ndrive.ProductStore;
import ndrive.RecyclerViewUtils;
import ndrive.SchedulerHolder;
import ndrive.ScreenId;

public class LegalTermsSettingsFragment extends SettingsFragment {

    public ProductStore productStore;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        Application.component.inject(this);
    }

    @Override
    public final void onSettingsLoaded() {
        List<Object> rows = new ArrayList<>();
        rows.add(new Row(getString(R.string.settings_about_legal_terms_terms_lbl), null, null, false, false, true,
                v -> open(productStore.generalTerms(), R.string.settings_about_legal_terms_terms_lbl, ScreenId.SETTINGS_ABOUT_LEGAL_TERMS_TERMS), false, false));
        rows.add(new Row(getString(R.string.settings_about_legal_terms_privacy_policy_lbl), null, null, false, false, true,
                v -> open(productStore.privacyPolicy(), R.string.settings_about_legal_terms_privacy_policy_lbl, ScreenId.SETTINGS_ABOUT_LEGAL_TERMS_PRIVACY_POLICY), false, false));
        adapter.setItems(rows);
    }

    // The page address is requested on each tap and opened once it arrives.
    private void open(Flowable<String> url, int titleRes, ScreenId screen) {
        url.observeOn(SchedulerHolder.mainThread())
                .subscribe(address -> navigateOnTop(WebViewFragment.class, WebViewFragment.createArguments(getString(titleRes), address, screen)),
                        // No address (no web-api config): the tap opens nothing, and the error doesn't end the app.
                        error -> ndrive.AppLog.tagFor(this).build().error("No legal terms address: " + error));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleRes(R.string.settings_about_legal_terms_lbl);

        List delegates = new ArrayList<>();
        delegates.add(new SettingsAdapterDelegate());
        adapter = new DelegatingAdapter(new ArrayList<>(), delegates);
        settingsList.setAdapter(adapter);
        RecyclerViewUtils.configure(settingsList);
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SETTINGS_ABOUT_LEGAL_TERMS;
    }
}
