/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * The task AdLoader submits (kind 1) to produce its ad info. Producing it is the SDK's work, which
 * is not rebuilt: the task fails, so the loader's pending value fails.
 */
package ndrive;

import java.util.concurrent.Callable;

public final class AdLoaderTask implements Callable<AdInfo> {
    public final Object loader;
    public final int kind;

    public AdLoaderTask(Object loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public AdInfo call() {
        throw new UnsupportedOperationException("Google Mobile Ads ad info: not rebuilt");
    }
}
