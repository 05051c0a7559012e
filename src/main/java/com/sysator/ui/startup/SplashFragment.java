/*
 * Splash screen that animates the logo and spinner in on first creation and fades the spinner out
 * when dismissed. On every resume it reads the current connection state, runs it through the
 * SPLASH_STEP step on the main-thread scheduler, and binds the result to the fragment's lifecycle
 * before handing it to a SplashResultConsumer.
 */
package com.sysator.ui.startup;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import ndrive.CompositeFunction;
import ndrive.LifecycleTransformer;
import ndrive.MainThreadScheduler;
import ndrive.Observables;
import ndrive.ScreenId;
import ndrive.SplashResultConsumer;
import ndrive.Transitions;
import ndrive.ViewUtils;
import ndrive.Observable;

public class SplashFragment extends BaseFragment {

    @BindView(R.id.logo) public View logo;
    @BindView(R.id.spinner) public View spinner;

    public static final int DEFAULT_POSITION = 0;
    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SPLASH;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The animation runs only on first entry, so a fragment recreated from saved state does
        // not replay it.
        if (savedInstanceState == null) {
            // Small animation when first entering
            final float deltaDistance = ViewUtils.dpToPx(24, requireContext());
            logo.setTranslationY(-deltaDistance);
            logo.setAlpha(0f);

            logo.animate()
                .translationY(0)
                .alpha(1f)
                .setDuration(700)
                .setInterpolator(Transitions.defaultInterpolator());

            // The spinner fades in for 300 ms after a 400 ms delay, so it finishes at 700 ms
            // together with the logo.
            spinner.setAlpha(0f);
            spinner.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setStartDelay(400);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.splash_fragment;
    }

    @Override
    public final void dismissRecursively() {
        super.dismissRecursively();

        // Fade out the spinner
        if (spinner != null) {
            spinner.animate().alpha(0f).setDuration(200);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This runs again on every resume and reads connectionState fresh each time.
        Observable observable = Observables.from(mapRenderer.getVisibleSource())
                   .filter(CompositeFunction.KIND14)
                   .observeOn(MainThreadScheduler.get());
        ((Observable) ((LifecycleTransformer) bindToLifecycle()).call(observable))
                   .subscribe(new SplashResultConsumer(this, 9));
    }

}
