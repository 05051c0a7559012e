/*
 * Written minimal: the only first-commit use holds BlockingUtils.handle in a local that nothing
 * reads (AutomotiveQuickSearchTextFragment, before it builds its refresh triggers).
 */
package ndrive;

public final class BlockingHandle {
}
