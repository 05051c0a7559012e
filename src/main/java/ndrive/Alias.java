/*
 * Marker interface; SourceAlias extends it and nothing else names it, so it has no members.
 */
package ndrive;

public interface Alias {
}
