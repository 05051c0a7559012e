package ndrive;

/**
 * {@link Supplier2} that hands out the {@link ReadinessCheck} of a memoized delegate.
 */
public final class Injector2 implements Supplier2 {
    /**
     * The instance is created when the class is initialized, which builds the delegate chain once.
     */
    public static final Injector2 INSTANCE = new Injector2();
    public final Supplier2 delegate;

    public Injector2() {
        ReadinessCheckSupplier source = new ReadinessCheckSupplier();
        ProtoWrapper w = new ProtoWrapper(source);
        // A ReadinessCheckSupplier wrapped in a ProtoWrapper is passed through
        // CommonUtils2.memoize, and get reads only from that result.
        delegate = CommonUtils2.memoize(w);
    }

    public static void ensureInitialized() {
        // Calling this also initializes the class, and with it INSTANCE, before starting the
        // check.
        INSTANCE.get().start();
    }

    @Override
    public final ReadinessCheck get() {
        return (ReadinessCheck) delegate.get();
    }
}
