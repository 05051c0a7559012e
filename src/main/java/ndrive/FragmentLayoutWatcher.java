/*
 * Calls the fragment's notifyLowMemory once per start, but only when four conditions hold: its
 * view has finished a global layout, it is resumed, its fragmentStack is not busy, and no call has
 * been made since the last start. View creation clears layoutReady and registers the layout
 * listener. Start clears resumeHandled. The listener, onStart and onResume then go through
 * showWhenReady, so whichever of layout or resume comes last makes the call.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.sysator.ui.common.fragments.BaseFragment;

/**
 * Notifies the fragment once, after its view has been laid out and it is resumed.
 */
public final class FragmentLayoutWatcher extends FragmentCallbacksAdapter {
    public final BaseFragment fragment;
    public boolean layoutReady = false;
    /**
     * Stops a second call within the same start; only onFragmentStarted clears it.
     */
    public boolean resumeHandled = false;

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public final void onGlobalLayout() {
            final View view = fragment.getView();
            if (view != null) {
                // Removes itself, so only the first layout pass of each new view sets layoutReady.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            if (!layoutReady) {
                layoutReady = true;
            }
            showWhenReady();
        }
    };

    public FragmentLayoutWatcher(BaseFragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public final void onStart(BaseFragment fragment1) {
        resumeHandled = false;
        showWhenReady();
    }

    @Override
    public final void onResume(BaseFragment fragment1) {
        showWhenReady();
    }

    @Override
    public final void onViewCreated(BaseFragment fragment1, View view, Bundle savedInstanceState) {
        layoutReady = false;
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public final void onDestroyView(BaseFragment fragment1)
    {
        // Unregisters the listener in case the view is destroyed before any layout pass ran.
        View view = this.fragment.getView();
        if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public final void showWhenReady() {
        if (layoutReady && !resumeHandled && !!fragment.isResumed() && !fragment.fragmentStack.isBusy()) {
            resumeHandled = true;
            fragment.notifyLowMemory();
        }
    }
}
