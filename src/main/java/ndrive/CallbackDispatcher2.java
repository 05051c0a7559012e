/*
 * Single ResultConsumer that picks one of several UI and service actions by kind, casting target
 * and the incoming object to the types that branch expects. A mismatched kind and target fails
 * with ClassCastException at the first cast. Kinds 0 and 2 to 8 have their own branches; every
 * other value, 1 included, takes the default branch, which expects a Throwable.
 */
package ndrive;

import androidx.core.util.Pair;
import android.os.Bundle;
import android.os.Parcel;

import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.ui.common.views.InlineNBannerContainer;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.quick_search.QuickSearchTextFragment;
import com.sysator.ui.quick_search.QuickSearchTextPresenter;
import com.sysator.ui.route_planner.LocationWarningsPresenter;
import com.sysator.ui.store.StorePresenter;

import java.util.Objects;

public final class CallbackDispatcher2 implements ResultConsumer {

    /**
     * Selects the branch in accept; fixed at construction together with target.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher2(Object target, int fun) {
        this.kind = fun;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                Bundle bundle = (Bundle) target;
                Bundle commandBundle = (Bundle) object;
                int totalSize = 0;
                // Measures the target bundle by marshalling it into a Parcel; a null bundle is
                // logged with a size of 0.
                if (bundle != null) {
                    Parcel parcel = Parcel.obtain();
                    bundle.writeToParcel(parcel, 0);
                    byte[] bytes = parcel.marshall();
                    // The parcel goes back to the pool as soon as its bytes are in hand.
                    parcel.recycle();
                    totalSize = bytes.length;
                }
                AppLog.logDebug("Bundle", "Total Bundle Size %s", new Object[] {totalSize});
                return;
            }
            case 2: {
                ServiceController controller = (ServiceController) target;
                Boolean bool = (Boolean) object;
                // true starts the controller; false runs a one-time stop while holding the
                // controller's lock.
                if (bool) {
                    controller.start();
                } else {
                    synchronized (controller) {
                        // stopped makes repeat stops no-ops; the first one sets tracking mode to
                        // NONE, unregisters the listener and emits one stop event.
                        if (!controller.stopped) {
                            controller.stopped = true;
                            ModeProvider modeProvider = controller.modeProvider;
                            Tracking.Mode mode = Tracking.Mode.NONE;
                            ((ModeStore) modeProvider).setMode(mode);
                            controller.registry.unregister(controller.listener);
                            controller.stopEvents.onNext(null);
                        }
                    }
                }
                return;
            }
            case 3: {
                StartupFlowController a = (StartupFlowController) target;
                Boolean isSentGranted = (Boolean) object;
                // The startup flow continues once the permission result arrives.
                a.continueStartup();
                return;
            }
            case 4: {
                InlineNBannerContainer v = (InlineNBannerContainer) target;
                Integer collapsedHeight = (Integer) object;

                // Applies the emitted collapsed height as the container's layout height.
                ViewUtils.setLayoutHeight(v, collapsedHeight);
                return;
            }
            case 5: {
                MainActivity mainActivity = (MainActivity) target;
                Boolean hasRoute = (Boolean) object;
                int processingRejectedExecutionError = MainActivity.NO_FLAGS;
                // Records on the activity whether a route exists.
                mainActivity.hasRoute = hasRoute;
                return;
            }
            case 6: {
                QuickSearchTextFragment fragment = (QuickSearchTextFragment) target;
                String value = (String) object;
                int bottomOffset = QuickSearchTextFragment.START_POSITION;
                fragment.getPresenter().querySubject.onNext(value);
                return;
            }
            case 7: {
                LocationWarningsPresenter p = (LocationWarningsPresenter) target;
                Pair batteryStatus = (Pair) object;
                // Nothing is shown when no listener is attached.
                if (p.listener != null) {
                    Boolean batteryCharging = (Boolean) batteryStatus.first;
                    Boolean batteryOptimized = (Boolean) batteryStatus.second;
                    // The pair is (charging, optimized): optimization off shows the primary
                    // warning; optimized but not charging shows the secondary; e.g. (true, false)
                    // gives primary, (false, true) secondary, (true, true) none.
                    if (!batteryOptimized) {
                        p.listener.showPrimaryWarning();

                    } else if (!batteryCharging) {
                        p.listener.showSecondaryWarning();
                    }
                }
                return;
            }
            case 8: {
                StorePresenter presenter = (StorePresenter) target;
                ItemPair hasPlans = (ItemPair) object;
                // Marks the store presenter as refreshing when the plan pair arrives.
                presenter.isRefreshing = true;
                return;
            }
            default: {
                Throwable t = (Throwable) object;
                Objects.toString(t);
                return;
            }
        }
    }

}
