/*
 * What RouteMapper.createNode builds from a NodeSpec; no caller reads a member of it.
 */
package ndrive;

public interface RouteNode {
}
