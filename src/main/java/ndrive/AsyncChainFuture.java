/*
 * A fallback future whose recovery step is asynchronous: when the input fails with the given
 * exception type, the mapper returns another future, and this future then follows that one through
 * setFuture.
 */
package ndrive;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncChainFuture<V, X extends Throwable> extends FallbackFuture {
    public AsyncChainFuture(ExecutableFuture<? extends V> executableFuture, Class<X> cls, ViewMapper<? super X, ? extends V> viewMapper) {
        super(executableFuture, cls, viewMapper);
    }

    @Override
    public final void complete(Object obj) {
        // Receives the future that recover returned and chains to it, instead of completing with a
        // plain value.
        setFuture((ExecutableFuture) obj);
    }

    @Override
    public final Object recover(Object obj, Throwable th) throws RemoteException, IOException, RemoteCallException, ConnectionException, ResponseException, OperationException, JSONException {
        ViewMapper viewMapper = (ViewMapper) obj;
        // The mapper must return a future; a null result fails the check below, with a message
        // that names the mapper.
        ExecutableFuture future = viewMapper.apply(th);
        Checks.checkNotNull(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", viewMapper);
        return future;
    }
}
