/*
 * Shows how much device storage is used and updates it as scrollHelper reports progress or state
 * changes. getMemoryUsage reads available and total space from menuBuilder and pairs the used
 * fraction with the available amount. onStart passes that first reading, together with the refresh
 * events bound through bindAllWithLifecycle, to k03.j, and results go to ConsumerDispatcher.
 */
package com.sysator.ui.store;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.LabelProgressView;

import java.util.concurrent.TimeUnit;

import ndrive.ChainErrorReporter;
import ndrive.ConsumerDispatcher;
import ndrive.LambdaSwitch;
import ndrive.LoadAction;
import androidx.core.util.Pair;
import ndrive.Observable;

public class MemoryUsageFragment extends BaseFragment {

    public static final int BASE_INDEX = 0;

    @BindView(R.id.available_memory_view)
    public LabelProgressView availableMemoryView;

    public final Observable<Pair<Float, Long>> getMemoryUsage() {
        long ref = menuBuilder.getAvailableSpace();
        // The fraction used, in 0..1 and not a percentage: 2 available of 8 total gives 1 - 0.25 =
        // 0.75. The division is in float, so a total of zero gives a non-finite value instead of
        // throwing.
        float percent = 1f - (float) ref / menuBuilder.getTotalSpace();

        Pair<Float, Long> value = new Pair<>(percent, ref);
        return Observable.just(value);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Recompute the memory usage whenever either source emits
        Observable refreshes = Observable.merge(scrollHelper.progressUpdates().throttle(1L, TimeUnit.SECONDS).onBackpressureLatest().map(LambdaSwitch.NULL_VALUE),
                        scrollHelper.stateChanges().map(LambdaSwitch.NULL_VALUE))
                .switchMap(new LoadAction(this, 15))
                .distinctUntilChanged();
        Observable bound = (Observable) ((Observable.Transformer) bindAllWithLifecycle()).call(refreshes);
        // The RuntimeException is created here while the chain is being built, so a reported
        // failure carries the stack of this onStart call and not only the point where it failed.
        Observable.concat(getMemoryUsage(), bound)
                .onErrorResumeNext(new ChainErrorReporter(false, "memory usage fragment", new RuntimeException("Chain stacktrace"), true, null))
                .subscribe(new ConsumerDispatcher(this, 8));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.memory_usage_fragment;
    }
}
