/*
 * Destination of a log: timestamped messages are written to it, and its whole content can be read
 * back as text or as bytes (null when there is none).
 */
package ndrive;

public interface LogWriter {
    void write(long timestamp, String message);

    void close();

    void flush();

    String readText();

    byte[] readBytes();
}
