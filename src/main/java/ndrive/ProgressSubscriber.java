/*
 * Consumer by kind: 6 starts the store front page's task (once licences are synced and the screen
 * is ready), whatever value it gets.
 */
package ndrive;

public final class ProgressSubscriber implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ProgressSubscriber(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6:
                ((CachedTask<?, ?>) target).start();
                return;
            default:
                throw new UnsupportedOperationException("ProgressSubscriber kind " + kind);
        }
    }
}
