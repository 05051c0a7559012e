/*
 * Route data as RouteMapper.transform maps it and StartupLoader keeps it; no caller reads a member of it.
 */
package ndrive;

public interface RouteData {
}
