/*
 * Where an extractor wants the next read to start: set position (a byte offset in the input) and
 * return the seek result from read, and the caller continues reading from there.
 */
package ndrive;

public final class SeekPosition {
    public long position;
}
