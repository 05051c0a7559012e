/*
 * Switches between a file-backed writer and the shared no-op writer. openLog always closes the
 * current writer first, so reopening a log or passing null never leaves an earlier file writer
 * open.
 */
package ndrive;

import java.io.File;

/**
 *    Holds the writer of the current user log; a no-op writer is used while no log is open.
 */
final public class UserLogger {

	public static final NoOpLogWriter noOpWriter = new NoOpLogWriter();

	public final FileStore fileStore;

	public LogWriter writer;

	public UserLogger(FileStore fileStore, String path) {
		this.fileStore = fileStore;
		writer = noOpWriter;
		openLog(path);
	}
	
	public UserLogger(FileStore fileStore) {
		this.fileStore = fileStore;
		writer = noOpWriter;
	}

	public final void openLog(String fileId) {
		writer.close();
		writer = noOpWriter;

		if (fileId == null)
			return;

		// The log file is taken from the store by the given id under the "userlog" name.
		File logFile = fileStore.getFile(fileId, "userlog");
		writer = new FileLogWriter(logFile);
	}

	public static final class NoOpLogWriter implements LogWriter {

		/**
		 * Discards all writes and returns null from both reads.
		 */
		@Override
		public final void write(long timestamp, String message) {
		}

		@Override
		public final void close() {
		}

		@Override
		public final void flush() {
		}

		@Override
		final public String readText() {
			return null;
		}

		@Override
		final public byte[] readBytes() {
			return null;
		}
	}
}
