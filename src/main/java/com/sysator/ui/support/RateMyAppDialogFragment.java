/*
 * Shows the rate-the-app prompt and turns each choice into a call on the presenter's
 * supportManager plus an analytics event. The boolean argument "maybeLater" selects between two
 * forms of the screen. It picks the navigation id, shows or hides the maybe-later button, and
 * decides whether closing without a choice postpones the rating or only records a dismissal.
 * Rating opens the store listing, while feedback either opens SendFeedbackFragment or shares
 * collected files. Every choice except feedback then calls requestDismiss.
 */
package com.sysator.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.app.Application;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;

import java.io.File;

import ndrive.MappingFunction3;
import ndrive.PresenterFragment;
import ndrive.RateMyAppPresenter;
import ndrive.ScreenId;
import ndrive.ViewUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import ndrive.SupportLogSender;
import ndrive.Observable;
import ndrive.RequiresPresenter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

@RequiresPresenter(RateMyAppPresenter.class)
public class RateMyAppDialogFragment extends PresenterFragment<RateMyAppPresenter> implements BaseFragment.LifecycleListener {

    @BindView(R.id.rate_app_positive)
    public ViewGroup rateAppPositive;
    @BindView(R.id.rate_app_negative)
    public ViewGroup rateAppNegative;
    @BindView(R.id.rate_app_maybe_later)
    public ViewGroup rateAppMaybeLater;
    @BindView(R.id.image)
    public ImageView image;

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final boolean closeDrawerIfOpen() {
        // A drawer-close counts as dismissing the prompt, so it is recorded before the normal
        // handling runs.
        recordDismissal();

        return super.closeDrawerIfOpen();
    }

    @Override
    public final ScreenId getNavigationItem() {
        // With maybeLater true the screen reports RATE_APP, otherwise SUPPORT_RATE_APP. A missing
        // key counts as false.
        return getArguments().getBoolean("maybeLater", false)
                ? ScreenId.RATE_APP
                : ScreenId.SUPPORT_RATE_APP;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.rate_my_app_dialog_fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The maybe-later button appears only when the screen was opened with maybeLater true.
        rateAppMaybeLater.setVisibility(getArguments().getBoolean("maybeLater", false) ? View.VISIBLE : View.GONE);

        // The corner radius is 2 dp converted to pixels for the current display. It is passed
        // together with requestOptions to i0 when the image loads.
        RoundedCorners roundedCorner = new RoundedCorners(ViewUtils.dpToPxInt(2.0F, getContext()));

        CenterCrop requestOptions = new CenterCrop();

        boolean isLandscape = isLandscape();
        // In landscape the image is hidden and never loaded.
        if (isLandscape) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            imageLoader.with(getContext())
                    .j()
                    .c0(R.drawable.ic_rate_us_msg_android)
                    .i0(requestOptions, roundedCorner)
                    .O(image);
        }

        return view;
    }

    @OnClick(R.id.dialog_root)
    public void onDialogRootClick() {
        // Tapping the dialog root records a dismissal and closes, the same path a drawer-close
        // records.
        recordDismissal();

        requestDismiss();
    }

    /**
     * Shared by the root tap and closeDrawerIfOpen. With maybeLater set, a dismissal also
     * postpones the rating, like the maybe-later button does; otherwise only the dismissal event
     * is tracked.
     */
    public final void recordDismissal() {
        if (getArguments().getBoolean("maybeLater", false)) {
            getPresenter().supportManager.postponeRating();
            settingsStore.trackRateLater();
        } else {
            settingsStore.trackRateDismissed();
        }
    }

    @OnClick(R.id.rate_app_positive)
    public void rateApp() {
        // Only when openPlayStore returns false is the web listing for the same package opened
        // instead.
        if (!notificationScheduler.openPlayStore(Application.instance.getPackageName())) {
            // if play store application not found, do fallback rate app procedure
            String uri = "https://play.google.com/store/apps/details?id="
                    + Application.instance.getPackageName();
            notificationScheduler.openUrl(uri, null);
        }

        // The app is marked rated whichever way the listing was opened.
        getPresenter().supportManager.markAppRated();
        settingsStore.trackRateApp();

        requestDismiss();
    }

    @OnClick(R.id.rate_app_negative)
    public void sendFeedback() {
        // Marked before branching, so both feedback paths record the request.
        getPresenter().supportManager.markFeedbackRequested();

        // Mode 3 opens the in-app feedback form; other modes share the collected files
        if (3 == getPresenter().supportManager.getFeedbackMode()) {
            navigator.navigateTo(SendFeedbackFragment.class, null, FragmentNavigator.TransitionMode.REPLACE);
        } else {
            String chooserTitle = keyboardHelper.getString(R.string.moca_support_contact_us);

            RateMyAppPresenter presenter = getPresenter();

            // Mode 2 passes true to collectFeedbackFiles, and any other mode besides 3 passes
            // false.
            boolean withLog = 2 == getPresenter().supportManager.getFeedbackMode();

            // The file stream is bound to the fragment lifecycle before SupportLogSender, built
            // with this fragment and the support contact address, subscribes to it.
            Observable<File> fileObservable = presenter.supportManager
                    .collectFeedbackFiles(withLog)
                    .first();

            ((Observable) ((Observable.Transformer) bindAllWithLifecycle())
                .call(fileObservable))
                .onErrorResumeNext(MappingFunction3.SPEED_LIMIT)
                .subscribe(new SupportLogSender(this, chooserTitle));
        }

        // Unlike the other choices, sending feedback never calls requestDismiss here.
        settingsStore.trackSendFeedback();
    }

    @OnClick(R.id.rate_app_maybe_later)
    public void setMaybeLater() {
        // Gives the same postponement and event as the maybeLater branch of recordDismissal, but
        // is reached from the button itself.
        getPresenter().supportManager.postponeRating();

        settingsStore.trackRateLater();
        requestDismiss();
    }
}
