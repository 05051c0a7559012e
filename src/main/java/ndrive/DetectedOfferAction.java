/*
 * Receives the offer found for the device's location during onboarding (null when none was
 * found) and keeps it in the presenter's detectedOffer relay, from which the view is served and
 * which the state saver keeps. kind is the code the presenter passes (5). The presenter detects only
 * when no offer was restored; a map the user chose meanwhile (OnboardMapStoreFragment hands it back
 * as the selector's restored state) stays.
 */
package ndrive;

import com.sysator.ui.onboard.OnboardMapSelectorPresenter;

public final class DetectedOfferAction implements Consumer<AppInfo> {
    public final OnboardMapSelectorPresenter presenter;
    public final int kind;

    public DetectedOfferAction(OnboardMapSelectorPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(AppInfo offer) {
        if (!presenter.detectedOffer.hasValue()) {
            presenter.detectedOffer.accept(offer);
        }
    }
}
