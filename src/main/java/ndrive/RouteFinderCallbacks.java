/*
 * What RouteFinderService offers to its binder (RouteFinderBinder keeps the service under this
 * type). guess: no member of it is called anywhere in the code, so it declares none.
 */
package ndrive;

public interface RouteFinderCallbacks {
}
