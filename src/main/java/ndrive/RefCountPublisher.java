/*
 * Shares one upstream WritableNode among many observers by counting subscribers on a shared
 * Connection. Each subscription wraps its observer in a RefCountSubscriber, and the caller whose
 * arrival brings the count to requiredSubscribers calls setup on the source. Terminal events and
 * disposal come back through decrementConnection or cleanupConnection. These detach the Connection
 * and release the source once the count reaches zero. Every change to the count, the connected
 * flag and the connection field happens while holding this publisher's monitor.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class RefCountPublisher < T > extends BaseObservable < T > {

    public final WritableNode source;

    /**
     * Fixed at 1 by the constructor, so the very first subscriber is the one that connects the
     * source.
     */
    public final int requiredSubscribers;

    /**
     * Null before the first subscriber and after teardown; a later subscriber then creates a fresh
     * Connection starting at count 0.
     */
    public Connection connection;

    public RefCountPublisher(WritableNode source) {
        super();
        this.source = source;
        this.requiredSubscribers = 1;
    }

    @Override
    public final void subscribeActual(final ValueObserver < ? super T > observer) {
        Connection conn;
        boolean connect = false;

        synchronized (this) {
            conn = connection;
            if (conn == null) {
                conn = new Connection(this);
                connection = conn;
            }

            long c = conn.subscriberCount;
            conn.subscriberCount = c + 1;
            // The connected flag is set inside the lock so only one caller connects; e.g. count 0
            // becomes 1, which equals requiredSubscribers.
            if (!conn.connected && c + 1 == requiredSubscribers) {
                connect = true;
                conn.connected = true;
            }
        }

        // The observer is attached before setup runs, and setup runs outside the lock, only for
        // the caller that set connected.
        source.subscribe(new RefCountSubscriber < T > (observer, this, conn));

        if (connect) {
            source.setup(conn);
        }
    }

    /**
     * A DisposableHandle source is disposed; an OnResultListener source is reset with the handle
     * stored in the Connection; other sources are left alone.
     */
    public final void disposeSource(final Connection current) {
        WritableNode src = source;
        if (src instanceof Disposable) {
            ((Disposable) src).dispose();
        } else
        if (src instanceof OnResultListener) {
            ((OnResultListener) src).reset(current.get());
        }
    }

    /**
     * For a ClassicPublisher source the connection is detached at once, so a new subscriber starts
     * a new Connection while old ones drain, and release waits for the old count to hit zero. For
     * other sources the count only drops while this Connection is still current.
     */
    public final void decrementConnection(final Connection conn) {
        synchronized (this) {
            if (source instanceof ClassicPublisher) {
                if (connection != null && connection == conn) {
                    connection = null;
                }
                if (--conn.subscriberCount == 0) {
                    disposeSource(conn);
                }
            } else {
                if (connection != null && connection == conn) {
                    if (--conn.subscriberCount == 0) {
                        connection = null;
                        disposeSource(conn);
                    }
                }
            }
        }
    }

    public final void cleanupConnection(final Connection rc) {
        synchronized (this) {
            // A stale Connection, or one that gained subscribers again, is left alone.
            if (rc.subscriberCount == 0 && rc == connection) {
                connection = null;

                Disposable disposable = rc.get();
                // The handle was read into disposable first, so the OnResultListener branch can
                // still reset with it after disposal.
                DisposableUtils.dispose(rc);
                WritableNode down = source;
                if (down instanceof Disposable) {
                    ((Disposable) down).dispose();
                } else
                if (down instanceof OnResultListener) {
                    if (disposable == null) {
                        // No handle has arrived yet, so Connection.call performs the reset when it
                        // does.
                        rc.pending = true;
                    } else {
                        ((OnResultListener) down).reset(disposable);
                    }
                }
            }
        }
    }

    /**
     * The AtomicBoolean flips once, so termination or disposal lowers the shared count at most
     * once; a second error goes to ErrorHooks.
     */
    public static final class RefCountSubscriber < T > extends AtomicBoolean implements ValueObserver < T >, Disposable {

        public final ValueObserver < ? super T > downstream;
        public final RefCountPublisher < T > parent;
        public final Connection connection;

        public Disposable upstream;

        public RefCountSubscriber(final ValueObserver < ? super T > actual, final RefCountPublisher < T > parent, final Connection connection) {
            this.downstream = actual;
            this.parent = parent;
            this.connection = connection;
        }

        @Override
        public final void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable e) {
            if (compareAndSet(false, true)) {
                parent.decrementConnection(connection);
                downstream.onError(e);
            } else {
                ErrorHooks.onError(e);
            }
        }

        @Override
        public final void onComplete() {
            if (compareAndSet(false, true)) {
                parent.decrementConnection(connection);
                downstream.onComplete();
            }
        }

        @Override
        public final void onSubscribe(Disposable dispose) {
            // Only the first upstream handle is accepted; the wrapper then passes itself
            // downstream so disposal runs the counting logic.
            if (DisposableUtils.validate(upstream, dispose)) {
                upstream = dispose;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            // Upstream is disposed on every call, while the count drop below is guarded by the
            // flag.
            upstream.dispose();
            if (compareAndSet(false, true)) {
                RefCountPublisher < T > owner = parent;
                Connection conn = connection;
                // Drop this subscriber's share; once none is left on a connected source, tear it down.
                synchronized (owner) {
                    Connection current = owner.connection;
                    if (current != null && current == conn && --conn.subscriberCount == 0 && conn.connected) {
                        owner.cleanupConnection(conn);
                    }
                }
            }
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }
    }

    /**
     * Its AtomicReference value holds the upstream handle delivered through call; run lets
     * cleanupConnection be scheduled as a task.
     */
    public static final class Connection extends AtomicReference < Disposable >
            implements Runnable, EventCallback {

        public final RefCountPublisher < ? > parent;
        public long subscriberCount;
        public boolean connected;
        public boolean pending;

        public Connection(final RefCountPublisher < ? > parent) {
            this.parent = parent;
        }

        @Override
        public final void run() {
            parent.cleanupConnection(this);
        }

        @Override
        public final void call(Object value) {
            Disposable t = (Disposable) value;
            // The handle is stored before the pending check so a later cleanup can find it.
            DisposableUtils.replace(this, t);
            synchronized (parent) {
                if (pending) {
                    ((OnResultListener) parent.source).reset(t);
                }
            }
        }
    }

}
