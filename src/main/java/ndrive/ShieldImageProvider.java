/*
 * The route-shield image source NavigationCardPresenter is given (its shieldImageProvider).
 */
package ndrive;

// guess: nothing calls a member on it in the code (the shields load through the presenter's
// resource provider); only the type is written.
public interface ShieldImageProvider {
}
