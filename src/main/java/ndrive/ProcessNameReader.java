/*
 * Returns this process's name by reading the first line of /proc/<pid>/cmdline and trimming it.
 * Both the pid and the name are cached in static fields, so later calls skip the read.
 */
package ndrive;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessNameReader {

    public static int cachedPid;
    public static String processName;

    public static String getProcessName() {
        if (processName == null) {
            int pid = cachedPid;
            if (pid == 0) {
                pid = cachedPid = android.os.Process.myPid();
            }

            String name = null;
            // A pid of zero or below skips the read and leaves the name null.
            if (pid > 0) {
                BufferedReader r = null;
                try {
                    String path = new StringBuilder(25).append("/proc/").append(pid).append("/cmdline").toString();
                    // Disk reads are allowed only while the reader is opened; the previous policy
                    // is restored in finally even if opening fails.
                    final StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        r = new BufferedReader(new FileReader(path));
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }
                    name = r.readLine();
                    Validator.checkNotNull(name);
                    name = name.trim();
                } catch (IOException ex) {
                    // the name stays null when the file cannot be read
                } finally {
                    IoUtils.closeQuietly(r);
                }
            }
            // A null result is stored as well, so the next call tries the read again.
            processName = name;
        }

        return processName;
    }
}
