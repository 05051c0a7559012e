package ndrive;

import java.util.NoSuchElementException;

public final class JustMaybe<T> extends ResultStream<T> {
    public final ValueSource<T> source;
    public final T value;

    public JustMaybe(ValueSource<T> source, T value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public final void t(n84<? super T> observer) {
        this.source.b(new JustMaybe.JustObserver<>(observer, this.value));
    }

    public static final class JustObserver<T> implements xj2<T>, ux0 {
        public final n84<? super T> downstream;
        public final T value;
        public ux0 upstream;

        public JustObserver(n84<? super T> downstream, T value) {
            this.downstream = downstream;
            this.value = value;
        }

        @Override
        public final void a(Throwable e) {
            this.upstream = yx0.DISPOSED;
            this.downstream.a(e);
        }

        @Override
        public final void b() {
            this.upstream = yx0.DISPOSED;
            T v = this.value;
            if (v != null) {
                this.downstream.c(v);
            } else {
                this.downstream.a(new NoSuchElementException("The MaybeSource is empty"));
            }

        }

        @Override
        public final void c(T t) {
            this.upstream = yx0.DISPOSED;
            this.downstream.c(t);
        }

        @Override
        public final void d(ux0 u) {
            if (yx0.g(this.upstream, u)) {
                this.upstream = u;
                this.downstream.d(this);
            }

        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
            this.upstream = yx0.DISPOSED;
        }

        @Override
        public final boolean j() {
            return this.upstream.j();
        }
    }
}
