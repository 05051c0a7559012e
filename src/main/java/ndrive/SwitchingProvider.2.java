/*
 * Provider4 whose get builds a ListWrapper around the object from provider, with the shape chosen
 * by kind. Kind 0 wraps an AdEventListener with ListFactory.callbackQueue. Any other value wraps
 * an AdLoadListener with ListFactory.workQueue. The two factories fix kind.
 */
package ndrive;

public final class SwitchingProvider implements Provider4 {

    public final int kind;
    public final Object module;
    public final Provider2 provider;

    public SwitchingProvider(Object module, Provider2 provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // provider.get must return the type this kind expects, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                AdEventListener eventListener = (AdEventListener) provider.get();
                return new ListWrapper<>(eventListener, ListFactory.callbackQueue);
            }

            // Every kind other than 0 lands here, not just 1.
            default: {
                AdLoadListener loadListener = (AdLoadListener) provider.get();
                return new ListWrapper<>(loadListener, ListFactory.workQueue);
            }
        }
    }

    public static SwitchingProvider createFromService(ServiceModule module, Provider2 provider) {
        return new SwitchingProvider(module, provider, 0);
    }

    public static SwitchingProvider createFromCoordinates(CoordinateHelper lg, Provider2 provider) {
        return new SwitchingProvider(lg, provider, 1);
    }

}
