/*
 * Gives the files kept by the app's file store: a file of one session (user log, report parts) by
 * session id and name.
 */
package ndrive;

import java.io.File;

public interface FileStore {
    File getFile(String sessionId, String name);
}
