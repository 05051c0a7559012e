/*
 * Produces ad info asynchronously. Each create call submits a new AdLoaderTask, built with this
 * loader and kind 1, to the executor and returns its pending value.
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbar;

public final class AdLoader
implements AsyncValueSource<AdInfo> {
    /**
     * Nothing is cached here, so every create call submits another task.
     */
    public final TaskExecutor store;
    public final Context context;
    public final zzbar adConfig;

    public AdLoader(TaskExecutor executor, Context context, zzbar config) {
        this.store = executor;
        this.context = context;
        this.adConfig = config;
    }

    @Override
    public final PendingValue<AdInfo> create() {
        return this.store.submit(new AdLoaderTask(this, 1));
    }
}
