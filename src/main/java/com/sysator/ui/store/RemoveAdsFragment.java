/*
 * Full-screen dialog that follows the purchase of an ad-removal offer and shows its outcome. The
 * offer travels in the arguments under "fullOffer", and onCreate uses it to build the
 * ProductOfferPresenter, which reports back through onOfferStateChanged. That callback sets result,
 * and the title, subtitle and icon getters all read it, so the dialog moves from the progress
 * texts to the success or error ones.
 */
package com.sysator.ui.store;

import android.os.Bundle;

import butterknife.OnClick;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FullScreenDialogFragment;

import ndrive.CombinedOffer;
import ndrive.BasePresenter;
import ndrive.StoreApi;
import ndrive.ScreenId;
import ndrive.SettingsSerializer;

public class RemoveAdsFragment extends FullScreenDialogFragment<ProductOfferPresenter>
        implements ProductOfferPresenter.ProductOfferView {

    /**
     * null while the purchase is pending, TRUE after success, FALSE after failure.
     */
    public Boolean result = null;

    public static Bundle createArguments(CombinedOffer offer) {
        Bundle result = new Bundle();
        result.putSerializable("fullOffer", offer);
        return result;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The factory is installed ahead of super.onCreate, and the presenter it builds reads the
        // offer that createArguments stored in the arguments.
        setPresenterFactory2(new SettingsSerializer() {
            @Override
            public final BasePresenter createPrimaryTask() {
                return new ProductOfferPresenter((CombinedOffer) getArguments().getSerializable("fullOffer"));
            }
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void dismissDialog() {
        // Gives -1 when "dimissToLevel" is absent, which falls through to requestDismiss. Only a
        // successful purchase with a positive level pops the stack: level 2 after success pops to
        // level 2, while level 2 after failure just dismisses this dialog.
        int prevLevel = getArguments().getInt("dimissToLevel", -1);
        if (result == Boolean.TRUE && prevLevel > 0) {
            fragmentStack.popToLevel(prevLevel);
        } else {
            requestDismiss();
        }
    }

    @Override
    public final int getTitleRes() {
        if (result == null) {
            return R.string.remove_ads_progress_title;
        } else if (result == Boolean.TRUE) {
            return R.string.remove_ads_success_title;
        } else {
            return R.string.remove_ads_error_title;
        }
    }

    @Override
    public final int getSubtitleRes() {
        if (result == null) {
            return R.string.remove_ads_progress_msg;
        } else if (result == Boolean.TRUE) {
            return R.string.remove_ads_success_msg;
        } else {
            return R.string.remove_ads_error_msg;
        }
    }

    @Override
    public final int getResultIconRes() {
        // Both the pending and the failed state get the error icon; only TRUE picks the success
        // one.
        return result == Boolean.TRUE
                ? R.drawable.ic_purchases_ads_correct
                : R.drawable.ic_purchases_ads_error;
    }

    @Override
    public final int getOkIconRes() {
        return result == Boolean.TRUE
                ? R.drawable.ic_full_screen_success_btn
                : R.drawable.ic_full_screen_error_btn;
    }

    @OnClick(R.id.ok_button_container)
    public void onOkClicked() {
        dismissDialog();
    }

    @Override
    public final ScreenId getNavigationItem() {
        return null;
    }

    @Override
    public final void onOfferStateChanged(StoreApi.PurchaseResult state) {
        // result is stored before either branch, so dismissDialog and showResult both see the new
        // state.
        result = state.isSuccess();
        // A response code of 3 closes the dialog at once instead of showing a result screen.
        if (state.purchaseResponse == 3) {
            dismissDialog();
        } else {
            showResult();
        }
    }
}
