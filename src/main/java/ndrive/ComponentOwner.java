/*
 * Supplies the lifecycle, saved-state registry and view-model store for a component. The lifecycle
 * registry and saved-state controller are created together on first access through any getter.
 * handleLifecycleEvent does not initialize them, so a getter must be called before it.
 */
package ndrive;

public final class ComponentOwner implements androidx.savedstate.SavedStateRegistryOwner, androidx.lifecycle.ViewModelStoreOwner {

    public final androidx.lifecycle.ViewModelStore viewModelStore;

    public androidx.lifecycle.LifecycleRegistry lifecycleRegistry = null;

    public androidx.savedstate.SavedStateRegistryController savedStateController = null;

    public ComponentOwner(androidx.lifecycle.ViewModelStore store) {
        this.viewModelStore = store;
    }

    public void ensureInitialized() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
            savedStateController = androidx.savedstate.SavedStateRegistryController.create(this);
        }
    }

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        ensureInitialized();
        return lifecycleRegistry;
    }

    @Override
    public androidx.savedstate.SavedStateRegistry getSavedStateRegistry() {
        ensureInitialized();
        return savedStateController.getSavedStateRegistry();
    }

    @Override
    public androidx.lifecycle.ViewModelStore getViewModelStore() {
        ensureInitialized();
        return viewModelStore;
    }

    public void handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event event) {
        lifecycleRegistry.handleLifecycleEvent(event);
    }

}
