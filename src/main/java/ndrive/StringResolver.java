/*
 * Base for resolvers that pick one string out of two candidates.
 */
package ndrive;

public abstract class StringResolver {
    public abstract String firstNonNull(String str, String str2);
}
