/*
 * Task whose kind selects what run() tears down: kind 0 destroys the HeadsetController in first
 * and then the HeadsetManager in second, while any other kind releases the LocationViewModel in
 * second and ignores first.
 */
package ndrive;

public final class DestroyRunnable implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HeadsetController bluetoothHeadset = (HeadsetController) this.first;
                HeadsetManager manager = (HeadsetManager) this.second;
                // first and second must hold these exact types for the chosen kind, or the casts
                // throw.
                bluetoothHeadset.destroy();
                manager.destroy();
                return;
            default:
                LocationViewModel locationViewModel = (LocationViewModel) this.second;
                String TAG = LocationLogging.TAG;
                locationViewModel.release();
                return;
        }
    }

    public DestroyRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
