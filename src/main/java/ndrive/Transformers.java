/*
 * Shared stream transformers. APPLY_SCHEDULERS gives a stream the app's usual threading: work
 * subscribed on io, results observed on the main thread (BlockingUtils.transformer).
 */
package ndrive;

public final class Transformers {
    private Transformers() {
    }

    public static final BlockingUtils.SchedulingComposer APPLY_SCHEDULERS = BlockingUtils.transformer(null);
}
