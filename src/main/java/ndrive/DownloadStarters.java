/*
 * Mapper of LicenseManager.downloadLicenseFiles (kind 7): starts the download of each licensed
 * file's path and emits the paths started, which DownloadListeners records as pending. How the
 * licensing library fetches a licensed file is not in the code, so no download is started: the
 * stream fails, and downloadLicenseFiles completes with that error instead of reporting files as
 * fetched. With no file to fetch (an unlicensed device's update) nothing is started and the stream
 * ends empty.
 */
package ndrive;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import org.reactivestreams.Publisher;

public final class DownloadStarters implements Function<List<String>, Publisher<String>> {
    private final LicenseManager manager;
    private final int index;

    public DownloadStarters(LicenseManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public Publisher<String> apply(List<String> paths) {
        return paths.isEmpty() ? Flowable.empty() : Flowable.error(new UnsupportedOperationException("licensed file download (" + paths.size() + " files): not known"));
    }
}
