/*
 * Handles a click in one of three ways picked by kind, casting target and payload to the types
 * that kind expects. Kind 0 reports a store product row's product to the row's listener. Kind 1
 * opens the roadbook for a route item. Every other kind exports the support logs and sends them,
 * with a text, through a SupportLogSender. The fields are set once in the constructor, so a
 * mismatched target or payload only fails, as a ClassCastException, when the view is clicked.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAD;
import com.sysator.ui.route_planner.RouteInfoAdapterDelegate;
import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.support.SupportFragment;
import com.sysator.ui.support.SupportPresenter;

import java.io.File;
import java.util.Objects;

public final class SwitchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 or 1 takes the support path.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    StoreProductAD delegate = (StoreProductAD) target;
                    StoreProductAD.StoreProductItem item = (StoreProductAD.StoreProductItem) payload;
                    // Every product click from this row passes false as the second argument.
                    delegate.listener.onAction(item.product, false);
                    return;
                }
            case 1:
                {
                    RouteInfoAdapterDelegate delegate = (RouteInfoAdapterDelegate) target;
                    RouteInfoAdapterDelegate.RouteInfoItem item = (RouteInfoAdapterDelegate.RouteInfoItem) payload;
                    RouteInfoAdapterDelegate.RouteInfoListener listener = delegate.listener;
                    // With no listener attached the click does nothing, and a listener of any
                    // class other than RouteInfoListenerImpl fails the cast below.
                    if (listener != null) {
                        RoutePlannerFragment.RouteInfoListenerImpl listenerImpl =
                                (RoutePlannerFragment.RouteInfoListenerImpl) listener;
                        BaseFragment fragment = listenerImpl.outer;
                        int zeroValue = RoutePlannerFragment.ZERO_VALUE;
                        // Only the currently shown route opens the roadbook
                        if (fragment.dialogQueue.current() == item.route) {
                            listenerImpl.outer.setShowingRoadbook(true, 300L);
                        }
                    }
                    return;
                }
            default:
                {
                    SupportFragment fragment = (SupportFragment) target;
                    String text = (String) payload;
                    int defaultIndex = SupportFragment.DEFAULT_INDEX;
                    fragment.tracker.onSupportAction();
                    Observable<File> logs = fragment.getPresenter().model.collectFeedbackFiles(true);
                    // The exported log stream is composed with the fragment's lifecycle binding
                    // before it is subscribed, and the null check makes a missing composed stream
                    // fail here.
                    Observable boundLogs = (Observable) ((ObservableComposer) fragment.bindAllWithLifecycle()).compose(logs);
                    Objects.requireNonNull(boundLogs);
                    CompositeFunction function = CompositeFunction.KIND0;
                    boundLogs.scheduleOn(MappingFunction3.SPEED_LIMIT).subscribeWith(new SupportLogSender(fragment, text));
                    return;
                }
        }
    }

    public SwitchingClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
