/*
 * Callable that holds a DataHelper.loadData call with a fixed path, context, loader and flags
 * until call runs; each call performs the load again.
 */
package ndrive;

import android.content.Context;

import java.util.concurrent.Callable;

public final  class DataLoadTask
        implements Callable
{
    public final String path;
    public final Context context;
    public final DataLoader loader;
    public final int flags;

    public DataLoadTask(String path, Context context, DataLoader loader, int flags) {
        this.path = path;
        this.context = context;
        this.loader = loader;
        this.flags = flags;
    }

    @Override
    public final Object call()
    {
        return DataHelper.loadData(this.path, this.context, this.loader, this.flags);
    }
}
