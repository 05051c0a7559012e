package ndrive;

public final class EmptyLifecycleObserver implements com.bumptech.glide.manager.LifecycleListener {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
