/*
 * Runs the onboarding step where the user picks a map. A satellite graphic spins while
 * OnboardMapSelectorPresenter looks for an offer and reports back through View2, mainly through
 * showDetectedOffer. The screen then offers either the found map or the store catalogue. The
 * fragment turns the presenter's calls into navigation to the offer slides, the offer info screen
 * or a mobile data warning dialog. onRestoreState passes a saved selected map back to the
 * presenter and reopens the slides when a warning was pending.
 */
package com.sysator.ui.onboard;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.store.StoreLoadOsmCatalogFragment;

import java.util.ArrayList;
import java.util.Collections;

import ndrive.AppInfo;
import ndrive.CombinedOffer;
import ndrive.MobileDataWarningDialog;
import ndrive.OfferInfoFragment;
import ndrive.PresenterFragment;
import ndrive.ScreenId;
import ndrive.RequiresPresenter;

import pl.droidsonroids.gif.GifImageView;

/**
 * Onboarding screen that offers a map to download.
 */
@RequiresPresenter(OnboardMapSelectorPresenter.class)
public class OnboardMapSelectorFragment extends PresenterFragment<OnboardMapSelectorPresenter> implements OnboardMapSelectorPresenter.View2 {

    /**
     * OnboardMapSelectorFragment_ViewBinding assigns these fields and its unbind sets them back to
     * null, so they can be used only while the view is bound. They are public because the binding
     * class writes them directly.
     */
    @BindView(R.id.onboarding_gif) public GifImageView onboardingGifView;
    @BindView(R.id.satellites) public View satellites;
    @BindView(R.id.finding_location) public View findingLocation;
    @BindView(R.id.proceed_btn) public View proceedBtn;
    @BindView(R.id.map_choose_btn) public View mapChooseBtn;
    @BindView(R.id.map_name) public TextView mapName;
    @BindView(R.id.another_map) public TextView anotherMapBtn;

    @Override
    public final int getLayoutResId() {
        return R.layout.onboard_map_selector_fragment;
    }

    @Override
    public final int getScreenOrientation() {
        return 1;
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.ONBOARDING_WELCOME_SCREEN;
    }

    @Override
    public final void openMapDownload(long productId) {
        navigateOnTop(OfferInfoFragment.class, OfferInfoFragment.argsForProduct(productId));
    }

    @OnClick(R.id.map_choose_btn)
    public void onChooseMapClicked() {
        // Both map buttons open the same OSM catalogue store screen. They differ only in the
        // string resource passed under "title".
        Bundle bundle = new Bundle();
        bundle.putInt("title", R.string.onboard_choose_map_btn);
        navigateOnTop(StoreLoadOsmCatalogFragment.class, bundle);
    }

    @OnClick(R.id.another_map)
    public void onAnotherMapClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("title", R.string.onboard_choose_other_map);
        navigateOnTop(StoreLoadOsmCatalogFragment.class, bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Spins the satellites view a full 360 degrees about its own centre (0.5, 0.5 relative to
        // itself) every 12000 ms, forever, which is 30 degrees per second. The linear interpolator
        // keeps the speed constant, so each repeat joins the last without easing.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(12000);
        satellites.startAnimation(rotate);
    }

    @Override
    public final void onRestoreState(Bundle savedState) {
        // restore a selected map
        final AppInfo map = (AppInfo) savedState.getSerializable("selected_map");
        // getSerializable returns null when the key is absent, so only a map that was actually
        // saved reaches the presenter's detectedOffer.
        if (map != null) {
            getPresenter().detectedOffer.accept(map);
        }

        // the mobile data warning was showing: go on to the slides of the pending offer
        final boolean mobileDataWarningShown = savedState.getBoolean("popup_mobile_data_warning", false);
        if (mobileDataWarningShown) {
            // Only the first saved offer is used. showMobileDataWarning below always builds its
            // offer list with exactly one entry.
            final ArrayList<CombinedOffer> productsToInstall = (ArrayList<CombinedOffer>) savedState.getSerializable("products_to_install");
            AppInfo offer = productsToInstall.get(0).storeOffer;
            showOfferSlides(offer);
        }
    }

    @Override
    public final void showOfferSlides(AppInfo offer) {
        Bundle args = new Bundle();
        args.putSerializable("offer", offer);
        // The offer travels under "offer", the same key OnboardSlide5 reads from its arguments.
        // This call uses REPLACE mode, unlike the navigateOnTop calls elsewhere in this class.
        navigateWithResult(OnboardSlidesFragment.class, args, FragmentNavigator.TransitionMode.REPLACE);
    }

    @Override
    public final void showMobileDataWarning(AppInfo offer) {
        // Fills the title template with the mobile data limit as a short readable size from
        // Formatter.formatShortFileSize. For example, a limit of 10485760 bytes shows as roughly
        // "10 MB".
        final String title = String.format(getString(R.string.downloads_3g_warning_title), Formatter.formatShortFileSize(requireContext(), appSettings.getTrafficSettings().getDownloadsMax3GDownloadSizeBeforeInfo()));
        final String message = getString(R.string.downloads_3g_warning_msg);

        // The dialog receives a one-element list: a CombinedOffer wrapping this offer, with null
        // as its second part.
        final Bundle dialogArgs = MobileDataWarningDialog.buildArgs(title,
                message,
                getString(R.string.yes_btn_uppercase),
                getString(R.string.cancel_btn_uppercase),
                Collections.singletonList(new CombinedOffer(offer, null)), false);
        navigateOnTop(MobileDataWarningDialog.class, dialogArgs);
    }

    @Override
    public final void showDetectedOffer(AppInfo offer) {
        // The location search indicator is hidden whether or not an offer was found.
        findingLocation.setVisibility(View.GONE);

        boolean hasOffer = offer != null;

        // With an offer, proceed and another-map are shown and choose-map is gone. Without one,
        // choose-map is shown, proceed is gone, and another-map is INVISIBLE, so it still keeps
        // its layout space.
        proceedBtn.setVisibility(hasOffer ? View.VISIBLE : View.GONE);
        anotherMapBtn.setVisibility(hasOffer ? View.VISIBLE : View.INVISIBLE);
        mapChooseBtn.setVisibility(hasOffer ? View.GONE : View.VISIBLE);
        mapName.setText(offer == null ? null : offer.name);
        if (offer != null) {
            // The listener is replaced on every call, so proceed always opens the slides for the
            // most recently shown offer.
            proceedBtn.setOnClickListener(v -> showOfferSlides(offer));
        } else {
            settingsStore.onNoOfferDetected();
        }
    }
}
