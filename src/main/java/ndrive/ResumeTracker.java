/*
 * Follows whether a fragment is resumed: resumed holds true from onResume to onPause and false
 * otherwise, starting at false. BaseFragment.bindToResume reads it.
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;

public final class ResumeTracker implements FragmentCallbacks {
    public final BehaviorSubject<Boolean> resumed = BehaviorSubject.createDefault(Boolean.FALSE);

    @Override
    public void onResume(BaseFragment fragment) {
        resumed.onNext(Boolean.TRUE);
    }

    @Override
    public void onPause(BaseFragment fragment) {
        resumed.onNext(Boolean.FALSE);
    }
}
