/*
 * Contract for the rating-prompt and support service: support availability and the files arrive as
 * Observable values, while the flow type, help center URL and enabled state are read directly.
 */
package ndrive;

import java.io.File;

public interface FileCacheStore extends AppService, Model {

    public abstract Observable<Boolean> isSupportAvailable();

    public abstract void onRated();

    public abstract void onFeedback();

    public abstract Observable<Boolean> observeAvailability();

    public abstract Observable<File> loadFile(boolean restore);

    public abstract int getFlowType();

    public abstract String getHelpCenterUrl();

    public abstract void onMaybeLater();

    public abstract void decrementSessionCount();

    public abstract Observable<File> loadDefaultFile();

    public abstract boolean isEnabled();

    /** The support preferences: rating state, session count and the user's feedback email. */
    public abstract SettingsProvider.RatingPrompt getSettings();

    /** onMaybeLater under the name RateMyAppDialogFragment calls. */
    default void postponeRating() {
        onMaybeLater();
    }

    /** onRated under the name RateMyAppDialogFragment calls. */
    default void markAppRated() {
        onRated();
    }

    /** onFeedback under the name RateMyAppDialogFragment calls. */
    default void markFeedbackRequested() {
        onFeedback();
    }

    /** getFlowType under the name RateMyAppDialogFragment calls: 3 is the in-app form, 2 mails with logs. */
    default int getFeedbackMode() {
        return getFlowType();
    }

    /** loadFile under the name RateMyAppDialogFragment calls. */
    default Observable<File> collectFeedbackFiles(boolean withLog) {
        return loadFile(withLog);
    }

    /** loadFile under the name the contact form's send task (TaskCallable) calls. */
    @Override
    default Observable<File> load(boolean withLog) {
        return loadFile(withLog);
    }
}
