/*
 * Joins a form-loaded listener and a form-error listener into one object that implements both,
 * forwarding each callback unchanged to the matching listener. The constructor takes the loaded
 * listener first and the error listener second.
 */
package ndrive;

public final class ConsentCallbacks implements ConsentForms.OnFormLoadedListener, ConsentForms.OnFormErrorListener {

    public final ConsentForms.OnFormErrorListener failedListener;
    public final ConsentForms.OnFormLoadedListener connectedListener;

    public ConsentCallbacks(ConsentForms.OnFormLoadedListener connectedListener, ConsentForms.OnFormErrorListener failedListener) {
      this.connectedListener = connectedListener;
      this.failedListener = failedListener;
    }

    @Override
    public final void onFormError(final ConnectionSettings error) {
      failedListener.onFormError(error);
    }

    @Override
    public final void onFormLoaded(final Listeners consentForm) {
      connectedListener.onFormLoaded(consentForm);
    }
}
