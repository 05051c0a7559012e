/*
 * Immutable holder for one token string set at construction.
 */
package ndrive;

public final class TokenHolder {
    public final String token;

    public TokenHolder(final String token) {
        this.token = token;
    }
}
