/*
 * A FullScreenImageFragment variant that animates in and out as an overlay. After the normal view
 * setup it runs the show transition on a first creation. On dismiss it runs the hide transition
 * and only then hands over to the plain dismissal.
 */
package com.sysator.ui.details;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.sysator.ui.common.fragments.BaseFragment;

import ndrive.Transitions;
import com.sysator.oimapas.R;

/**
 * Show current image in full-screen mode as transforming overlay.
 * Supports horizontal swiping of multiple photos.
 */
public class FullScreenImageOverlayFragment extends FullScreenImageFragment implements BaseFragment.LifecycleListener {
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        // Skipped when state is being restored, so a re-created screen appears at once without
        // playing the entry animation again.
        if (savedInstanceState == null) {
            Transitions.showOverlay(v, viewPager);
        }
        return v;
    }

    @OnClick(R.id.fullscreen_close)
    @Override
    public void requestDismiss() {
        // The plain dismissal runs once, from onAnimationEnd or onAnimationCancel, so the
        // fragment still closes if the animation is interrupted; start and repeat need no action.
        Transitions.hideOverlay(fullScreenLayout, viewPager, new Animator.AnimatorListener() {
            private boolean dismissed;

            @Override
            public void onAnimationCancel(final Animator animation) {
                if (!dismissed) {
                    dismissed = true;
                    FullScreenImageOverlayFragment.super.requestDismiss();
                }
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                if (!dismissed) {
                    dismissed = true;
                    FullScreenImageOverlayFragment.super.requestDismiss();
                }
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
            }

            @Override
            public void onAnimationStart(final Animator animation) {
            }
        });
    }
}
