/*
 * Builds asynchronous task pipelines. Each step (timeout, catching, transform, consume,
 * thenReturn) returns a new chain whose future wraps the previous one, while options, owner, name,
 * start signal and inputs are carried over. start registers a pending result with the options'
 * registry. It then attaches a listener to the start signal and a callback to the pending result,
 * both on the direct executor. The Context constructor instead fills every field with a lazy
 * holder, and readIdInfo makes two calls to a remote binder service.
 */
package ndrive;

import android.content.Context;
import android.os.Parcel;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class TaskChain {

    public final Object source;
    public final Object name;
    public final Object startSignal;
    public final Object future;
    public final Object inputs;
    public final Object options;

    /**
     * This form fills the fields with SynchronizedLazy holders and a manager, unlike the task
     * constructors that take options and futures.
     */
    public TaskChain(Context context, AppServices manager) {
        this.source = context;
        this.name = manager;
        this.startSignal = new SynchronizedLazy(ClientInitializer.INSTANCE);
        this.future = new SynchronizedLazy(AddOnTagSupplier.INSTANCE);
        this.inputs = new SynchronizedLazy(CacheInitializer.INSTANCE);
        this.options = new SynchronizedLazy(StoreInitializer.INSTANCE);
    }

    /**
     * No name is given, so start later takes the name from the owner, which must then be a
     * NamedTask.
     */
    public TaskChain(final TaskOptions of, final Object o, final ObservableFuture startSignal, final List list, final ObservableFuture future) {
        this.options = of;
        this.source = o;
        this.name = null;
        this.startSignal = startSignal;
        this.inputs = list;
        this.future = future;
    }

    public TaskChain(final TaskOptions of, final Object o, final String s, final ObservableFuture startSignal, final List list, final ObservableFuture future) {
        this.options = of;
        this.source = o;
        this.name = s;
        this.startSignal = startSignal;
        this.inputs = list;
        this.future = future;
    }

    public final TaskChain withTimeout(final long n) {
        // n is taken as seconds on the options' scheduler, so withTimeout(30) means a timeout of
        // 30 seconds.
        return new TaskChain((TaskOptions)this.options, this.source, (String)this.name, (ObservableFuture)this.startSignal, (List)this.inputs, ResultFactory.withTimeout((ObservableFuture)this.future, n, TimeUnit.SECONDS, ((TaskOptions)this.options).scheduler));
    }

    public final TaskChain catching(final Class clazz, final TaskTransform transform) {
        // clazz and transform are handed to ResultFactory.catching, which runs on the options'
        // executor.
        return new TaskChain((TaskOptions)this.options, this.source, (String)this.name, (ObservableFuture)this.startSignal, (List)this.inputs, ResultFactory.catching((ObservableFuture)this.future, clazz, transform, ((TaskOptions)this.options).executor));
    }

    public final TaskChain transform(final TaskTransform transform) {
        // The default step runs on the options' executor, while transformOn lets the caller choose
        // the executor.
        return this.transformOn(transform, ((TaskOptions)this.options).executor);
    }

    public final TaskChain transformOn(final TaskTransform transform, final Executor executor) {
        return new TaskChain((TaskOptions)this.options, this.source, (String)this.name, (ObservableFuture)this.startSignal, (List)this.inputs, ResultFactory.transform((ObservableFuture)this.future, transform, executor));
    }

    public final PendingProductsProvider start() {
        final Object owner = this.source;
        String taskName = (String) this.name;
        // The cast and the null check require default options before the owner is read as a
        // NamedTask for its name.
        if (taskName == null) {
            Objects.requireNonNull((DefaultTaskOptions) (TaskOptions) this.options);
            taskName = ((NamedTask) owner).name;
        }
        final ObservableFuture result = (ObservableFuture) this.future;
        final PendingProductsProvider pending = new PendingProductsProvider<>(owner, taskName, result);
        ((TaskOptions)this.options).registry.register(pending);
        final ObservableFuture signal = (ObservableFuture) this.startSignal;
        final TaskStartListener listener = new TaskStartListener(this, pending, 3);
        final DirectExecutor executor = TaskExecutors.direct;
        signal.addListener(listener, executor);
        ResultFactory.addCallback(pending, new TaskResultCallback(this, pending, 3), executor);
        return pending;
    }

    public final TaskChain consume(final TaskConsumer consumer) {
        // The consumer is wrapped as a transform, so it runs on the options' executor like other
        // steps.
        return this.transform(new ConsumerTransform(consumer, 1));
    }

    public final TaskChain thenReturn(final ObservableFuture value) {
        // A constant result needs no real work, so the direct executor is used instead of the
        // options' one.
        return this.transformOn(new ConstantTransform(value), TaskExecutors.direct);
    }

    public final TaskChain chainTo(final Object o) {
        // Starts this chain first, then asks the options to chain o after the pending result.
        final PendingProductsProvider pending = this.start();
        return ((TaskOptions)this.options).chain(o, pending);
    }

    /**
     * Reads the id string (transaction 1) and the flag (transaction 2) from the remote service.
     */
    public final IdInfo readIdInfo(final IdServiceProxy proxy) {
        try {
            // Each transaction uses its own pair of parcels, and a pair is recycled on failure
            // before the throwable is rethrown.
            Parcel parcel = Parcel.obtain();
            Parcel parcel1 = Parcel.obtain();
            boolean defaultValue = false;
            Object o;
            try {
                parcel.writeInterfaceToken(proxy.descriptor);
                // Transaction 1 sends only the interface token and reads back one string.
                proxy.binder.transact(1, parcel, parcel1, 0);
                // readException rethrows an exception sent back by the service, so it is caught
                // below just like a transport error.
                parcel1.readException();
                o = parcel1.readString();
            } catch (Throwable caught) {
                o = new Result.Failure(caught);
            }
            Throwable failure = Result.exceptionOrNull(o);
            if (failure != null) {
                parcel1.recycle();
                parcel.recycle();
                throw failure;
            }
            String id = (String) o;
            parcel1.recycle();
            parcel.recycle();
            Parcel parcel2 = Parcel.obtain();
            Parcel parcel3 = Parcel.obtain();
            Object o1;
            try {
                parcel2.writeInterfaceToken(proxy.descriptor);
                // Transaction 2 writes an extra int 1 after the token.
                parcel2.writeInt(1);
                proxy.binder.transact(2, parcel2, parcel3, 0);
                parcel3.readException();
                // Only a reply of exactly 1 gives true, and any other int gives false.
                o1 = parcel3.readInt() == 1 ? true : defaultValue;
            } catch (Throwable caught) {
                o1 = new Result.Failure(caught);
            }
            Throwable failure1 = Result.exceptionOrNull(o1);
            if (failure1 != null) {
                parcel3.recycle();
                parcel2.recycle();
                throw failure1;
            }
            boolean flag = (Boolean) o1;
            parcel3.recycle();
            parcel2.recycle();
            return new IdInfo(id, flag);
        } catch (Throwable thrown) {
            // Every failure leaves through sneakyThrow, so checked exceptions escape without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the declared return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
