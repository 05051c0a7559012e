/*
 * The common type of view states; Toggleable adds an enabled query to it.
 */
package ndrive;

public interface ViewStateBase {
}
