/*
 * Presenter of the rate-the-app dialog (RateMyAppDialogFragment): it holds the support service,
 * on which the dialog records the user's choice (rated, feedback, maybe later), reads the feedback
 * mode and collects the files to attach to a feedback mail.
 */
package ndrive;

public final class RateMyAppPresenter extends BasePresenter<Object> {
    public FileCacheStore supportManager;
}
