/*
 * Consumer by kind: 5 runs the store front page's task again on a refresh signal, whatever value
 * it gets.
 */
package ndrive;

public final class RetrySubscriber implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public RetrySubscriber(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5:
                ((CachedTask<?, ?>) target).restart();
                return;
            default:
                throw new UnsupportedOperationException("RetrySubscriber kind " + kind);
        }
    }
}
