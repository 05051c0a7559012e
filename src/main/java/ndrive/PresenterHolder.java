/*
 * Holds one presenter in a final field for the BasePresenterHolder hierarchy.
 */
package ndrive;

public final class PresenterHolder extends BasePresenterHolder {

    public final PresenterType presenter;

    public PresenterHolder(PresenterType presenter) {
        this.presenter = presenter;
    }
}
