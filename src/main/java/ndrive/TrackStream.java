/*
 * Declares a sample stream that can read, skip, and report readiness or errors.
 */
package ndrive;

public interface TrackStream {
	boolean isReady();

	void maybeThrowError() throws StreamException;

	int readData(FormatHolder format, ReusableBuffer buffer, boolean requireFormat);

	int skipData(long positionUs);
}
