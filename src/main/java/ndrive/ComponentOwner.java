/*
 * Supplies the lifecycle, saved-state registry and view-model store for a component. The lifecycle
 * registry and saved-state controller are created together on first access through any getter.
 * handleLifecycleEvent does not initialize them, so a getter must be called before it.
 */
package ndrive;

public final class ComponentOwner implements SavedStateOwner, ViewModelStorageOwner {

    public final ViewModelStorage viewModelStore;

    public androidx.lifecycle.e lifecycleRegistry = null;

    public androidx.savedstate.b savedStateController = null;

    public ComponentOwner(ViewModelStorage store) {
        this.viewModelStore = store;
    }

    public void ensureInitialized() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new androidx.lifecycle.e(this);
            savedStateController = new androidx.savedstate.b(this);
        }
    }

    @Override
    public androidx.lifecycle.c getLifecycle() {
        ensureInitialized();
        return lifecycleRegistry;
    }

    @Override
    public androidx.savedstate.a getSavedStateRegistry() {
        ensureInitialized();
        return savedStateController.b;
    }

    @Override
    public ViewModelStorage getViewModelStore() {
        ensureInitialized();
        return viewModelStore;
    }

    public void handleLifecycleEvent(androidx.lifecycle.c.b event) {
        lifecycleRegistry.e(event);
    }

}
