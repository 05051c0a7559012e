/*
 * Base for registry modules that must be initialised exactly once before use; the registry counts
 * how many modules were created and how many were initialised.
 */
package ndrive;

public abstract class InitializableModule extends ServiceComponent {
    public boolean initialized;

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract void onInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The count and the flag change only after onInitialize returns, so if it throws, the
        // module stays uninitialised and initialize may be called again.
        onInitialize();
        this.registry.initializedModuleCount++;
        this.initialized = true;
    }

    public InitializableModule(ServiceRegistry serviceRegistry) {
        super(serviceRegistry);
        this.registry.createdModuleCount++;
    }
}
