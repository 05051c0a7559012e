package ndrive;

import android.os.Bundle;

import com.sysator.ui.common.fragments.BaseFragment;

public final class PendingResultLifecycle extends FragmentCallbacksAdapter {
    public final BaseFragment fragment;

    public PendingResultLifecycle(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void onResume(BaseFragment baseFragment) {
        if (this.fragment.savedState != null) {
            this.fragment.onRestoreState(this.fragment.savedState);
            this.fragment.savedState = null;
        }
    }

    @Override
    public final void onSaveInstanceState(BaseFragment baseFragment, Bundle bundle) {
        if (this.fragment.savedState != null) {
            bundle.putBundle("NFragmentPendingResult", this.fragment.savedState);
        }
    }

    @Override
    public final void onCreate(BaseFragment baseFragment, Bundle bundle) {
        if (bundle != null) {
            this.fragment.savedState = bundle.getBundle("NFragmentPendingResult");
        }
    }
}
