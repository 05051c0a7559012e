/*
 * Consumer whose kind picks the screen it serves. Kind 2, OnboardSlidesFragment: the selected page
 * (currentPositionSubject, saved with the fragment state) is shown in the slides pager, so a
 * recreated screen returns to the slide it was on.
 */
package ndrive;

import com.sysator.ui.onboard.OnboardSlidesFragment;

public final class MultiConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public MultiConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 2: {
                OnboardSlidesFragment fragment = (OnboardSlidesFragment) target;
                int position = (Integer) value;
                if (fragment.viewPager.getCurrentItem() != position) {
                    fragment.viewPager.setCurrentItem(position);
                }
                return;
            }
            default:
                throw new IllegalStateException("MultiConsumer kind " + kind);
        }
    }
}
