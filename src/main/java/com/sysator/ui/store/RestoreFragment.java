/*
 * Screen for restoring earlier purchases. It shows a spinner until RestorePresenter reports
 * through onUpdateStatusChanged, then swaps in a success or error image and texts. onCreate adds
 * an overlay transition child fragment into blur_place_holder, and the cancel button dismisses the
 * screen at any time. Its views are filled by RestoreFragment_ViewBinding.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.NSpinner;

import ndrive.OverlayTransitionFragment;
import ndrive.PresenterFragment;
import ndrive.RequiresPresenter;
import ndrive.StoreApi;
import ndrive.ScreenId;
import androidx.core.content.ContextCompat;

@RequiresPresenter(UpdatesStatePresenter.class)
public class RestoreFragment extends PresenterFragment<UpdatesStatePresenter>
        implements BaseFragment.LifecycleListener, UpdatesStatePresenter.UpdatesView {

    @BindView(R.id.result_image)
    public ImageView resultImage;

    @BindView(R.id.title_text)
    public TextView titleText;

    @BindView(R.id.subtitle_text)
    public TextView subtitleText;

    @BindView(R.id.progress_bar)
    public NSpinner progressBar;

    @BindView(R.id.cancel_button)
    public ImageView cancelButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a restore, the child fragment manager brings back the
        // overlay itself, so adding it again would put a second copy in blur_place_holder.
        if (savedInstanceState == null) {
            Fragment fragment = new OverlayTransitionFragment();
            fragment.setArguments(OverlayTransitionFragment.newInstance());
            FragmentManager fm = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction fTransaction = fm.beginTransaction();
            fTransaction.replace(R.id.blur_place_holder, fragment, null);
            fTransaction.commit();
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.store_restore_fragment;
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.DOWNLOADS_RESTORE_PURCHASES;
    }

    @Override
    public final void onUpdateStatusChanged(StoreApi.PurchaseResult result) {
        // The result image is only made visible outside landscape
        boolean isLandscape = requireContext().getResources().getConfiguration().orientation == 2;
        if (!isLandscape) {
            resultImage.setVisibility(View.VISIBLE);
        }
        // Only the success branch restyles the cancel button; after a failure it keeps its
        // original icon.
        if (result.isSuccess()) {
            resultImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_purchases_correct));
            titleText.setText(getString(R.string.restore_purchases_success_title));
            subtitleText.setText(getString(R.string.restore_purchases_success_msg));
            cancelButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_full_screen_success_btn));
        } else {
            resultImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_purchases_error));
            titleText.setText(getString(R.string.restore_purchases_error_title));
            subtitleText.setText(getString(R.string.restore_purchases_error_msg));
        }
        // The spinner is hidden in both branches, so it never stays up once a result arrives.
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.cancel_button)
    public void onCancelClicked() {
        // Dismisses whether or not a result has arrived.
        requestDismiss();
    }
}
