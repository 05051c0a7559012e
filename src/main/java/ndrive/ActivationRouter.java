/*
 * What the contact form presenter switches with its active flag (UiCallback's default kind):
 * activate when active, deactivate otherwise. Only those two calls.
 */
package ndrive;

public interface ActivationRouter {
    void activate();

    void deactivate();
}
