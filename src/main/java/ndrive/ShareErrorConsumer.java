/*
 * Error consumer of the details screen's share: the error goes to the global handler, as
 * ErrorHandlers.DEFAULT hands it on.
 */
package ndrive;

public final class ShareErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        ErrorHandlers.DEFAULT.accept(error);
    }
}
