/*
 * The contact form's router (ContactFormPresenter.router): UiCallback's default kind activates it
 * when a feedback ticket went through and deactivates it when the send failed.
 * guess: what the first commit switched there is not in the code; the plainest reading is the
 * outcome reported to the app's event log (the tagging service), as the rate-app dialog reports
 * its choices.
 */
package ndrive;

public final class FeedbackSendEvents implements ActivationRouter {
    public final ConnectivityListener taggingService;

    public FeedbackSendEvents(ConnectivityListener taggingService) {
        this.taggingService = taggingService;
    }

    @Override
    public void activate() {
        taggingService.logEvent("support_feedback_sent");
    }

    @Override
    public void deactivate() {
        taggingService.logEvent("support_feedback_error");
    }
}
