/*
 * Base of the operator observers that sit between an upstream and a downstream ValueObserver and
 * can take part in queue fusion (RxJava's QueueFuseable protocol). It keeps the upstream handle,
 * the upstream queue when the upstream offers one, the done flag and the fusion mode granted by
 * the upstream (sourceMode, 0 when not fused); subclasses supply onNext, poll and requestFusion.
 */
package ndrive;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.operators.QueueFuseable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public abstract class FuseableObserverBase<T, R> implements ValueObserver<T>, Disposable, QueueFuseable<R> {
    public final ValueObserver<? super R> downstream;
    public Disposable upstream;
    public QueueFuseable<T> queue;
    public boolean done;
    public int sourceMode;

    public FuseableObserverBase(ValueObserver<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (HandleChecks.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueFuseable) {
                this.queue = (QueueFuseable<T>) d;
            }
            // The downstream gets this observer, so its dispose and fusion requests come here.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            RxJavaPlugins.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    /**
     * Stops the upstream and reports t downstream, for a failure thrown by the subclass's own
     * work (a mapper, for example).
     */
    public final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        this.upstream.dispose();
        onError(t);
    }

    /**
     * Passes a fusion request on to the upstream queue, unless the mode asks for a boundary (the
     * subclass's work must then not run on the downstream's thread). The granted mode is kept in
     * sourceMode.
     */
    public final int requestTransitiveFusion(int mode) {
        QueueFuseable<T> qd = this.queue;
        if (qd != null && (mode & BOUNDARY) == 0) {
            int granted = qd.requestFusion(mode);
            if (granted != NONE) {
                this.sourceMode = granted;
            }
            return granted;
        }
        return NONE;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(R v1, R v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
