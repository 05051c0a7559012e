/*
 * Marker subtype of BaseContract that adds no members.
 */
package ndrive;

public interface ExtendedContract extends BaseContract {}
