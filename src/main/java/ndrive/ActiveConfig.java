/*
 * The configuration an OnResultListener receives; OnResultListener is its only user and reads no
 * member of it.
 */
package ndrive;

public interface ActiveConfig {
}
