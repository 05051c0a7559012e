/*
 * Combines two strings into one; CommaListMerger merges comma-separated lists.
 */
package ndrive;

public abstract class StringMerger {
    public abstract String merge(String left, String right);
}
