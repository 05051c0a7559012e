package ndrive;

import java.util.concurrent.atomic.AtomicReference;

// Runs one of several small tasks, picked by kind.
public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ik.a dispatcher = (ik.a) this.first;
                MutableCounter counters = (MutableCounter) this.second;
                dispatcher.b.o(counters);
                return;
            }
            case 1: {
                zk7 emitter = (zk7) this.first;
                Object event = this.second;
                try {
                    emitter.m(event);
                } catch (Throwable e) {
                    ms9.B.g.c(e, "EventEmitter.notify");
                    AdsUtil.C();
                }
                return;
            }
            case 2:
                synchronized ((AtomicReference) this.first) {
                    try {
                        AtomicReference reference = (AtomicReference) this.first;
                        bb9 request = (bb9) this.second;
                        reference.set(request.a.g.k(request.a.r().m(), ur8.O));
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                    return;
                }
            default:
                synchronized (((sc9) this.second).b) {
                    d33 listener = ((sc9) this.second).c;
                    if (listener != null) {
                        listener.a((uk4) this.first);
                    }
                    return;
                }
        }
    }

    // Takes its two objects in swapped order.
    public TaskRunner2(Object second, Object first, int kind, vt marker) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
