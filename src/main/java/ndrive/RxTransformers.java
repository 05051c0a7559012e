/*
 * Stream transformers by name. BACKGROUND (CallbackHandler2 kind 2 applies it to the device
 * registration) moves the subscription to the IO scheduler.
 */
package ndrive;

public final class RxTransformers {
    public static final RxTransformers BACKGROUND = new RxTransformers();

    private RxTransformers() {
    }

    public Object call(Object stream) {
        return ((ResultStream<?>) stream).subscribeOn(SchedulerHolder.io());
    }
}
