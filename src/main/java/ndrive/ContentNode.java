/*
 * One node of loaded content. ActionHandler only pairs a node with the key it was loaded for.
 */
package ndrive;

public interface ContentNode {
}
