/*
 * Pairs a registration method with a record source for Records.Entry values. The pair always gets
 * the shared DefaultDisposer as its disposal action, and callers cannot choose another.
 */
package ndrive;

public final class RecordSubscription {
    public final Runnable disposer;
    public final RegistrationMethod<Records.Entry, ?> subscriber;
    public final RecordSource<Records.Entry, ?> source;

    public RecordSubscription(RegistrationMethod registrationMethod, RecordSource recordSource) {
        DefaultDisposer defaultDisposer = DefaultDisposer.INSTANCE;
        this.subscriber = registrationMethod;
        this.source = recordSource;
        this.disposer = defaultDisposer;
    }
}
