/*
 * Marker interface that adds nothing to Alias.
 */
package ndrive;

public interface SourceAlias extends Alias {
}
