/*
 * Shows a dialog about the traffic trial, chosen by the SubscriptionManager.SubscriptionState
 * passed in the "warning" argument. onCreate reads that state and the "trafficOffer" ProductOffer
 * from the arguments and hands the state to the toolbar controller. onViewCreated then sets title,
 * message, image and button texts from the state's ordinal and the days left on the offer's
 * license. Confirming either opens the store offer screen or dismisses the dialog, again chosen by
 * ordinal.
 */
package com.sysator.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.libmi9.liblicensing.objects.LicenseState;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.fragments.NDialogFragment;
import com.sysator.ui.store.StoreOfferDetailsFragment;

import java.util.Calendar;
import java.util.Date;

import ndrive.ScreenId;
import ndrive.SubscriptionManager;

public class TrafficWarningDialogFragment extends NDialogFragment {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @BindView(R.id.message)
    public TextView message;

    /**
     * Set in onCreate and never null afterwards; every switch in this class keys on its ordinal,
     * so reordering the enum's constants changes which dialog and action appear.
     */
    public SubscriptionManager.SubscriptionState warningType;
    /**
     * onCreate does not check this one, but onViewCreated dereferences it, so the "trafficOffer"
     * argument must be supplied.
     */
    public ProductOffer trafficOffer;

    @Override
    public final Integer getSecondaryLayoutRes() {
        return null;
    }

    @Override
    public final int getContentLayoutRes() {
        return R.layout.traffic_subscription_dialog;
    }

    @Override
    @OnClick(R.id.confirm_button)
    public void onConfirm() {
        // States 1, 3 and 4 lead to the traffic offer in the store
        switch (warningType.ordinal()) {
            case 1:
            case 3:
            case 4: {
                Bundle bundle = new Bundle();
                bundle.putBoolean("loadTraffic", true);
                fragmentStack.navigateTo(StoreOfferDetailsFragment.class, bundle, FragmentNavigator.TransitionMode.REPLACE);
                break;
            }
            // Every other ordinal, including trial info at 2, only closes the dialog.
            default:
                requestDismiss();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when no arguments were set, which throws here before the
        // explicit check; a missing "warning" key yields null and is rejected below.
        warningType = (SubscriptionManager.SubscriptionState) getArguments().getSerializable("warning");

        if (null == warningType) {
            throw new IllegalArgumentException("warning == null");
        }

        trafficOffer = (ProductOffer) getArguments().getSerializable("trafficOffer");

        // Runs only after the null check, so onSubscriptionState always receives a state.
        startupFlowController.mapService.onSubscriptionState(warningType);
    }

    @Override
    public final ScreenId getNavigationItem() {
        // Ordinals with no case here, such as 1, report no screen id.
        switch (warningType.ordinal()) {
            case 2:
                return ScreenId.TRAFFIC_TRIAL_INFO;

            case 3:
                return ScreenId.TRAFFIC_TRIAL_WARNING;

            case 4:
                return ScreenId.TRAFFIC_TRIAL_EXPIRED;

            default:
                return null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ProductOffer traffic = trafficOffer;
        String productTitle = traffic.title;
        LicenseState licenseState = traffic.getLicenseState();
        // Example: totalDays 30 and elapsedDays 23 give daysLeft 7, so the calendar moves seven
        // days past now and endDate is that day in the device's medium date format; the difference
        // is narrowed to int.
        int daysLeft = (int) (licenseState.durationDays - licenseState.elapsedDays);
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, daysLeft);
        String endDate = DateFormat.getMediumDateFormat(getContext()).format(new Date(calendar.getTimeInMillis()));

        // Ordinals other than 2, 3 and 4 change no text or image here.
        switch (warningType.ordinal()) {
            // trial info
            case 2: {
                setTitleText(getString(R.string.traffic_trial_info_title));
                setMessageText(getString(R.string.traffic_trial_info_msg, productTitle, endDate));
                setImageRes(R.drawable.ic_traffic_msg_info);
                setCancelText(null);
                setConfirmText(getString(R.string.got_it_btn_uppercase));
            } break;

            // trial about to end
            case 3: {
                setTitleText(getString(R.string.traffic_trial_warning_title));
                setMessageText(getString(R.string.traffic_trial_warning_msg, endDate));
                setImageRes(R.drawable.ic_traffic_msg_warning);
                setCancelText(getString(R.string.cancel_btn_uppercase));
                setConfirmText(getString(R.string.ok_btn));
            } break;

            // trial expired
            case 4: {
                setTitleText(getString(R.string.traffic_trial_expired_title));
                setMessageText(getString(R.string.traffic_trial_expired_msg));
                setImageRes(R.drawable.ic_traffic_msg_expire);
                setCancelText(getString(R.string.cancel_btn_uppercase));
                setConfirmText(getString(R.string.ok_btn));
            } break;
        }
    }

    public final void setMessageText(String str) {
        // TextUtils.isEmpty is true for both null and "", so a missing or empty message hides the
        // view rather than showing it blank.
        message.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
        message.setText(str);
    }
}
