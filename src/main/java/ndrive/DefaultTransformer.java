/*
 * The app's usual threading for a stream, as one shared transformer: the work is subscribed on the
 * io scheduler and the items are delivered on the main thread (BlockingUtils.transformer(null)).
 * BaseFragment composes it before the lifecycle binding.
 */
package ndrive;

public final class DefaultTransformer implements ObservableComposer {
    public static final DefaultTransformer INSTANCE = new DefaultTransformer();

    private DefaultTransformer() {
    }

    @Override
    public Object call(Object stream) {
        return BlockingUtils.transformer(null).call(stream);
    }
}
