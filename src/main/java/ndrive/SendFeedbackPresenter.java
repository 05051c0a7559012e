/*
 * Presenter of the feedback form. It only holds the support service, whose settings keep the
 * feedback email that the form shows as its hint and stores once an address is accepted.
 */
package ndrive;

public final class SendFeedbackPresenter extends BasePresenter<Object> {
    public FileCacheStore supportManager;
}
