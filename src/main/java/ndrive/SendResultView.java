/*
 * A view told the outcome of a send task: the contact form's feedback dialog (ContactView), which
 * PresenterFunctions.DELIVER_RESULT hands the task's result to.
 */
package ndrive;

public interface SendResultView {
    /** sent is true when the task succeeded. */
    void onLoadingChanged(boolean sent);
}
