/*
 * Consumer for errors: whatever Throwable arrives, it pushes FALSE into the owner's connection
 * state.
 */
package ndrive;

public final class ErrorResultHandler implements Consumer {
    public final ConnectionOwner owner;

    public ErrorResultHandler(final ConnectionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        final Throwable error = (Throwable)o;
        this.owner.connection.state.onNext(Boolean.FALSE);
    }
}
