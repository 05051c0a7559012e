/*
 * Consumer by kind: 5 loads the store front page's task again (FrontPagePresenter: the offers with
 * an update changed after the page was shown), whatever value it gets.
 */
package ndrive;

public final class CompletionSubscriber implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public CompletionSubscriber(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5:
                ((CachedTask<?, ?>) target).reload();
                return;
            default:
                throw new UnsupportedOperationException("CompletionSubscriber kind " + kind);
        }
    }
}
