/*
 * Turns the gallery full-screen view into an animated overlay. After the parent has built the
 * pager, a first creation plays the show transition. Dismissal first plays the hide transition and
 * only then calls the parent's requestDismiss.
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
public class GalleryFullScreenImageOverlayFragment extends GalleryFullScreenImageFragment implements BaseFragment.LifecycleListener {

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        // On re-creation from saved state the entry animation is skipped, and the screen appears
        // already open.
        if (savedInstanceState == null) {
            Transitions.showOverlay(v, viewPager);
        }
        return v;
    }

    @OnClick(R.id.fullscreen_close)
    @Override
    public void requestDismiss() {
        // The parent's dismissal runs once, from onAnimationEnd or onAnimationCancel, so the
        // fragment closes even when the hide animation does not complete; start and repeat need no
        // action.
        Transitions.hideOverlay(fullScreenLayout, viewPager, new Animator.AnimatorListener() {
            private boolean dismissed;

            @Override
            public void onAnimationCancel(final Animator animation) {
                if (!dismissed) {
                    dismissed = true;
                    GalleryFullScreenImageOverlayFragment.super.requestDismiss();
                }
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                if (!dismissed) {
                    dismissed = true;
                    GalleryFullScreenImageOverlayFragment.super.requestDismiss();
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
