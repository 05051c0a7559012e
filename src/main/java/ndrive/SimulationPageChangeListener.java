/*
 * Page listener of the route simulation's maneuver pager. A drag by the user marks the fragment's
 * userInteraction and pauses a running demo; a page the user brought in becomes the presenter's
 * current index. Pages set by the presenter (setCurrentIndex clears userInteraction first) are not
 * sent back.
 */
package ndrive;

import androidx.viewpager.widget.ViewPager;

import com.sysator.ui.route_planner.RouteSimulationFragment;

public final class SimulationPageChangeListener implements ViewPager.OnPageChangeListener {
    public final RouteSimulationFragment fragment;

    public SimulationPageChangeListener(RouteSimulationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        if (fragment.userInteraction) {
            fragment.getPresenter().indexSubject.onNext(position);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            fragment.userInteraction = true;
            fragment.getPresenter().pauseDemoIfRunning();
        }
    }
}
