/*
 * The tracker MiscUtils.emptyTracker holds: it tracks nothing, and nothing calls it yet.
 */
package ndrive;

public final class NoopTracker {
}
