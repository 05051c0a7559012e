/*
 * Shared stream transformers. APPLY_SCHEDULERS gives a stream the app's usual threading: work
 * subscribed on io, results observed on the main thread (BlockingUtils.transformer).
 */
package ndrive;

public final class Transformers {
    private Transformers() {
    }

    public static final BlockingUtils.SchedulingComposer APPLY_SCHEDULERS = BlockingUtils.transformer(null);

    /** APPLY_SCHEDULERS under the name the APK download (CallableTask) composes with. */
    public static final BlockingUtils.SchedulingComposer DEFAULT = APPLY_SCHEDULERS;

    /** The usual threading under the tag of the screen that asks for it (the roadbook). */
    public static TaggedTransformer forTag(String tag) {
        return new TaggedTransformer(tag);
    }
}
