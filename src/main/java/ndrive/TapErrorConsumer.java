/*
 * Kind-number dispatch error consumer. Kind 4 (phone route planner): a failed map pick goes to the
 * global handler, as the automotive planner hands it to ErrorHandlers.DEFAULT.
 */
package ndrive;

public final class TapErrorConsumer implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public TapErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        ErrorHandlers.DEFAULT.accept(error);
    }
}
