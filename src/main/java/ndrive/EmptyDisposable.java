/*
 * A Disposable with nothing to release, handed out where a subscriber needs one but nothing runs.
 */
package ndrive;

public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
