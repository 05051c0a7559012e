/*
 * Returns the first string, or the second when the first is null.
 */
package ndrive;

public final class FirstNonNullString extends StringResolver {
    @Override
    public final String firstNonNull(String str, String str2) {
        return str != null ? str : str2;
    }
}
