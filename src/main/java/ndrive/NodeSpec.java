/*
 * The description RouteMapper.createNode builds a RouteNode from; no caller reads a member of it.
 */
package ndrive;

public interface NodeSpec {
}
