/*
 * An item known by a string id. Warning and cache code compare items only by this id.
 */
package ndrive;

public interface IdentifiedItem {
    String getId();
}
