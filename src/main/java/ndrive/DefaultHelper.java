/*
 * The type of SharedHelpers.DEFAULT_HELPER: a shared instance that keeps the kind it was made
 * with; nothing reads a member of it.
 */
package ndrive;

public final class DefaultHelper {

    public final int kind;

    public DefaultHelper(int kind) {
        this.kind = kind;
    }
}
