/*
 * Names a lock file "<s>.lck" inside the given directory and shares one in-process ReentrantLock
 * per absolute path through the static LOCKS map. Every holder for the same file therefore uses
 * the same lock object.
 */
package ndrive;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class FileLockHolder {

    public final File lockFile;
    public final Lock lock;
    public final boolean exclusive;
    public FileChannel channel;
    public static final HashMap LOCKS = new HashMap();

    public FileLockHolder(String s, File file, boolean flag) {
        lockFile = new File(file, Utils.concat(s, ".lck"));
        s = lockFile.getAbsolutePath();
        Object obj = LOCKS;
        Lock fileLock;
        // The map is guarded by its own monitor, so two threads can't create separate locks for
        // one path.
        synchronized(obj) {
            fileLock = (Lock)LOCKS.get(s);
            if (fileLock == null) {
                fileLock = new ReentrantLock();
                LOCKS.put(s, fileLock);
            }
        }
        lock = fileLock;
        exclusive = flag;
    }

    /**
     * Closes any open channel, ignoring close errors, before unlocking. The calling thread must
     * hold the lock, or unlock throws.
     */
    public final void release() {
        if (channel != null)
            try {
                channel.close();
            } catch (IOException e) {}
        lock.unlock();
    }
}
