/*
 * The contact form's data source (ContactFormPresenter.model): load(withLog) gives the files to
 * attach to the ticket; TaskCallable's contact-form branch uploads each and collects the tokens.
 * The support service (FileCacheStore) is this source: its feedback file under this name.
 */
package ndrive;

public interface Model {

    Observable<java.io.File> load(boolean withLog);
}
