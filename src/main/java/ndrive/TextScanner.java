/*
 * Declares a scanner that reports its state and scans text into a ParseBucket, given a nextChar
 * value.
 */
package ndrive;

public interface TextScanner {
    int getState();

    int scan(ParseBucket leftIfDead, CharSequence text, int nextChar);
}
