/*
 * A stored auth token together with when it was issued and how long it lives, both in seconds,
 * as TokenExpiryChecker reads it.
 */
package ndrive;

public interface TokenEntry {
    String getToken();

    /** Issue time, in seconds since the epoch. */
    long getCreatedAt();

    /** Lifetime in seconds from the issue time. */
    long getLifetime();
}
