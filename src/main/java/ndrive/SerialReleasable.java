/*
 * Holds one Disposable; disposing the holder disposes what it holds and any Disposable set
 * afterwards.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class SerialReleasable extends AtomicReference<Disposable> implements Disposable {
    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
