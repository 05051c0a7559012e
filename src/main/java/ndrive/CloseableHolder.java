/*
 * Closeable base class. Subclasses report a count and a size, and close fetches a resource from
 * DefaultCloseableHolder's locationProvider and closes it.
 */
package ndrive;

import java.io.Closeable;
import java.io.IOException;

public abstract class CloseableHolder implements Closeable {

    public abstract int getCount();

    public abstract long getSize();

    @Override
    public void close() throws IOException {
        ((CloseableResource) ((DefaultCloseableHolder) this).locationProvider.get()).close();
    }
}
