/*
 * Pushes TRUE into the held fragment's visibilitySubject when shown and FALSE when hidden. The
 * fragment passed to each callback is ignored in favour of the one given at construction.
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;

public final class FragmentVisibilityListener extends FragmentCallbacksAdapter {
    public final BaseFragment fragment;

    public FragmentVisibilityListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void onResume(BaseFragment baseFragment) {
        this.fragment.visibilitySubject.onNext(Boolean.TRUE);
    }

    @Override
    public final void onPause(BaseFragment baseFragment) {
        this.fragment.visibilitySubject.onNext(Boolean.FALSE);
    }
}
