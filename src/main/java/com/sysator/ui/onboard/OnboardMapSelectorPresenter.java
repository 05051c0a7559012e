/*
 * Supplies the onboarding map selector with a detected offer. In onCreate, after a check on
 * detectedOffer, it may start an offer search built from licenseService.observeOffers and
 * OfferMapper. That search is scheduled through RxUtils, bound to the lifecycle and handled by
 * DetectedOfferAction. In every case it then routes detectedOffer to the attached view through
 * ViewActions.SHOW_DETECTED_OFFER.
 */
package com.sysator.ui.onboard;

import android.os.Bundle;

import com.evernote.android.state.State;

import ndrive.AppInfo;
import ndrive.Preferences;
import ndrive.BasePresenter;
import ndrive.ConnectivityProvider;
import ndrive.DetectedOfferAction;
import ndrive.LicenseService;
import ndrive.ObservableComposer;
import ndrive.OfferFunctions;
import ndrive.OfferMapper;
import ndrive.RelayBundler;
import ndrive.RxUtils;
import ndrive.SettingsStore;
import ndrive.ViewActions;
import ndrive.Observable;
import ndrive.BehaviorRelay;

public class OnboardMapSelectorPresenter extends BasePresenter<OnboardMapSelectorPresenter.View2> {

    public LicenseService licenseService;
    /**
     * The licence service the single-offer load (SwitchTask kind 12) goes through; no caller builds
     * that kind and the component does not write this field.
     */
    public LicenseService offerService;
    public SettingsStore store;
    public Preferences appSettings;
    public ConnectivityProvider connectivityProvider;

    /**
     * The generated StateSaver saves and restores this field through RelayBundler, under the key
     * "detectedOffer".
     */
    @State(RelayBundler.class) public BehaviorRelay<AppInfo> detectedOffer = BehaviorRelay.create();

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // detect an offer only when none was restored
        if (!detectedOffer.hasValue()) {
            Observable detection = RxUtils.schedule(licenseService.observeOffers().e(new OfferMapper(this, 9)::apply)).onErrorReturn(OfferFunctions.DEFAULT);
            ((Observable) ((ObservableComposer) bindToLifecycle()).call(detection)).subscribe(new DetectedOfferAction(this, 5));
        }
        ((Observable) deliverToView().call(detectedOffer)).subscribe(onView(ViewActions.SHOW_DETECTED_OFFER));
    }

    /**
     * OnboardMapSelectorFragment implements this interface. Its showDetectedOffer treats a null
     * offer as none found.
     */
    public interface View2 {
        void showMobileDataWarning(AppInfo offer);

        void openMapDownload(long productId);

        void showOfferSlides(AppInfo offer);

        void showDetectedOffer(AppInfo offer);
    }
}
