/*
 * The contact form's data source (ContactFormPresenter.model): load(refresh) gives the form's
 * items; TaskCallable's contact-form branch expands and collects them.
 */
package ndrive;

public interface Model {

    // guess: what the form loads is not in the code; the return type is the plainest stream.
    Observable<Object> load(boolean refresh);
}
