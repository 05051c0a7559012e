/*
 * The shared stream that emits nothing and completes as soon as it is subscribed to.
 */
package ndrive;

public final class EmptyObservable extends Observable<Object> {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    private EmptyObservable() {
        super(Observable.empty().onSubscribe);
    }
}
