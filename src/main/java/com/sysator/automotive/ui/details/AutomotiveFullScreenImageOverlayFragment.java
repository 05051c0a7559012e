/*
 * Adds enter and exit animations to the full-screen gallery. The enter animation plays on first
 * view creation, and dismissal waits until the exit animation ends or is cancelled.
 */
package com.sysator.automotive.ui.details;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.sysator.ui.common.fragments.BaseFragment;

import ndrive.Transitions;
import com.sysator.oimapas.R;

public class AutomotiveFullScreenImageOverlayFragment extends AutomotiveFullScreenImageFragment implements BaseFragment.LifecycleListener {

    // Dismisses through the parent once the exit animation is over
    private void dismissAfterAnimation() {
        // Calling super skips this class's requestDismiss override, which would otherwise start
        // the exit animation again.
        super.requestDismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = super.onCreateView(inflater, container, savedInstanceState);
        // Skipped when state is restored, so recreation does not replay the entrance.
        if (savedInstanceState == null) {
            Transitions.showOverlay(root, viewPager);
        }
        return root;
    }

    @Override
    @OnClick(R.id.fullscreen_close)
    public void requestDismiss() {
        Transitions.hideOverlay(fullScreenLayout, viewPager, new Animator.AnimatorListener(){

            private boolean dismissed;

            @Override
            public void onAnimationStart(Animator animator) {
                // no-op
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (!dismissed) { dismissed = true; dismissAfterAnimation(); }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // Cancellation also dismisses, so an interrupted exit animation still closes the
                // screen.
                if (!dismissed) { dismissed = true; dismissAfterAnimation(); }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // no-op
            }
        });
    }
}
