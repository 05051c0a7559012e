/*
 * Presenter the component injects as DownloadsPresenter (inject(DownloadsPresenter)): the downloads
 * list, with the downloads queue besides the shared presenter fields. No screen builds it yet and
 * nothing reads the field, so it declares only what the injector writes.
 */
package ndrive;

public final class DownloadsPresenter extends BasePresenter<Object> {
    public DownloadQueue downloadsService;
}
