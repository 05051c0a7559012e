/*
 * A disposable whose clean-up must run on the main thread, as RxAndroid's MainThreadDisposable:
 * only the first dispose counts, and onDispose runs at once on the main thread or is posted to it.
 */
package ndrive

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class DisposableBase : Disposable {
    private val unsubscribed = AtomicBoolean()

    final override fun isDisposed(): Boolean = unsubscribed.get()

    final override fun dispose() {
        if (unsubscribed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose()
            } else {
                Handler(Looper.getMainLooper()).post { onDispose() }
            }
        }
    }

    protected abstract fun onDispose()
}
