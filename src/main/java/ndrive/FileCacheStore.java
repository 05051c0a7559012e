/*
 * Contract for a file-backed cache: the ready and enabled states and the cache files arrive as
 * ResultSource values, while version, path and running state are read directly.
 */
package ndrive;

import java.io.File;

public interface FileCacheStore extends AppService {

    public abstract ResultSource<Boolean> observeReady();

    public abstract void clear();

    public abstract void prepare();

    public abstract ResultSource<Boolean> observeEnabled();

    public abstract ResultSource<File> getCacheFile(boolean flag);

    public abstract int getVersion();

    public abstract String getPath();

    public abstract void stop();

    public abstract void pause();

    public abstract ResultSource<File> getFile();

    public abstract boolean isRunning();
}
