/*
 * Stand-in for a Google Mobile Ads SDK internal configuration flag (copied into ndrive under this
 * name), not served here; ads are off in this app. Callers here only hold a flag, so it carries
 * nothing yet.
 */
package ndrive;

public final class ConfigFlag<T> {
}
