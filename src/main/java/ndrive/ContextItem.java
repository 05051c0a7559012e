/*
 * Element type of a ContextListHolder's list; callers only store and pass the items.
 */
package ndrive;

public interface ContextItem {
}
