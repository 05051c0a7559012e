/*
 * Builds RouteNode objects from NodeSpec values and maps RouteData to RouteData.
 */
package ndrive;

public interface RouteMapper {
    RouteNode createNode(NodeSpec nodeSpec);

    RouteData transform(RouteData routeData);
}
